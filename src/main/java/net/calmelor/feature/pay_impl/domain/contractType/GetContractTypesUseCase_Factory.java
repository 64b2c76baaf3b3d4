/*
 * Builds GetContractTypesUseCase instances for injection. get() resolves a
 * ResourceProvider.Extension and passes it to the constructor, which gives a new use case on each
 * call. newInstance accepts the extension directly, without a provider.
 */
package net.calmelor.feature.pay_impl.domain.contractType;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;

public final class GetContractTypesUseCase_Factory implements Factory<GetContractTypesUseCase> {
  /**
   * The factory stores the provider rather than a resolved value, so the lookup happens again at
   * each get().
   */
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private GetContractTypesUseCase_Factory(
      Provider<ResourceProvider.Extension> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public GetContractTypesUseCase get() {
    return newInstance(resourceProvider.get());
  }

  public static GetContractTypesUseCase_Factory create(
      Provider<ResourceProvider.Extension> resourceProvider) {
    return new GetContractTypesUseCase_Factory(resourceProvider);
  }

  public static GetContractTypesUseCase newInstance(ResourceProvider.Extension resourceProvider) {
    return new GetContractTypesUseCase(resourceProvider);
  }
}
