/*
 * Supplies ResourceProvider.Extension: get() takes a CommonApi from the stored provider, passes it
 * to ComponentsUiModule.Companion.provideResourceProvider and returns the result once it has
 * passed a null check.
 */
package net.calmelor.component.server_driven_ui_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.library.core_common.di.CommonApi;

public final class ComponentsUiModule_Companion_ProvideResourceProviderFactory implements Factory<ResourceProvider.Extension> {
  private final Provider<CommonApi> commonApiProvider;

  private ComponentsUiModule_Companion_ProvideResourceProviderFactory(
      Provider<CommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public ResourceProvider.Extension get() {
    // CommonApi is resolved lazily here, once per call, not when the factory is created.
    return provideResourceProvider(commonApiProvider.get());
  }

  public static ComponentsUiModule_Companion_ProvideResourceProviderFactory create(
      Provider<CommonApi> commonApiProvider) {
    return new ComponentsUiModule_Companion_ProvideResourceProviderFactory(commonApiProvider);
  }

  /**
   * Callers that already hold a CommonApi can use this directly and skip the provider; the result
   * still goes through the same null check, which throws a NullPointerException on null.
   */
  public static ResourceProvider.Extension provideResourceProvider(CommonApi commonApi) {
    return Preconditions.checkNotNullFromProvides(ComponentsUiModule.Companion.provideResourceProvider(commonApi));
  }
}
