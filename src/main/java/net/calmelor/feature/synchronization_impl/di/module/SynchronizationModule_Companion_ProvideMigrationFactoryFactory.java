/*
 * Exposes a MigrationFactory under the WorkerMigrationExecutor type. Each get() resolves the
 * MigrationFactory provider and passes the object to
 * SynchronizationModule.Companion.provideMigrationFactory, whose result is returned as the
 * executor. Whatever needs a WorkerMigrationExecutor therefore receives whatever the module makes
 * from the MigrationFactory.
 */
package net.calmelor.feature.synchronization_impl.di.module;

import com.calmelor.di.core.worker.WorkerMigrationExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.synchronization_impl.workers.MigrationFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SynchronizationModule_Companion_ProvideMigrationFactoryFactory implements Factory<WorkerMigrationExecutor> {
  private final Provider<MigrationFactory> implProvider;

  private SynchronizationModule_Companion_ProvideMigrationFactoryFactory(
      Provider<MigrationFactory> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public WorkerMigrationExecutor get() {
    // A new MigrationFactory is requested from the provider on every call; no instance is kept
    // here.
    return provideMigrationFactory(implProvider.get());
  }

  public static SynchronizationModule_Companion_ProvideMigrationFactoryFactory create(
      Provider<MigrationFactory> implProvider) {
    return new SynchronizationModule_Companion_ProvideMigrationFactoryFactory(implProvider);
  }

  public static WorkerMigrationExecutor provideMigrationFactory(MigrationFactory impl) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(SynchronizationModule.Companion.provideMigrationFactory(impl));
  }
}
