/*
 * Builds WorkerMigrationExecutorCreator instances for Dagger from a single WorkerMigrationFactory
 * provider. create stores the provider, and each get resolves it and passes the result through
 * newInstance to the constructor.
 */
package net.calmelor.feature.synchronization_impl.workers;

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
    // Builds a new creator on every call. Whether the WorkerMigrationFactory inside it is shared
    // depends on the binding behind the provider.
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
