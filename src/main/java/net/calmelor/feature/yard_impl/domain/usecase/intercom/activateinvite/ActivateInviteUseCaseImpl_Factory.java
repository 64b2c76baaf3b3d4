/*
 * Supplies ActivateInviteUseCaseImpl instances to Dagger. The factory keeps the YardDataFeatureApi
 * provider passed to create, and each get resolves it and builds a new use case through
 * newInstance.
 */
package net.calmelor.feature.yard_impl.domain.usecase.intercom.activateinvite;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_api.YardDataFeatureApi;

public final class ActivateInviteUseCaseImpl_Factory implements Factory<ActivateInviteUseCaseImpl> {
  private final Provider<YardDataFeatureApi> yardDataFeatureApiProvider;

  /**
   * Private, so create is the entry point, and the final field fixes the provider for the
   * factory's lifetime.
   */
  private ActivateInviteUseCaseImpl_Factory(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    this.yardDataFeatureApiProvider = yardDataFeatureApiProvider;
  }

  @Override
  public ActivateInviteUseCaseImpl get() {
    return newInstance(yardDataFeatureApiProvider.get());
  }

  public static ActivateInviteUseCaseImpl_Factory create(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    return new ActivateInviteUseCaseImpl_Factory(yardDataFeatureApiProvider);
  }

  /** Proxies {@link ActivateInviteUseCaseImpl#ActivateInviteUseCaseImpl(YardDataFeatureApi)}. */
  public static ActivateInviteUseCaseImpl newInstance(YardDataFeatureApi yardDataFeatureApi) {
    // Used by get, and also usable on its own when a YardDataFeatureApi is already at hand.
    return new ActivateInviteUseCaseImpl(yardDataFeatureApi);
  }
}
