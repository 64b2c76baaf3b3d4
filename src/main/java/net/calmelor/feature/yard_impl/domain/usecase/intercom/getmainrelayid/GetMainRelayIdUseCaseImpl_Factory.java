/*
 * Builds GetMainRelayIdUseCaseImpl objects for Dagger from a stored Provider of
 * YardDataFeatureApi: create wraps the provider, and get resolves it and hands the result to
 * newInstance, which calls the use case constructor.
 */
package net.calmelor.feature.yard_impl.domain.usecase.intercom.getmainrelayid;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_api.YardDataFeatureApi;

public final class GetMainRelayIdUseCaseImpl_Factory implements Factory<GetMainRelayIdUseCaseImpl> {
  /**
   * Resolved on every get call, so whether instances share one YardDataFeatureApi depends on how
   * this provider is bound.
   */
  private final Provider<YardDataFeatureApi> yardDataFeatureApiProvider;

  private GetMainRelayIdUseCaseImpl_Factory(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    this.yardDataFeatureApiProvider = yardDataFeatureApiProvider;
  }

  @Override
  public GetMainRelayIdUseCaseImpl get() {
    return newInstance(yardDataFeatureApiProvider.get());
  }

  public static GetMainRelayIdUseCaseImpl_Factory create(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    return new GetMainRelayIdUseCaseImpl_Factory(yardDataFeatureApiProvider);
  }

  public static GetMainRelayIdUseCaseImpl newInstance(YardDataFeatureApi yardDataFeatureApi) {
    return new GetMainRelayIdUseCaseImpl(yardDataFeatureApi);
  }
}
