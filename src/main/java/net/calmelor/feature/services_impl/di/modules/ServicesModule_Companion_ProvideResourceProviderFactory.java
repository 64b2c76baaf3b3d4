/*
 * Hands out, as a Dagger Factory, the ResourceProvider.Extension that
 * ServicesModule.Companion.provideResourceProvider derives from a CommonApi.
 */
package net.calmelor.feature.services_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.library.core_common.di.CommonApi;

public final class ServicesModule_Companion_ProvideResourceProviderFactory implements Factory<ResourceProvider.Extension> {
  private final Provider<CommonApi> commonApiProvider;

  private ServicesModule_Companion_ProvideResourceProviderFactory(
      Provider<CommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public ResourceProvider.Extension get() {
    // Fetches the CommonApi from its provider on every call and keeps no result, so whether
    // callers share one extension depends on the module method.
    return provideResourceProvider(commonApiProvider.get());
  }

  public static ServicesModule_Companion_ProvideResourceProviderFactory create(
      Provider<CommonApi> commonApiProvider) {
    return new ServicesModule_Companion_ProvideResourceProviderFactory(commonApiProvider);
  }

  /**
   * Can be called directly with a CommonApi; it throws a NullPointerException if the module
   * returns null.
   */
  public static ResourceProvider.Extension provideResourceProvider(CommonApi commonApi) {
    return Preconditions.checkNotNullFromProvides(ServicesModule.Companion.provideResourceProvider(commonApi));
  }
}
