/*
 * Assembles GetOnboardingInfoUseCaseImpl from two dependencies, a ResourceProvider.Extension and a
 * YardDataFeatureApi, each from its own provider; get resolves both and newInstance passes them to
 * the constructor in that order.
 */
package net.calmelor.feature.keys_selling_impl.domain.usecase.get_onboarding_info;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.feature.yard_data_api.YardDataFeatureApi;

public final class GetOnboardingInfoUseCaseImpl_Factory implements Factory<GetOnboardingInfoUseCaseImpl> {
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private final Provider<YardDataFeatureApi> yardDataFeatureApiProvider;

  private GetOnboardingInfoUseCaseImpl_Factory(
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    this.resourceProvider = resourceProvider;
    this.yardDataFeatureApiProvider = yardDataFeatureApiProvider;
  }

  @Override
  public GetOnboardingInfoUseCaseImpl get() {
    // Java evaluates arguments left to right, so the resource provider is resolved first; if it
    // throws, the yard data provider is never asked.
    return newInstance(resourceProvider.get(), yardDataFeatureApiProvider.get());
  }

  public static GetOnboardingInfoUseCaseImpl_Factory create(
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    return new GetOnboardingInfoUseCaseImpl_Factory(resourceProvider, yardDataFeatureApiProvider);
  }

  /**
   * The parameter order follows the constructor's, resource provider first and yard data API
   * second.
   */
  public static GetOnboardingInfoUseCaseImpl newInstance(ResourceProvider.Extension resourceProvider,
      YardDataFeatureApi yardDataFeatureApi) {
    return new GetOnboardingInfoUseCaseImpl(resourceProvider, yardDataFeatureApi);
  }
}
