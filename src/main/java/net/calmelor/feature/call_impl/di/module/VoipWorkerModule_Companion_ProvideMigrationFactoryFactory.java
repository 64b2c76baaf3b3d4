/*
 * Exposes a MigrationFactory under the WorkerMigrationExecutor type. get() reads the
 * MigrationFactory from implProvider and passes it to
 * VoipWorkerModule.Companion.provideMigrationFactory, whose non-null result becomes the executor.
 * Consumers asking for a WorkerMigrationExecutor therefore receive whatever that companion method
 * returns for the given implementation.
 */
package net.calmelor.feature.call_impl.di.module;

import com.calmelor.di.core.worker.WorkerMigrationExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.call_impl.crm.worker.MigrationFactory;

public final class VoipWorkerModule_Companion_ProvideMigrationFactoryFactory implements Factory<WorkerMigrationExecutor> {
  private final Provider<MigrationFactory> implProvider;

  private VoipWorkerModule_Companion_ProvideMigrationFactoryFactory(
      Provider<MigrationFactory> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public WorkerMigrationExecutor get() {
    return provideMigrationFactory(implProvider.get());
  }

  public static VoipWorkerModule_Companion_ProvideMigrationFactoryFactory create(
      Provider<MigrationFactory> implProvider) {
    return new VoipWorkerModule_Companion_ProvideMigrationFactoryFactory(implProvider);
  }

  public static WorkerMigrationExecutor provideMigrationFactory(MigrationFactory impl) {
    // checkNotNullFromProvides throws NullPointerException if the companion method returns null,
    // so consumers never get a null executor.
    return Preconditions.checkNotNullFromProvides(VoipWorkerModule.Companion.provideMigrationFactory(impl));
  }
}
