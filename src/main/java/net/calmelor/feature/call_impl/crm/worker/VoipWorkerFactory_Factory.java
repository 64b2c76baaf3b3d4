/*
 * Builds VoipWorkerFactory from a map keyed by worker class, whose values are providers of
 * WorkerMaker, and from a WorkerMigrationExecutor. Both are fetched from their providers on each
 * get call and passed to newInstance, so each call yields a new VoipWorkerFactory. The map values
 * are handed over as javax.inject providers, so no WorkerMaker is created here.
 */
package net.calmelor.feature.call_impl.crm.worker;

import androidx.work.ListenableWorker;

import com.calmelor.di.core.worker.WorkerMaker;
import com.calmelor.di.core.worker.WorkerMigrationExecutor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VoipWorkerFactory_Factory implements Factory<VoipWorkerFactory> {
  // The outer provider yields the whole map, and the inner javax.inject providers yield one
  // WorkerMaker each, keyed by a ListenableWorker subclass.
  private final Provider<Map<Class<? extends ListenableWorker>, javax.inject.Provider<WorkerMaker<? extends ListenableWorker>>>> workerFactoriesProvider;

  private final Provider<WorkerMigrationExecutor> workerMigrationExecutorProvider;

  private VoipWorkerFactory_Factory(
      Provider<Map<Class<? extends ListenableWorker>, javax.inject.Provider<WorkerMaker<? extends ListenableWorker>>>> workerFactoriesProvider,
      Provider<WorkerMigrationExecutor> workerMigrationExecutorProvider) {
    this.workerFactoriesProvider = workerFactoriesProvider;
    this.workerMigrationExecutorProvider = workerMigrationExecutorProvider;
  }

  // The map is requested before the executor. A failure in either provider propagates out of get.
  @Override
  public VoipWorkerFactory get() {
    return newInstance(workerFactoriesProvider.get(), workerMigrationExecutorProvider.get());
  }

  public static VoipWorkerFactory_Factory create(
      Provider<Map<Class<? extends ListenableWorker>, javax.inject.Provider<WorkerMaker<? extends ListenableWorker>>>> workerFactoriesProvider,
      Provider<WorkerMigrationExecutor> workerMigrationExecutorProvider) {
    return new VoipWorkerFactory_Factory(workerFactoriesProvider, workerMigrationExecutorProvider);
  }

  public static VoipWorkerFactory newInstance(
      Map<Class<? extends ListenableWorker>, javax.inject.Provider<WorkerMaker<? extends ListenableWorker>>> workerFactories,
      WorkerMigrationExecutor workerMigrationExecutor) {
    return new VoipWorkerFactory(workerFactories, workerMigrationExecutor);
  }
}
