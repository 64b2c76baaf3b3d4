/*
 * Supplies ConnectionAddressStorageCleanerImpl to Dagger from a single ConnectionAddressStorage
 * provider. get asks the provider on every call and passes the result to newInstance, so each call
 * yields a new cleaner.
 */
package net.calmelor.feature.promotions_impl.data.storage;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConnectionAddressStorageCleanerImpl_Factory implements Factory<ConnectionAddressStorageCleanerImpl> {
  private final Provider<ConnectionAddressStorage> connectionAddressStorageProvider;

  private ConnectionAddressStorageCleanerImpl_Factory(
      Provider<ConnectionAddressStorage> connectionAddressStorageProvider) {
    this.connectionAddressStorageProvider = connectionAddressStorageProvider;
  }

  @Override
  public ConnectionAddressStorageCleanerImpl get() {
    // This line does not cache anything, so whether two cleaners share one storage depends only on
    // what the provider returns.
    return newInstance(connectionAddressStorageProvider.get());
  }

  public static ConnectionAddressStorageCleanerImpl_Factory create(
      Provider<ConnectionAddressStorage> connectionAddressStorageProvider) {
    return new ConnectionAddressStorageCleanerImpl_Factory(connectionAddressStorageProvider);
  }

  public static ConnectionAddressStorageCleanerImpl newInstance(
      ConnectionAddressStorage connectionAddressStorage) {
    return new ConnectionAddressStorageCleanerImpl(connectionAddressStorage);
  }
}
