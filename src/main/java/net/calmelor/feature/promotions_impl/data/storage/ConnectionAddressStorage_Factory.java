/*
 * Supplies ConnectionAddressStorage to Dagger, building a new storage on each get call from an
 * Android Context taken from the provider.
 */
package net.calmelor.feature.promotions_impl.data.storage;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConnectionAddressStorage_Factory implements Factory<ConnectionAddressStorage> {
  private final Provider<Context> contextProvider;

  private ConnectionAddressStorage_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectionAddressStorage get() {
    return newInstance(contextProvider.get());
  }

  public static ConnectionAddressStorage_Factory create(Provider<Context> contextProvider) {
    return new ConnectionAddressStorage_Factory(contextProvider);
  }

  /**
   * Static entry point that get delegates to; callers that hold a Context can use it to build a
   * storage without a provider.
   */
  public static ConnectionAddressStorage newInstance(Context context) {
    return new ConnectionAddressStorage(context);
  }
}
