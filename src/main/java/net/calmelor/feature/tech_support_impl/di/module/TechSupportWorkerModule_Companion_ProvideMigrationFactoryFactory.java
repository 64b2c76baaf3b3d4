/*
 * Supplies the WorkerMigrationExecutor binding by taking a MigrationFactory from its provider and
 * passing it through TechSupportWorkerModule.Companion.provideMigrationFactory. get() only fetches
 * the dependency and delegates to the static provideMigrationFactory, which can also be called
 * directly with a MigrationFactory that is already built.
 */
package net.calmelor.feature.tech_support_impl.di.module;

import com.calmelor.di.core.worker.WorkerMigrationExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.tech_support_impl.domain.worker.MigrationFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TechSupportWorkerModule_Companion_ProvideMigrationFactoryFactory implements Factory<WorkerMigrationExecutor> {
  private final Provider<MigrationFactory> implProvider;

  private TechSupportWorkerModule_Companion_ProvideMigrationFactoryFactory(
      Provider<MigrationFactory> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public WorkerMigrationExecutor get() {
    // implProvider.get() runs on each call, so the MigrationFactory binding's scope decides
    // whether the same object is reused.
    return provideMigrationFactory(implProvider.get());
  }

  public static TechSupportWorkerModule_Companion_ProvideMigrationFactoryFactory create(
      Provider<MigrationFactory> implProvider) {
    return new TechSupportWorkerModule_Companion_ProvideMigrationFactoryFactory(implProvider);
  }

  public static WorkerMigrationExecutor provideMigrationFactory(MigrationFactory impl) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null executor never enters the object graph; otherwise the module's result is returned
    // unchanged.
    return Preconditions.checkNotNullFromProvides(TechSupportWorkerModule.Companion.provideMigrationFactory(impl));
  }
}
