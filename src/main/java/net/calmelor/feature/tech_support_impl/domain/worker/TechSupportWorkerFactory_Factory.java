/*
 * Supplies TechSupportWorkerFactory objects built from two injected values: a map from
 * ListenableWorker subclasses to providers of WorkerMaker, and a WorkerMigrationExecutor. create()
 * stores one provider for each. Every get() reads both providers and passes the results, map
 * first, to newInstance(), which only calls the constructor.
 */
package net.calmelor.feature.tech_support_impl.domain.worker;

import androidx.work.ListenableWorker;

import com.calmelor.di.core.worker.WorkerMaker;
import com.calmelor.di.core.worker.WorkerMigrationExecutor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

public final class TechSupportWorkerFactory_Factory implements Factory<TechSupportWorkerFactory> {
  /**
   * Map keys are worker classes. Each value is a javax.inject.Provider, so the map holds a way to
   * obtain a WorkerMaker rather than the maker itself.
   */
  private final Provider<Map<Class<? extends ListenableWorker>, javax.inject.Provider<WorkerMaker<? extends ListenableWorker>>>> workerFactoriesProvider;

  /**
   * Read on every get(), in the same way as the map provider.
   */
  private final Provider<WorkerMigrationExecutor> workerMigrationExecutorProvider;

  private TechSupportWorkerFactory_Factory(
      Provider<Map<Class<? extends ListenableWorker>, javax.inject.Provider<WorkerMaker<? extends ListenableWorker>>>> workerFactoriesProvider,
      Provider<WorkerMigrationExecutor> workerMigrationExecutorProvider) {
    this.workerFactoriesProvider = workerFactoriesProvider;
    this.workerMigrationExecutorProvider = workerMigrationExecutorProvider;
  }

  @Override
  public TechSupportWorkerFactory get() {
    // Both providers are read on every call, so each new TechSupportWorkerFactory receives
    // whatever map and executor the providers return at that time.
    return newInstance(workerFactoriesProvider.get(), workerMigrationExecutorProvider.get());
  }

  public static TechSupportWorkerFactory_Factory create(
      Provider<Map<Class<? extends ListenableWorker>, javax.inject.Provider<WorkerMaker<? extends ListenableWorker>>>> workerFactoriesProvider,
      Provider<WorkerMigrationExecutor> workerMigrationExecutorProvider) {
    return new TechSupportWorkerFactory_Factory(workerFactoriesProvider, workerMigrationExecutorProvider);
  }

  public static TechSupportWorkerFactory newInstance(
      Map<Class<? extends ListenableWorker>, javax.inject.Provider<WorkerMaker<? extends ListenableWorker>>> workerFactories,
      WorkerMigrationExecutor workerMigrationExecutor) {
    return new TechSupportWorkerFactory(workerFactories, workerMigrationExecutor);
  }
}
