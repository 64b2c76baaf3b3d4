/*
 * Exposes a MigrationFactory to the Dagger graph as a WorkerMigrationExecutor. get() resolves the
 * MigrationFactory and passes it to ZhkhWorkerModule.Companion, whose result is returned after a
 * null check. Each get() repeats both the lookup and the module call.
 */
package net.calmelor.feature.zhkh_impl.di.modules;

import com.calmelor.di.core.worker.WorkerMigrationExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.zhkh_impl.zhkh.domain.worker.MigrationFactory;

public final class ZhkhWorkerModule_Companion_ProvideMigrationFactoryFactory implements Factory<WorkerMigrationExecutor> {
  /**
   * Holds the provider of the concrete MigrationFactory. The module method turns it into the
   * WorkerMigrationExecutor type.
   */
  private final Provider<MigrationFactory> implProvider;

  private ZhkhWorkerModule_Companion_ProvideMigrationFactoryFactory(
      Provider<MigrationFactory> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public WorkerMigrationExecutor get() {
    return provideMigrationFactory(implProvider.get());
  }

  public static ZhkhWorkerModule_Companion_ProvideMigrationFactoryFactory create(
      Provider<MigrationFactory> implProvider) {
    return new ZhkhWorkerModule_Companion_ProvideMigrationFactoryFactory(implProvider);
  }

  public static WorkerMigrationExecutor provideMigrationFactory(MigrationFactory impl) {
    // Throws if the module method returns null instead of letting a null executor be injected.
    return Preconditions.checkNotNullFromProvides(ZhkhWorkerModule.Companion.provideMigrationFactory(impl));
  }
}
