/*
 * Supplies ProfileUiMapper objects to Dagger by resolving the stored ResourceProvider.Extension
 * provider inside get() and building a new mapper with it on every call.
 */
package net.calmelor.feature.profile_impl.presenter.manage_address.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;

public final class ProfileUiMapper_Factory implements Factory<ProfileUiMapper> {
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private ProfileUiMapper_Factory(Provider<ResourceProvider.Extension> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ProfileUiMapper get() {
    return newInstance(resourceProvider.get());
  }

  public static ProfileUiMapper_Factory create(Provider<ResourceProvider.Extension> resourceProvider) {
    return new ProfileUiMapper_Factory(resourceProvider);
  }

  /**
   * Static entry that needs no factory instance; get() goes through it, so both paths build the
   * mapper the same way.
   */
  public static ProfileUiMapper newInstance(ResourceProvider.Extension resourceProvider) {
    return new ProfileUiMapper(resourceProvider);
  }
}
