/*
 * Builds an EventsDao from an EventsDatabase taken from dbProvider, delegating to
 * DatabaseModule.Companion.provideEventsDao and rejecting a null result.
 */
package net.calmelor.feature.call_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.call_impl.db.dao.EventsDao;
import net.calmelor.feature.call_impl.db.events.EventsDatabase;

public final class DatabaseModule_Companion_ProvideEventsDaoFactory implements Factory<EventsDao> {
  private final Provider<EventsDatabase> dbProvider;

  private DatabaseModule_Companion_ProvideEventsDaoFactory(Provider<EventsDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public EventsDao get() {
    // The database is fetched again on each call; the factory keeps no instance of its own.
    return provideEventsDao(dbProvider.get());
  }

  public static DatabaseModule_Companion_ProvideEventsDaoFactory create(
      Provider<EventsDatabase> dbProvider) {
    return new DatabaseModule_Companion_ProvideEventsDaoFactory(dbProvider);
  }

  public static EventsDao provideEventsDao(EventsDatabase db) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.Companion.provideEventsDao(db));
  }
}
