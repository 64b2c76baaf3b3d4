/*
 * Supplies a ResourceProvider.Extension by passing CommonApi to
 * TvModule.Companion.provideResourceProvider. Each get() reads the CommonApi provider and calls
 * the module method again, and nothing is held between calls.
 */
package net.calmelor.feature.tv_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.library.core_common.di.CommonApi;

public final class TvModule_Companion_ProvideResourceProviderFactory implements Factory<ResourceProvider.Extension> {
  private final Provider<CommonApi> commonApiProvider;

  /**
   * Private, so create() is the only way to obtain an instance.
   */
  private TvModule_Companion_ProvideResourceProviderFactory(Provider<CommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public ResourceProvider.Extension get() {
    return provideResourceProvider(commonApiProvider.get());
  }

  public static TvModule_Companion_ProvideResourceProviderFactory create(
      Provider<CommonApi> commonApiProvider) {
    return new TvModule_Companion_ProvideResourceProviderFactory(commonApiProvider);
  }

  /**
   * The null check turns a null from the module into a NullPointerException here, so get() never
   * returns null.
   */
  public static ResourceProvider.Extension provideResourceProvider(CommonApi commonApi) {
    return Preconditions.checkNotNullFromProvides(TvModule.Companion.provideResourceProvider(commonApi));
  }
}
