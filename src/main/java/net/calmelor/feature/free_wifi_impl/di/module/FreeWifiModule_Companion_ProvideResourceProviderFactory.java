/*
 * Derives a ResourceProvider.Extension from the shared CommonApi. get() resolves CommonApi through
 * its provider and delegates to the companion's provideResourceProvider. The static method rejects
 * a null result.
 */
package net.calmelor.feature.free_wifi_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.library.core_common.di.CommonApi;

public final class FreeWifiModule_Companion_ProvideResourceProviderFactory implements Factory<ResourceProvider.Extension> {
  private final Provider<CommonApi> commonApiProvider;

  private FreeWifiModule_Companion_ProvideResourceProviderFactory(
      Provider<CommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public ResourceProvider.Extension get() {
    // Nothing is cached, so each call goes back to the CommonApi provider and the module method.
    return provideResourceProvider(commonApiProvider.get());
  }

  public static FreeWifiModule_Companion_ProvideResourceProviderFactory create(
      Provider<CommonApi> commonApiProvider) {
    return new FreeWifiModule_Companion_ProvideResourceProviderFactory(commonApiProvider);
  }

  public static ResourceProvider.Extension provideResourceProvider(CommonApi commonApi) {
    // Throws if provideResourceProvider returns null.
    return Preconditions.checkNotNullFromProvides(FreeWifiModule.Companion.provideResourceProvider(commonApi));
  }
}
