/*
 * Supplies ResourceProvider.Extension, the resource type that the tariffs repository factory
 * takes, by passing CommonApi to TariffsModule.Companion.provideResourceProvider.
 */
package net.calmelor.feature.tariffs_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.library.core_common.di.CommonApi;

public final class TariffsModule_Companion_ProvideResourceProviderFactory implements Factory<ResourceProvider.Extension> {
  private final Provider<CommonApi> commonApiProvider;

  private TariffsModule_Companion_ProvideResourceProviderFactory(
      Provider<CommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public ResourceProvider.Extension get() {
    return provideResourceProvider(commonApiProvider.get());
  }

  public static TariffsModule_Companion_ProvideResourceProviderFactory create(
      Provider<CommonApi> commonApiProvider) {
    return new TariffsModule_Companion_ProvideResourceProviderFactory(commonApiProvider);
  }

  /**
   * Throws when the module method returns null. get calls this with a freshly resolved CommonApi
   * each time.
   */
  public static ResourceProvider.Extension provideResourceProvider(CommonApi commonApi) {
    return Preconditions.checkNotNullFromProvides(TariffsModule.Companion.provideResourceProvider(commonApi));
  }
}
