/*
 * Supplies a ResourceProvider.Extension by passing a CommonApi to
 * TechSupportModule.Companion.provideResourceProvider. Only the CommonApi provider is stored. Each
 * get() resolves it and calls the companion anew, so no instance is kept between calls.
 */
package net.calmelor.feature.tech_support_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.library.core_common.di.CommonApi;

public final class TechSupportModule_Companion_ProvideResourceProviderFactory implements Factory<ResourceProvider.Extension> {
  private final Provider<CommonApi> commonApiProvider;

  private TechSupportModule_Companion_ProvideResourceProviderFactory(
      Provider<CommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public ResourceProvider.Extension get() {
    return provideResourceProvider(commonApiProvider.get());
  }

  public static TechSupportModule_Companion_ProvideResourceProviderFactory create(
      Provider<CommonApi> commonApiProvider) {
    return new TechSupportModule_Companion_ProvideResourceProviderFactory(commonApiProvider);
  }

  /**
   * The declared result is the nested Extension type, not ResourceProvider itself; a null from the
   * companion throws here.
   */
  public static ResourceProvider.Extension provideResourceProvider(CommonApi commonApi) {
    return Preconditions.checkNotNullFromProvides(TechSupportModule.Companion.provideResourceProvider(commonApi));
  }
}
