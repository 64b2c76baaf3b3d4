/*
 * Produces StreetsDatabaseApiImpl for Dagger by fetching a StreetsDatabase from its provider and
 * passing it to the constructor in newInstance. Each get call yields a new wrapper, though the
 * database inside is whatever the provider returns.
 */
package net.calmelor.feature.streets_impl.database;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StreetsDatabaseApiImpl_Factory implements Factory<StreetsDatabaseApiImpl> {
  private final Provider<StreetsDatabase> streetsDatabaseProvider;

  private StreetsDatabaseApiImpl_Factory(Provider<StreetsDatabase> streetsDatabaseProvider) {
    this.streetsDatabaseProvider = streetsDatabaseProvider;
  }

  @Override
  public StreetsDatabaseApiImpl get() {
    return newInstance(streetsDatabaseProvider.get());
  }

  public static StreetsDatabaseApiImpl_Factory create(
      Provider<StreetsDatabase> streetsDatabaseProvider) {
    return new StreetsDatabaseApiImpl_Factory(streetsDatabaseProvider);
  }

  public static StreetsDatabaseApiImpl newInstance(StreetsDatabase streetsDatabase) {
    return new StreetsDatabaseApiImpl(streetsDatabase);
  }
}
