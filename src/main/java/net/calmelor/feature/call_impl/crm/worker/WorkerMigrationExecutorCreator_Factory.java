/*
 * Builds WorkerMigrationExecutorCreator from a WorkerMigrationFactory. Dagger passes the provider
 * to create once. Each get then asks that provider for a WorkerMigrationFactory and hands it to
 * newInstance, so every call returns a new creator. Whether the WorkerMigrationFactory itself is
 * shared depends on how Dagger binds it.
 */
package net.calmelor.feature.call_impl.crm.worker;

import com.calmelor.di.core.worker.WorkerMigrationFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WorkerMigrationExecutorCreator_Factory implements Factory<WorkerMigrationExecutorCreator> {
  private final Provider<WorkerMigrationFactory> workerMigrationFactoryProvider;

  private WorkerMigrationExecutorCreator_Factory(
      Provider<WorkerMigrationFactory> workerMigrationFactoryProvider) {
    this.workerMigrationFactoryProvider = workerMigrationFactoryProvider;
  }

  @Override
  public WorkerMigrationExecutorCreator get() {
    return newInstance(workerMigrationFactoryProvider.get());
  }

  public static WorkerMigrationExecutorCreator_Factory create(
      Provider<WorkerMigrationFactory> workerMigrationFactoryProvider) {
    return new WorkerMigrationExecutorCreator_Factory(workerMigrationFactoryProvider);
  }

  // Called directly, this skips the provider and wraps whatever WorkerMigrationFactory is passed
  // in.
  public static WorkerMigrationExecutorCreator newInstance(
      WorkerMigrationFactory workerMigrationFactory) {
    return new WorkerMigrationExecutorCreator(workerMigrationFactory);
  }
}
