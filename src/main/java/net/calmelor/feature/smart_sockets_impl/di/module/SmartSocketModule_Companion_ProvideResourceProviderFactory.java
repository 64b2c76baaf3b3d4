/*
 * Obtains a ResourceProvider.Extension by passing the CommonApi from its provider to the module's
 * companion method.
 */
package net.calmelor.feature.smart_sockets_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.library.core_common.di.CommonApi;

public final class SmartSocketModule_Companion_ProvideResourceProviderFactory implements Factory<ResourceProvider.Extension> {
  private final Provider<CommonApi> commonApiProvider;

  private SmartSocketModule_Companion_ProvideResourceProviderFactory(Provider<CommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public ResourceProvider.Extension get() {
    // The CommonApi is read only when get() runs, and each call goes through the module again.
    return provideResourceProvider(commonApiProvider.get());
  }

  public static SmartSocketModule_Companion_ProvideResourceProviderFactory create(Provider<CommonApi> commonApiProvider) {
    return new SmartSocketModule_Companion_ProvideResourceProviderFactory(commonApiProvider);
  }

  /**
   * Static entry point for callers that already hold a CommonApi; a null result from the module
   * throws instead of being returned.
   */
  public static ResourceProvider.Extension provideResourceProvider(CommonApi commonApi) {
    return Preconditions.checkNotNullFromProvides(SmartSocketModule.Companion.provideResourceProvider(commonApi));
  }
}
