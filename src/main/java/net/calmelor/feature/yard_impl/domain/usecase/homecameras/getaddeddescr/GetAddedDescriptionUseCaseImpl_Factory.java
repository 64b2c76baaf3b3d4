/*
 * Builds GetAddedDescriptionUseCaseImpl objects from a provider of ResourceProvider.Extension.
 * This is the only use case in this group built without the yard data feature API. create wraps
 * that provider because the constructor is private.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.getaddeddescr;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;

public final class GetAddedDescriptionUseCaseImpl_Factory implements Factory<GetAddedDescriptionUseCaseImpl> {
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private GetAddedDescriptionUseCaseImpl_Factory(Provider<ResourceProvider.Extension> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public GetAddedDescriptionUseCaseImpl get() {
    // Each call reads the provider and returns a new use case, because this factory caches
    // nothing.
    return newInstance(resourceProvider.get());
  }

  public static GetAddedDescriptionUseCaseImpl_Factory create(
      Provider<ResourceProvider.Extension> resourceProvider) {
    return new GetAddedDescriptionUseCaseImpl_Factory(resourceProvider);
  }

  public static GetAddedDescriptionUseCaseImpl newInstance(ResourceProvider.Extension resourceProvider) {
    return new GetAddedDescriptionUseCaseImpl(resourceProvider);
  }
}
