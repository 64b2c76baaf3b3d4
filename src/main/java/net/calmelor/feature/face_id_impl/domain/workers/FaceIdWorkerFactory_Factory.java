/*
 * Builds FaceIdWorkerFactory objects from two providers. One supplies a map from worker classes to
 * providers of WorkerMaker; the other supplies a WorkerMigrationExecutor. create stores both
 * providers without calling them. Each get resolves the map and the executor and builds a new
 * FaceIdWorkerFactory.
 */
package net.calmelor.feature.face_id_impl.domain.workers;

import androidx.work.ListenableWorker;

import com.calmelor.di.core.worker.WorkerMaker;
import com.calmelor.di.core.worker.WorkerMigrationExecutor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

public final class FaceIdWorkerFactory_Factory implements Factory<FaceIdWorkerFactory> {
  /**
   * Keys are ListenableWorker subclasses, and values are javax.inject providers. Building this
   * factory therefore does not by itself create any WorkerMaker.
   */
  private final Provider<Map<Class<? extends ListenableWorker>, javax.inject.Provider<WorkerMaker<? extends ListenableWorker>>>> workerFactoriesProvider;

  /**
   * Resolved on each get, alongside the map, and handed to the worker factory constructor as its
   * second argument.
   */
  private final Provider<WorkerMigrationExecutor> workerMigrationExecutorProvider;

  private FaceIdWorkerFactory_Factory(
      Provider<Map<Class<? extends ListenableWorker>, javax.inject.Provider<WorkerMaker<? extends ListenableWorker>>>> workerFactoriesProvider,
      Provider<WorkerMigrationExecutor> workerMigrationExecutorProvider) {
    this.workerFactoriesProvider = workerFactoriesProvider;
    this.workerMigrationExecutorProvider = workerMigrationExecutorProvider;
  }

  @Override
  public FaceIdWorkerFactory get() {
    // The map provider is called before the executor provider, following Java's left-to-right
    // argument evaluation.
    return newInstance(workerFactoriesProvider.get(), workerMigrationExecutorProvider.get());
  }

  public static FaceIdWorkerFactory_Factory create(
      Provider<Map<Class<? extends ListenableWorker>, javax.inject.Provider<WorkerMaker<? extends ListenableWorker>>>> workerFactoriesProvider,
      Provider<WorkerMigrationExecutor> workerMigrationExecutorProvider) {
    return new FaceIdWorkerFactory_Factory(workerFactoriesProvider, workerMigrationExecutorProvider);
  }

  /**
   * Takes already-resolved dependencies. Callers holding the map and executor can build the worker
   * factory without providers.
   */
  public static FaceIdWorkerFactory newInstance(
      Map<Class<? extends ListenableWorker>, javax.inject.Provider<WorkerMaker<? extends ListenableWorker>>> workerFactories,
      WorkerMigrationExecutor workerMigrationExecutor) {
    return new FaceIdWorkerFactory(workerFactories, workerMigrationExecutor);
  }
}
