/*
 * Supplies ProfileMenuItemsFactory instances to Dagger by resolving a ResourceProvider.Extension
 * from the stored provider and passing it to the constructor. Each get call builds a new factory
 * object, and newInstance offers the same construction to callers that already hold the extension.
 */
package net.calmelor.feature.profile_impl.presenter.factory;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;

@SuppressWarnings("unchecked")
public final class ProfileMenuItemsFactory_Factory implements Factory<ProfileMenuItemsFactory> {
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private ProfileMenuItemsFactory_Factory(
      Provider<ResourceProvider.Extension> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ProfileMenuItemsFactory get() {
    return newInstance(resourceProvider.get());
  }

  public static ProfileMenuItemsFactory_Factory create(
      Provider<ResourceProvider.Extension> resourceProvider) {
    return new ProfileMenuItemsFactory_Factory(resourceProvider);
  }

  public static ProfileMenuItemsFactory newInstance(
      ResourceProvider.Extension resourceProvider) {
    return new ProfileMenuItemsFactory(resourceProvider);
  }
}
