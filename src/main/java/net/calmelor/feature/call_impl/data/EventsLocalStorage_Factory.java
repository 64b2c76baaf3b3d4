/*
 * Builds EventsLocalStorage on top of an EventsDao. create keeps the DAO provider, and each get
 * fetches a DAO from it and passes it to newInstance, which returns a new EventsLocalStorage.
 */
package net.calmelor.feature.call_impl.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.call_impl.db.dao.EventsDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventsLocalStorage_Factory implements Factory<EventsLocalStorage> {
  private final Provider<EventsDao> daoProvider;

  private EventsLocalStorage_Factory(Provider<EventsDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public EventsLocalStorage get() {
    return newInstance(daoProvider.get());
  }

  public static EventsLocalStorage_Factory create(Provider<EventsDao> daoProvider) {
    return new EventsLocalStorage_Factory(daoProvider);
  }

  // Called directly, this skips Dagger and wraps whatever EventsDao is passed.
  public static EventsLocalStorage newInstance(EventsDao dao) {
    return new EventsLocalStorage(dao);
  }
}
