/*
 * Builds a PrivateSectorBonusInfoStorageImpl from a Context supplied by the injected provider.
 */
package net.calmelor.library.services_impl.data.storage.bonus;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PrivateSectorBonusInfoStorageImpl_Factory implements Factory<PrivateSectorBonusInfoStorageImpl> {
  private final Provider<Context> contextProvider;

  private PrivateSectorBonusInfoStorageImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PrivateSectorBonusInfoStorageImpl get() {
    // Asks the provider for a Context on every call and builds a fresh storage each time, since
    // nothing is cached here.
    return newInstance(contextProvider.get());
  }

  public static PrivateSectorBonusInfoStorageImpl_Factory create(Provider<Context> contextProvider) {
    return new PrivateSectorBonusInfoStorageImpl_Factory(contextProvider);
  }

  /**
   * Skips the provider and uses the given Context directly, for callers that already hold one.
   */
  public static PrivateSectorBonusInfoStorageImpl newInstance(Context context) {
    return new PrivateSectorBonusInfoStorageImpl(context);
  }
}
