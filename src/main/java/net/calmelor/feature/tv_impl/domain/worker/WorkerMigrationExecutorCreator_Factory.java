/*
 * Creates WorkerMigrationExecutorCreator objects for Dagger, each constructed with the
 * WorkerMigrationFactory that the stored provider yields at the time of the call.
 */
package net.calmelor.feature.tv_impl.domain.worker;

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
    // A new creator is built on every call; only the WorkerMigrationFactory it receives may be
    // shared, depending on what the provider returns.
    return newInstance(workerMigrationFactoryProvider.get());
  }

  public static WorkerMigrationExecutorCreator_Factory create(
      Provider<WorkerMigrationFactory> workerMigrationFactoryProvider) {
    return new WorkerMigrationExecutorCreator_Factory(workerMigrationFactoryProvider);
  }

  public static WorkerMigrationExecutorCreator newInstance(
      WorkerMigrationFactory workerMigrationFactory) {
    return new WorkerMigrationExecutorCreator(workerMigrationFactory);
  }
}
