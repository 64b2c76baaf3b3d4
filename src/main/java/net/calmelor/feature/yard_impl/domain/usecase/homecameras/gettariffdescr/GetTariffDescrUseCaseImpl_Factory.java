/*
 * Supplies GetTariffDescrUseCaseImpl objects from a provider of ResourceProvider.Extension, the
 * only dependency in this group that does not come from YardDataFeatureApi. create wraps the
 * provider. Each get() resolves it and passes the result to newInstance, which runs the
 * constructor and returns a new object.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.gettariffdescr;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;

public final class GetTariffDescrUseCaseImpl_Factory implements Factory<GetTariffDescrUseCaseImpl> {
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private GetTariffDescrUseCaseImpl_Factory(Provider<ResourceProvider.Extension> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public GetTariffDescrUseCaseImpl get() {
    return newInstance(resourceProvider.get());
  }

  public static GetTariffDescrUseCaseImpl_Factory create(Provider<ResourceProvider.Extension> resourceProvider) {
    return new GetTariffDescrUseCaseImpl_Factory(resourceProvider);
  }

  public static GetTariffDescrUseCaseImpl newInstance(ResourceProvider.Extension resourceProvider) {
    return new GetTariffDescrUseCaseImpl(resourceProvider);
  }
}
