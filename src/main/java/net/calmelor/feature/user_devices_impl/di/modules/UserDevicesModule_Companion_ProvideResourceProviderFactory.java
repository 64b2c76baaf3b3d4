/*
 * Produces a ResourceProvider.Extension from a CommonApi. get() pulls the api from its provider
 * and delegates to the module companion, and the result is checked for null before it is returned.
 */
package net.calmelor.feature.user_devices_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.library.core_common.di.CommonApi;

public final class UserDevicesModule_Companion_ProvideResourceProviderFactory implements Factory<ResourceProvider.Extension> {
  private final Provider<CommonApi> commonApiProvider;

  private UserDevicesModule_Companion_ProvideResourceProviderFactory(
      Provider<CommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public ResourceProvider.Extension get() {
    // Nothing is cached in this class, so every get() asks the provider again and calls the module
    // method again; whether callers share one Extension depends on those two, not on this factory.
    return provideResourceProvider(commonApiProvider.get());
  }

  public static UserDevicesModule_Companion_ProvideResourceProviderFactory create(
      Provider<CommonApi> commonApiProvider) {
    return new UserDevicesModule_Companion_ProvideResourceProviderFactory(commonApiProvider);
  }

  /**
   * This is a static path for callers that already hold a CommonApi, with the same null check as
   * get().
   */
  public static ResourceProvider.Extension provideResourceProvider(CommonApi commonApi) {
    return Preconditions.checkNotNullFromProvides(UserDevicesModule.Companion.provideResourceProvider(commonApi));
  }
}
