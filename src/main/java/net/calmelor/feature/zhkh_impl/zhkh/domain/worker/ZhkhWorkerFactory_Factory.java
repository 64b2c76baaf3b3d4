/*
 * Assembles ZhkhWorkerFactory from two dependencies: a map from worker class to providers of
 * WorkerMaker objects, and a WorkerMigrationExecutor. get pulls both from their providers on each
 * call and hands them to newInstance. newInstance passes the map first and the executor second to
 * the constructor.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.worker;

import androidx.work.ListenableWorker;

import com.calmelor.di.core.worker.WorkerMaker;
import com.calmelor.di.core.worker.WorkerMigrationExecutor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

public final class ZhkhWorkerFactory_Factory implements Factory<ZhkhWorkerFactory> {
  /**
   * The map's values are kept as providers, so building any WorkerMaker is left to whoever calls
   * get on an entry. Fetching the map does not build them.
   */
  private final Provider<Map<Class<? extends ListenableWorker>, javax.inject.Provider<WorkerMaker<? extends ListenableWorker>>>> workerFactoriesProvider;

  private final Provider<WorkerMigrationExecutor> workerMigrationExecutorProvider;

  private ZhkhWorkerFactory_Factory(
      Provider<Map<Class<? extends ListenableWorker>, javax.inject.Provider<WorkerMaker<? extends ListenableWorker>>>> workerFactoriesProvider,
      Provider<WorkerMigrationExecutor> workerMigrationExecutorProvider) {
    this.workerFactoriesProvider = workerFactoriesProvider;
    this.workerMigrationExecutorProvider = workerMigrationExecutorProvider;
  }

  @Override
  public ZhkhWorkerFactory get() {
    // Arguments are evaluated left to right, so the map is fetched before the executor. If
    // fetching the map throws, the executor provider is never called.
    return newInstance(workerFactoriesProvider.get(), workerMigrationExecutorProvider.get());
  }

  public static ZhkhWorkerFactory_Factory create(
      Provider<Map<Class<? extends ListenableWorker>, javax.inject.Provider<WorkerMaker<? extends ListenableWorker>>>> workerFactoriesProvider,
      Provider<WorkerMigrationExecutor> workerMigrationExecutorProvider) {
    return new ZhkhWorkerFactory_Factory(workerFactoriesProvider, workerMigrationExecutorProvider);
  }

  public static ZhkhWorkerFactory newInstance(
      Map<Class<? extends ListenableWorker>, javax.inject.Provider<WorkerMaker<? extends ListenableWorker>>> workerFactories,
      WorkerMigrationExecutor workerMigrationExecutor) {
    return new ZhkhWorkerFactory(workerFactories, workerMigrationExecutor);
  }
}
