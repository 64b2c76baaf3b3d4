/*
 * Supplies WorkerMigrationExecutor objects, each built around one WorkerMigrationFactory. create
 * only keeps the provider. Each get resolves it and calls newInstance, which constructs a fresh
 * executor, so two get calls yield two distinct executors.
 */
package com.calmelor.di.core.worker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WorkerMigrationExecutor_Factory implements Factory<WorkerMigrationExecutor> {
  private final Provider<WorkerMigrationFactory> workerMigrationFactoryProvider;

  private WorkerMigrationExecutor_Factory(
      Provider<WorkerMigrationFactory> workerMigrationFactoryProvider) {
    this.workerMigrationFactoryProvider = workerMigrationFactoryProvider;
  }

  @Override
  public WorkerMigrationExecutor get() {
    return newInstance(workerMigrationFactoryProvider.get());
  }

  public static WorkerMigrationExecutor_Factory create(
      Provider<WorkerMigrationFactory> workerMigrationFactoryProvider) {
    return new WorkerMigrationExecutor_Factory(workerMigrationFactoryProvider);
  }

  /**
   * Static, so callers that already hold a WorkerMigrationFactory can build an executor directly.
   */
  public static WorkerMigrationExecutor newInstance(
      WorkerMigrationFactory workerMigrationFactory) {
    return new WorkerMigrationExecutor(workerMigrationFactory);
  }
}
