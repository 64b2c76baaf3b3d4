/*
 * Supplies GetSelectedTariffUseCaseImpl with access to PromotionsFeatureApi. Unlike the
 * neighbouring factories, it does not resolve its dependency: get passes the stored provider
 * itself to newInstance.
 */
package net.calmelor.feature.promotions_impl.domain.planninginfo.cases.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.promotions_api.PromotionsFeatureApi;

public final class GetSelectedTariffUseCaseImpl_Factory implements Factory<GetSelectedTariffUseCaseImpl> {
  private final Provider<PromotionsFeatureApi> promotionsFeatureApiProvider;

  private GetSelectedTariffUseCaseImpl_Factory(
      Provider<PromotionsFeatureApi> promotionsFeatureApiProvider) {
    this.promotionsFeatureApiProvider = promotionsFeatureApiProvider;
  }

  @Override
  public GetSelectedTariffUseCaseImpl get() {
    // No get call is made on the provider here, so fetching PromotionsFeatureApi is left to the
    // use case, which receives the provider object.
    return newInstance(promotionsFeatureApiProvider);
  }

  public static GetSelectedTariffUseCaseImpl_Factory create(
      Provider<PromotionsFeatureApi> promotionsFeatureApiProvider) {
    return new GetSelectedTariffUseCaseImpl_Factory(promotionsFeatureApiProvider);
  }

  /**
   * The parameter is typed as javax.inject.Provider. The dagger.internal.Provider passed from get
   * is accepted here as a subtype.
   */
  public static GetSelectedTariffUseCaseImpl newInstance(
      javax.inject.Provider<PromotionsFeatureApi> promotionsFeatureApi) {
    return new GetSelectedTariffUseCaseImpl(promotionsFeatureApi);
  }
}
