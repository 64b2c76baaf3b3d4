/*
 * Supplies ResourceProvider.Extension to Dagger. get() takes CommonApi from the held provider and
 * hands it to YardShareVideoModule.Companion.provideResourceProvider. The static create and
 * provideResourceProvider let a component either build the factory or call the provision directly.
 */
package net.calmelor.feature.yard_share_video_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.library.core_common.di.CommonApi;

public final class YardShareVideoModule_Companion_ProvideResourceProviderFactory implements Factory<ResourceProvider.Extension> {
  /**
   * Read again on every get(), so which CommonApi instance is used depends on how that provider is
   * scoped.
   */
  private final Provider<CommonApi> commonApiProvider;

  private YardShareVideoModule_Companion_ProvideResourceProviderFactory(
      Provider<CommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public ResourceProvider.Extension get() {
    return provideResourceProvider(commonApiProvider.get());
  }

  public static YardShareVideoModule_Companion_ProvideResourceProviderFactory create(
      Provider<CommonApi> commonApiProvider) {
    return new YardShareVideoModule_Companion_ProvideResourceProviderFactory(commonApiProvider);
  }

  /**
   * Throws NullPointerException instead of returning null when the module method yields null.
   */
  public static ResourceProvider.Extension provideResourceProvider(CommonApi commonApi) {
    return Preconditions.checkNotNullFromProvides(YardShareVideoModule.Companion.provideResourceProvider(commonApi));
  }
}
