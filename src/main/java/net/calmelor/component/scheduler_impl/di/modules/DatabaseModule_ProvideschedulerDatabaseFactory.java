/*
 * Builds the SchedulerDatabase for Dagger by handing an Android Context and a
 * SchedulerDatabaseMigrationsFactory, both taken from providers, to
 * DatabaseModule.provideschedulerDatabase. create() stores the module and both providers, and
 * get() resolves them and delegates to the static helper.
 */
package net.calmelor.component.scheduler_impl.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.component.scheduler_impl.data.database.SchedulerDatabase;
import net.calmelor.component.scheduler_impl.data.database.factory.SchedulerDatabaseMigrationsFactory;

public final class DatabaseModule_ProvideschedulerDatabaseFactory implements Factory<SchedulerDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SchedulerDatabaseMigrationsFactory> factoryProvider;

  private DatabaseModule_ProvideschedulerDatabaseFactory(DatabaseModule module,
      Provider<Context> contextProvider, Provider<SchedulerDatabaseMigrationsFactory> factoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SchedulerDatabase get() {
    // The Context is resolved before the migrations factory. Both providers are queried again on
    // each get() and nothing is cached, so sharing one database relies on scoping outside this
    // class.
    return provideschedulerDatabase(module, contextProvider.get(), factoryProvider.get());
  }

  public static DatabaseModule_ProvideschedulerDatabaseFactory create(DatabaseModule module,
      Provider<Context> contextProvider, Provider<SchedulerDatabaseMigrationsFactory> factoryProvider) {
    return new DatabaseModule_ProvideschedulerDatabaseFactory(module, contextProvider, factoryProvider);
  }

  public static SchedulerDatabase provideschedulerDatabase(DatabaseModule instance, Context context,
      SchedulerDatabaseMigrationsFactory factory) {
    // A null database from the module throws at this point, so dependants such as the DAO factory
    // never get null.
    return Preconditions.checkNotNullFromProvides(instance.provideschedulerDatabase(context, factory));
  }
}
