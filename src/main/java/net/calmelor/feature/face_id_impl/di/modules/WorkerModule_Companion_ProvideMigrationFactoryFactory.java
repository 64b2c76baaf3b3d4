/*
 * Exposes a MigrationFactory as a WorkerMigrationExecutor by passing it through the companion's
 * provider method. The implementation is read on each get, and a null result from the companion is
 * rejected.
 */
package net.calmelor.feature.face_id_impl.di.modules;

import com.calmelor.di.core.worker.WorkerMigrationExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.face_id_impl.domain.workers.MigrationFactory;

public final class WorkerModule_Companion_ProvideMigrationFactoryFactory implements Factory<WorkerMigrationExecutor> {
  /**
   * Provider of the MigrationFactory implementation, resolved only at get time.
   */
  private final Provider<MigrationFactory> implProvider;

  private WorkerModule_Companion_ProvideMigrationFactoryFactory(
      Provider<MigrationFactory> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public WorkerMigrationExecutor get() {
    // Each call fetches the implementation again and lets the companion return it as the executor
    // type.
    return provideMigrationFactory(implProvider.get());
  }

  public static WorkerModule_Companion_ProvideMigrationFactoryFactory create(
      Provider<MigrationFactory> implProvider) {
    return new WorkerModule_Companion_ProvideMigrationFactoryFactory(implProvider);
  }

  public static WorkerMigrationExecutor provideMigrationFactory(MigrationFactory impl) {
    // A null from the companion becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(WorkerModule.Companion.provideMigrationFactory(impl));
  }
}
