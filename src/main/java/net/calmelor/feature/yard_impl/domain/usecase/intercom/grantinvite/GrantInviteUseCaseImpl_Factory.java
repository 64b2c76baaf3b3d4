/*
 * Creates GrantInviteUseCaseImpl for Dagger: the factory keeps one Provider of YardDataFeatureApi
 * and, on each get, pulls a value from it and passes it to the use case constructor.
 */
package net.calmelor.feature.yard_impl.domain.usecase.intercom.grantinvite;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_api.YardDataFeatureApi;

public final class GrantInviteUseCaseImpl_Factory implements Factory<GrantInviteUseCaseImpl> {
  private final Provider<YardDataFeatureApi> yardDataFeatureApiProvider;

  private GrantInviteUseCaseImpl_Factory(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    this.yardDataFeatureApiProvider = yardDataFeatureApiProvider;
  }

  @Override
  public GrantInviteUseCaseImpl get() {
    // Every call returns a new GrantInviteUseCaseImpl, because the factory keeps no cached
    // instance of its own.
    return newInstance(yardDataFeatureApiProvider.get());
  }

  public static GrantInviteUseCaseImpl_Factory create(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    return new GrantInviteUseCaseImpl_Factory(yardDataFeatureApiProvider);
  }

  public static GrantInviteUseCaseImpl newInstance(YardDataFeatureApi yardDataFeatureApi) {
    return new GrantInviteUseCaseImpl(yardDataFeatureApi);
  }
}
