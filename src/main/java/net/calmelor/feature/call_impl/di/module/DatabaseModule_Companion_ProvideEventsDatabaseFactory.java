/*
 * Opens the EventsDatabase by combining an Android Context with an EventsDatabaseMigrationFactory
 * and forwarding both to DatabaseModule.Companion.provideEventsDatabase. Both inputs come from
 * providers and are resolved at each get, so the factory itself holds only the two providers.
 */
package net.calmelor.feature.call_impl.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.call_impl.db.events.EventsDatabase;
import net.calmelor.feature.call_impl.db.events.EventsDatabaseMigrationFactory;

public final class DatabaseModule_Companion_ProvideEventsDatabaseFactory implements Factory<EventsDatabase> {
  private final Provider<Context> contextProvider;

  /**
   * Source of the migration factory passed to the module method together with the context.
   */
  private final Provider<EventsDatabaseMigrationFactory> factoryProvider;

  private DatabaseModule_Companion_ProvideEventsDatabaseFactory(Provider<Context> contextProvider,
      Provider<EventsDatabaseMigrationFactory> factoryProvider) {
    this.contextProvider = contextProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public EventsDatabase get() {
    // The context is resolved before the migration factory, and both are fetched fresh on every
    // call.
    return provideEventsDatabase(contextProvider.get(), factoryProvider.get());
  }

  public static DatabaseModule_Companion_ProvideEventsDatabaseFactory create(
      Provider<Context> contextProvider,
      Provider<EventsDatabaseMigrationFactory> factoryProvider) {
    return new DatabaseModule_Companion_ProvideEventsDatabaseFactory(contextProvider, factoryProvider);
  }

  public static EventsDatabase provideEventsDatabase(Context context,
      EventsDatabaseMigrationFactory factory) {
    // Throws NullPointerException if the module method returns null instead of a database, so
    // dependents never see a null EventsDatabase.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.Companion.provideEventsDatabase(context, factory));
  }
}
