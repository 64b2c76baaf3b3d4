/*
 * Supplies IntercomOpenRelayUseCaseImpl to Dagger: the single Provider of YardDataFeatureApi is
 * kept in a field, and each get resolves it and builds a new use case through newInstance.
 */
package net.calmelor.feature.yard_impl.domain.usecase.intercom.openrelay;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_api.YardDataFeatureApi;

public final class IntercomOpenRelayUseCaseImpl_Factory implements Factory<IntercomOpenRelayUseCaseImpl> {
  private final Provider<YardDataFeatureApi> yardDataFeatureApiProvider;

  private IntercomOpenRelayUseCaseImpl_Factory(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    this.yardDataFeatureApiProvider = yardDataFeatureApiProvider;
  }

  @Override
  public IntercomOpenRelayUseCaseImpl get() {
    return newInstance(yardDataFeatureApiProvider.get());
  }

  public static IntercomOpenRelayUseCaseImpl_Factory create(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    return new IntercomOpenRelayUseCaseImpl_Factory(yardDataFeatureApiProvider);
  }

  /**
   * Shared by get and by direct callers; it does no more than invoke the constructor with the
   * given API.
   */
  public static IntercomOpenRelayUseCaseImpl newInstance(YardDataFeatureApi yardDataFeatureApi) {
    return new IntercomOpenRelayUseCaseImpl(yardDataFeatureApi);
  }
}
