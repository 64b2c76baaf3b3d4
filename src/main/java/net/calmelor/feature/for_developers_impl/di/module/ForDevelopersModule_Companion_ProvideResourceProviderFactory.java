/*
 * Supplies the ResourceProvider.Extension by handing a CommonApi to ForDevelopersModule.Companion.
 * get() reads the CommonApi from its provider on each call. The static provideResourceProvider
 * serves callers that already hold a CommonApi; the feature component takes this path when it
 * builds the settings view model.
 */
package net.calmelor.feature.for_developers_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.library.core_common.di.CommonApi;

public final class ForDevelopersModule_Companion_ProvideResourceProviderFactory implements Factory<ResourceProvider.Extension> {
  private final Provider<CommonApi> commonApiProvider;

  private ForDevelopersModule_Companion_ProvideResourceProviderFactory(
      Provider<CommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public ResourceProvider.Extension get() {
    // Queries the provider again on every call; no result is kept between calls.
    return provideResourceProvider(commonApiProvider.get());
  }

  public static ForDevelopersModule_Companion_ProvideResourceProviderFactory create(
      Provider<CommonApi> commonApiProvider) {
    return new ForDevelopersModule_Companion_ProvideResourceProviderFactory(commonApiProvider);
  }

  public static ResourceProvider.Extension provideResourceProvider(CommonApi commonApi) {
    // Throws if the module method returns null, so the returned extension is never null.
    return Preconditions.checkNotNullFromProvides(ForDevelopersModule.Companion.provideResourceProvider(commonApi));
  }
}
