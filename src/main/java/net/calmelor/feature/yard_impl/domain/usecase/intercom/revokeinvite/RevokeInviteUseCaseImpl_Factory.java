/*
 * Supplies RevokeInviteUseCaseImpl objects from a YardDataFeatureApi provider. The flow is create,
 * then get, then newInstance, which calls the constructor.
 */
package net.calmelor.feature.yard_impl.domain.usecase.intercom.revokeinvite;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_api.YardDataFeatureApi;

public final class RevokeInviteUseCaseImpl_Factory implements Factory<RevokeInviteUseCaseImpl> {
  private final Provider<YardDataFeatureApi> yardDataFeatureApiProvider;

  /**
   * The constructor is private, so create is the only way to obtain this factory.
   */
  private RevokeInviteUseCaseImpl_Factory(Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    this.yardDataFeatureApiProvider = yardDataFeatureApiProvider;
  }

  @Override
  public RevokeInviteUseCaseImpl get() {
    return newInstance(yardDataFeatureApiProvider.get());
  }

  public static RevokeInviteUseCaseImpl_Factory create(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    return new RevokeInviteUseCaseImpl_Factory(yardDataFeatureApiProvider);
  }

  /**
   * Callers that already hold a YardDataFeatureApi can call this directly and skip the provider
   * lookup that get performs.
   */
  public static RevokeInviteUseCaseImpl newInstance(YardDataFeatureApi yardDataFeatureApi) {
    return new RevokeInviteUseCaseImpl(yardDataFeatureApi);
  }
}
