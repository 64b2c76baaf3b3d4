/*
 * Creates WorkerMigrationExecutorCreator objects from a provider of WorkerMigrationFactory. create
 * stores the provider without calling it. get resolves the migration factory and passes it to
 * newInstance, so every get returns a new creator.
 */
package net.calmelor.feature.face_id_impl.domain.workers;

import com.calmelor.di.core.worker.WorkerMigrationFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WorkerMigrationExecutorCreator_Factory implements Factory<WorkerMigrationExecutorCreator> {
  private final Provider<WorkerMigrationFactory> workerMigrationFactoryProvider;

  private WorkerMigrationExecutorCreator_Factory(
      Provider<WorkerMigrationFactory> workerMigrationFactoryProvider) {
    this.workerMigrationFactoryProvider = workerMigrationFactoryProvider;
  }

  @Override
  public WorkerMigrationExecutorCreator get() {
    // The migration factory is requested only here. Any exception from the provider escapes
    // unchanged, and no creator is built.
    return newInstance(workerMigrationFactoryProvider.get());
  }

  public static WorkerMigrationExecutorCreator_Factory create(
      Provider<WorkerMigrationFactory> workerMigrationFactoryProvider) {
    return new WorkerMigrationExecutorCreator_Factory(workerMigrationFactoryProvider);
  }

  /**
   * Direct construction for callers that already have a WorkerMigrationFactory. Nothing is cached
   * or validated.
   */
  public static WorkerMigrationExecutorCreator newInstance(
      WorkerMigrationFactory workerMigrationFactory) {
    return new WorkerMigrationExecutorCreator(workerMigrationFactory);
  }
}
