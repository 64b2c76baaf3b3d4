/*
 * Constructs TvWorkerFactory from two injected dependencies: a map from each ListenableWorker
 * subclass to a provider of the WorkerMaker that builds it, and a WorkerMigrationExecutor. This
 * factory holds the outer providers and resolves them on every get(), after which newInstance
 * passes the results to the TvWorkerFactory constructor.
 */
package net.calmelor.feature.tv_impl.domain.worker;

import androidx.work.ListenableWorker;

import com.calmelor.di.core.worker.WorkerMaker;
import com.calmelor.di.core.worker.WorkerMigrationExecutor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

public final class TvWorkerFactory_Factory implements Factory<TvWorkerFactory> {
  /**
   * The map values are themselves providers, so resolving the map here does not by itself call
   * get() on any WorkerMaker provider.
   */
  private final Provider<Map<Class<? extends ListenableWorker>, javax.inject.Provider<WorkerMaker<? extends ListenableWorker>>>> workerFactoriesProvider;

  private final Provider<WorkerMigrationExecutor> workerMigrationExecutorProvider;

  private TvWorkerFactory_Factory(
      Provider<Map<Class<? extends ListenableWorker>, javax.inject.Provider<WorkerMaker<? extends ListenableWorker>>>> workerFactoriesProvider,
      Provider<WorkerMigrationExecutor> workerMigrationExecutorProvider) {
    this.workerFactoriesProvider = workerFactoriesProvider;
    this.workerMigrationExecutorProvider = workerMigrationExecutorProvider;
  }

  @Override
  public TvWorkerFactory get() {
    // The map provider is resolved before the executor provider, following argument order.
    return newInstance(workerFactoriesProvider.get(), workerMigrationExecutorProvider.get());
  }

  public static TvWorkerFactory_Factory create(
      Provider<Map<Class<? extends ListenableWorker>, javax.inject.Provider<WorkerMaker<? extends ListenableWorker>>>> workerFactoriesProvider,
      Provider<WorkerMigrationExecutor> workerMigrationExecutorProvider) {
    return new TvWorkerFactory_Factory(workerFactoriesProvider, workerMigrationExecutorProvider);
  }

  public static TvWorkerFactory newInstance(
      Map<Class<? extends ListenableWorker>, javax.inject.Provider<WorkerMaker<? extends ListenableWorker>>> workerFactories,
      WorkerMigrationExecutor workerMigrationExecutor) {
    return new TvWorkerFactory(workerFactories, workerMigrationExecutor);
  }
}
