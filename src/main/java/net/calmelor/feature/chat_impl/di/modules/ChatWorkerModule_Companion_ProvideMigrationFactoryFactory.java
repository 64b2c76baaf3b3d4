/*
 * Exposes a MigrationFactory as a WorkerMigrationExecutor by passing it to the static
 * provideMigrationFactory on ChatWorkerModule's Companion object, so no module instance is held.
 * The factory stores only the MigrationFactory provider and resolves it on each get.
 */
package net.calmelor.feature.chat_impl.di.modules;

import com.calmelor.di.core.worker.WorkerMigrationExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.chat_impl.domain.worker.MigrationFactory;

public final class ChatWorkerModule_Companion_ProvideMigrationFactoryFactory implements Factory<WorkerMigrationExecutor> {
  private final Provider<MigrationFactory> implProvider;

  private ChatWorkerModule_Companion_ProvideMigrationFactoryFactory(
      Provider<MigrationFactory> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public WorkerMigrationExecutor get() {
    return provideMigrationFactory(implProvider.get());
  }

  public static ChatWorkerModule_Companion_ProvideMigrationFactoryFactory create(
      Provider<MigrationFactory> implProvider) {
    return new ChatWorkerModule_Companion_ProvideMigrationFactoryFactory(implProvider);
  }

  public static WorkerMigrationExecutor provideMigrationFactory(MigrationFactory impl) {
    // A null return from the companion method fails here with a NullPointerException instead of
    // being injected.
    return Preconditions.checkNotNullFromProvides(ChatWorkerModule.Companion.provideMigrationFactory(impl));
  }
}
