/*
 * Exposes a MigrationFactory as a WorkerMigrationExecutor by passing it through
 * TvWorkerModule.Companion.provideMigrationFactory. Each get() pulls a MigrationFactory from the
 * provider and calls the module method again, and this class stores only the provider.
 */
package net.calmelor.feature.tv_impl.di.module;

import com.calmelor.di.core.worker.WorkerMigrationExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.tv_impl.domain.worker.MigrationFactory;

public final class TvWorkerModule_Companion_ProvideMigrationFactoryFactory implements Factory<WorkerMigrationExecutor> {
  private final Provider<MigrationFactory> implProvider;

  private TvWorkerModule_Companion_ProvideMigrationFactoryFactory(
      Provider<MigrationFactory> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public WorkerMigrationExecutor get() {
    return provideMigrationFactory(implProvider.get());
  }

  /**
   * Stores the provider without calling it, so no MigrationFactory is obtained until get().
   */
  public static TvWorkerModule_Companion_ProvideMigrationFactoryFactory create(
      Provider<MigrationFactory> implProvider) {
    return new TvWorkerModule_Companion_ProvideMigrationFactoryFactory(implProvider);
  }

  /**
   * The result of the TvWorkerModule method is null-checked, so a null executor throws a
   * NullPointerException here instead of reaching the caller.
   */
  public static WorkerMigrationExecutor provideMigrationFactory(MigrationFactory impl) {
    return Preconditions.checkNotNullFromProvides(TvWorkerModule.Companion.provideMigrationFactory(impl));
  }
}
