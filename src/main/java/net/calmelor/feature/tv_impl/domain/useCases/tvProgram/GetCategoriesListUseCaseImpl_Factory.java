/*
 * Builds GetCategoriesListUseCaseImpl for Dagger, handing it a ResourceProvider.Extension taken
 * from the stored provider at each get() call.
 */
package net.calmelor.feature.tv_impl.domain.useCases.tvProgram;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;

public final class GetCategoriesListUseCaseImpl_Factory implements Factory<GetCategoriesListUseCaseImpl> {
  /**
   * Despite lacking the Provider suffix of the other fields, this is a Dagger provider, and get()
   * unwraps it before construction.
   */
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private GetCategoriesListUseCaseImpl_Factory(
      Provider<ResourceProvider.Extension> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public GetCategoriesListUseCaseImpl get() {
    return newInstance(resourceProvider.get());
  }

  public static GetCategoriesListUseCaseImpl_Factory create(
      Provider<ResourceProvider.Extension> resourceProvider) {
    return new GetCategoriesListUseCaseImpl_Factory(resourceProvider);
  }

  /**
   * This direct construction path skips Dagger entirely, and each call makes a new use case.
   */
  public static GetCategoriesListUseCaseImpl newInstance(ResourceProvider.Extension resourceProvider) {
    return new GetCategoriesListUseCaseImpl(resourceProvider);
  }
}
