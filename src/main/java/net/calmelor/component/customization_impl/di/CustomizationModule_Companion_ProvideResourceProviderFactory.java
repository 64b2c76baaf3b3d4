/*
 * Supplies a ResourceProvider.Extension built from a CommonApi through
 * CustomizationModule.Companion.provideResourceProvider. The CommonApi is resolved anew on every
 * get().
 */
package net.calmelor.component.customization_impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.library.core_common.di.CommonApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CustomizationModule_Companion_ProvideResourceProviderFactory implements Factory<ResourceProvider.Extension> {
  private final Provider<CommonApi> commonApiProvider;

  private CustomizationModule_Companion_ProvideResourceProviderFactory(
      Provider<CommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public ResourceProvider.Extension get() {
    return provideResourceProvider(commonApiProvider.get());
  }

  public static CustomizationModule_Companion_ProvideResourceProviderFactory create(
      Provider<CommonApi> commonApiProvider) {
    return new CustomizationModule_Companion_ProvideResourceProviderFactory(commonApiProvider);
  }

  // checkNotNullFromProvides makes a null module result fail fast with a NullPointerException.
  // DaggerCustomizationComponent wraps its call to this method in DoubleCheck, so there the
  // extension is built once per component.
  public static ResourceProvider.Extension provideResourceProvider(CommonApi commonApi) {
    return Preconditions.checkNotNullFromProvides(CustomizationModule.Companion.provideResourceProvider(commonApi));
  }
}
