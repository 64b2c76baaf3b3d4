/*
 * Builds SynchronizationWorkerFactory instances for Dagger from two providers. The first gives a
 * map from ListenableWorker subclasses to providers of WorkerMaker, and the second gives a
 * WorkerMigrationExecutor. Each get resolves both and passes the map and the executor to
 * newInstance, which calls the constructor. The factory itself caches nothing.
 */
package net.calmelor.feature.synchronization_impl.workers;

import androidx.work.ListenableWorker;

import com.calmelor.di.core.worker.WorkerMaker;
import com.calmelor.di.core.worker.WorkerMigrationExecutor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

public final class SynchronizationWorkerFactory_Factory implements Factory<SynchronizationWorkerFactory> {
  /**
   * The map keys are worker classes and the values are javax.inject providers. Each WorkerMaker is
   * therefore produced only when get is called on its entry, not when the map is obtained.
   */
  private final Provider<Map<Class<? extends ListenableWorker>, javax.inject.Provider<WorkerMaker<? extends ListenableWorker>>>> workerFactoriesProvider;

  private final Provider<WorkerMigrationExecutor> workerMigrationExecutorProvider;

  private SynchronizationWorkerFactory_Factory(
      Provider<Map<Class<? extends ListenableWorker>, javax.inject.Provider<WorkerMaker<? extends ListenableWorker>>>> workerFactoriesProvider,
      Provider<WorkerMigrationExecutor> workerMigrationExecutorProvider) {
    this.workerFactoriesProvider = workerFactoriesProvider;
    this.workerMigrationExecutorProvider = workerMigrationExecutorProvider;
  }

  @Override
  public SynchronizationWorkerFactory get() {
    // Each call reads the whole map and the executor once and gives both to a new
    // SynchronizationWorkerFactory. Calls made later get whatever the providers return at that
    // time.
    return newInstance(workerFactoriesProvider.get(), workerMigrationExecutorProvider.get());
  }

  public static SynchronizationWorkerFactory_Factory create(
      Provider<Map<Class<? extends ListenableWorker>, javax.inject.Provider<WorkerMaker<? extends ListenableWorker>>>> workerFactoriesProvider,
      Provider<WorkerMigrationExecutor> workerMigrationExecutorProvider) {
    return new SynchronizationWorkerFactory_Factory(workerFactoriesProvider, workerMigrationExecutorProvider);
  }

  public static SynchronizationWorkerFactory newInstance(
      Map<Class<? extends ListenableWorker>, javax.inject.Provider<WorkerMaker<? extends ListenableWorker>>> workerFactories,
      WorkerMigrationExecutor workerMigrationExecutor) {
    return new SynchronizationWorkerFactory(workerFactories, workerMigrationExecutor);
  }
}
