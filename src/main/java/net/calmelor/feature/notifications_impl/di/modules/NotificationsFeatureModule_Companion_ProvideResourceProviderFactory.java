/*
 * Obtains a ResourceProvider.Extension from a CommonApi by calling
 * NotificationsFeatureModule.Companion.provideResourceProvider. get resolves CommonApi on each
 * call, and the static provideResourceProvider throws if the module gives back null.
 */
package net.calmelor.feature.notifications_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.library.core_common.di.CommonApi;

/**
 * Its output is the same ResourceProvider.Extension type that the profile utils factory in this
 * package takes as an input.
 */
public final class NotificationsFeatureModule_Companion_ProvideResourceProviderFactory implements Factory<ResourceProvider.Extension> {
  private final Provider<CommonApi> commonApiProvider;

  private NotificationsFeatureModule_Companion_ProvideResourceProviderFactory(
      Provider<CommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public ResourceProvider.Extension get() {
    return provideResourceProvider(commonApiProvider.get());
  }

  public static NotificationsFeatureModule_Companion_ProvideResourceProviderFactory create(
      Provider<CommonApi> commonApiProvider) {
    return new NotificationsFeatureModule_Companion_ProvideResourceProviderFactory(commonApiProvider);
  }

  public static ResourceProvider.Extension provideResourceProvider(CommonApi commonApi) {
    // A null from the module becomes a NullPointerException here, rather than a null injected
    // later.
    return Preconditions.checkNotNullFromProvides(NotificationsFeatureModule.Companion.provideResourceProvider(commonApi));
  }
}
