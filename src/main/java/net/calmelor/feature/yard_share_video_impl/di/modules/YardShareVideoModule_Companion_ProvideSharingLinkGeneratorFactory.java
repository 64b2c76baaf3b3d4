/*
 * Yields a DynamicLinkGenerator, the same type the fragment's members injector assigns. get()
 * pulls CommonApi from the provider and delegates to
 * YardShareVideoModule.Companion.provideSharingLinkGenerator without keeping the result.
 */
package net.calmelor.feature.yard_share_video_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_common.dynamiclinks.generator.DynamicLinkGenerator;

public final class YardShareVideoModule_Companion_ProvideSharingLinkGeneratorFactory implements Factory<DynamicLinkGenerator> {
  private final Provider<CommonApi> commonApiProvider;

  private YardShareVideoModule_Companion_ProvideSharingLinkGeneratorFactory(
      Provider<CommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public DynamicLinkGenerator get() {
    return provideSharingLinkGenerator(commonApiProvider.get());
  }

  public static YardShareVideoModule_Companion_ProvideSharingLinkGeneratorFactory create(
      Provider<CommonApi> commonApiProvider) {
    return new YardShareVideoModule_Companion_ProvideSharingLinkGeneratorFactory(commonApiProvider);
  }

  /**
   * Can be called without a factory instance. A null result from the module method raises
   * NullPointerException rather than being returned.
   */
  public static DynamicLinkGenerator provideSharingLinkGenerator(CommonApi commonApi) {
    return Preconditions.checkNotNullFromProvides(YardShareVideoModule.Companion.provideSharingLinkGenerator(commonApi));
  }
}
