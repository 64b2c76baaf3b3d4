/*
 * Supplies a ResourceProvider.Extension by resolving the CommonApi from its provider and passing
 * it to KeysActivationModule.Companion.provideResourceProvider.
 */
package net.calmelor.feature.keys_activation_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.library.core_common.di.CommonApi;

public final class KeysActivationModule_Companion_ProvideResourceProviderFactory implements Factory<ResourceProvider.Extension> {
  private final Provider<CommonApi> commonApiProvider;

  private KeysActivationModule_Companion_ProvideResourceProviderFactory(
      Provider<CommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public ResourceProvider.Extension get() {
    // The CommonApi is fetched on every call, so the result follows whatever that provider returns
    // each time.
    return provideResourceProvider(commonApiProvider.get());
  }

  public static KeysActivationModule_Companion_ProvideResourceProviderFactory create(
      Provider<CommonApi> commonApiProvider) {
    return new KeysActivationModule_Companion_ProvideResourceProviderFactory(commonApiProvider);
  }

  /**
   * Wraps the module call so that a null result ends in a NullPointerException instead of being
   * passed on.
   */
  public static ResourceProvider.Extension provideResourceProvider(CommonApi commonApi) {
    return Preconditions.checkNotNullFromProvides(KeysActivationModule.Companion.provideResourceProvider(commonApi));
  }
}
