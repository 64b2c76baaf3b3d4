/*
 * Produces WorkerMigrationExecutorCreator objects. Each one wraps a WorkerMigrationFactory that is
 * taken from a provider when get runs, not when this factory is created.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.worker;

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
    return newInstance(workerMigrationFactoryProvider.get());
  }

  public static WorkerMigrationExecutorCreator_Factory create(
      Provider<WorkerMigrationFactory> workerMigrationFactoryProvider) {
    return new WorkerMigrationExecutorCreator_Factory(workerMigrationFactoryProvider);
  }

  /**
   * Lets callers that already hold a WorkerMigrationFactory skip the provider. get also goes
   * through this method, so both paths build the object the same way.
   */
  public static WorkerMigrationExecutorCreator newInstance(
      WorkerMigrationFactory workerMigrationFactory) {
    return new WorkerMigrationExecutorCreator(workerMigrationFactory);
  }
}
