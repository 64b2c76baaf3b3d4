/*
 * Supplies a ResourceProvider.Extension, not a plain ResourceProvider, by resolving a CommonApi
 * and handing it to ParentalControlApiModule.provideResourceProvider. The plain ResourceProvider
 * binding comes from ParentalControlModule_Companion_ProvideResourcesFactory instead, so these two
 * types are bound separately.
 */
package net.calmelor.feature.parental_control_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.library.core_common.di.CommonApi;

public final class ParentalControlApiModule_ProvideResourceProviderFactory implements Factory<ResourceProvider.Extension> {
  private final ParentalControlApiModule module;

  /**
   * Shared input type with the ResultMapper factory, which also consumes CommonApi.
   */
  private final Provider<CommonApi> commonApiProvider;

  private ParentalControlApiModule_ProvideResourceProviderFactory(
      ParentalControlApiModule module, Provider<CommonApi> commonApiProvider) {
    this.module = module;
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public ResourceProvider.Extension get() {
    // Each call resolves CommonApi and rebuilds the extension through the module.
    return provideResourceProvider(module, commonApiProvider.get());
  }

  public static ParentalControlApiModule_ProvideResourceProviderFactory create(
      ParentalControlApiModule module, Provider<CommonApi> commonApiProvider) {
    return new ParentalControlApiModule_ProvideResourceProviderFactory(module, commonApiProvider);
  }

  public static ResourceProvider.Extension provideResourceProvider(ParentalControlApiModule instance,
      CommonApi commonApi) {
    // A null result from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideResourceProvider(commonApi));
  }
}
