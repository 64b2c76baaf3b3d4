/*
 * Supplies DataCleaner objects by reading a SubscriptionDatabase from its provider on each get and
 * passing it to newInstance.
 */
package com.calmelor.subscriptions.core;

import com.calmelor.subscriptions.core.db.SubscriptionDatabase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DataCleaner_Factory implements Factory<DataCleaner> {
  private final Provider<SubscriptionDatabase> databaseProvider;

  private DataCleaner_Factory(Provider<SubscriptionDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DataCleaner get() {
    return newInstance(databaseProvider.get());
  }

  public static DataCleaner_Factory create(Provider<SubscriptionDatabase> databaseProvider) {
    return new DataCleaner_Factory(databaseProvider);
  }

  /**
   * Builds a DataCleaner from a database already in hand; get routes through here as well, so both
   * paths construct it the same way.
   */
  public static DataCleaner newInstance(SubscriptionDatabase database) {
    return new DataCleaner(database);
  }
}
