/*
 * Builds RevokeHashImpl objects behind Dagger's Factory interface. create stores a Provider of
 * SmartKeysApiService, and each get call takes a service from that Provider and hands it to
 * newInstance, which runs the RevokeHashImpl constructor.
 */
package net.calmelor.feature.transport_card_impl.di.api;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.transport_card_impl.domain.api.SmartKeysApiService;

public final class RevokeHashImpl_Factory implements Factory<RevokeHashImpl> {
  private final Provider<SmartKeysApiService> smartKeysApiServiceProvider;

  /**
   * The constructor is private, so instances come only from create. The Provider is stored and not
   * called here, so no service is fetched until get runs.
   */
  private RevokeHashImpl_Factory(Provider<SmartKeysApiService> smartKeysApiServiceProvider) {
    this.smartKeysApiServiceProvider = smartKeysApiServiceProvider;
  }

  @Override
  public RevokeHashImpl get() {
    return newInstance(smartKeysApiServiceProvider.get());
  }

  public static RevokeHashImpl_Factory create(
      Provider<SmartKeysApiService> smartKeysApiServiceProvider) {
    return new RevokeHashImpl_Factory(smartKeysApiServiceProvider);
  }

  public static RevokeHashImpl newInstance(SmartKeysApiService smartKeysApiService) {
    return new RevokeHashImpl(smartKeysApiService);
  }
}
