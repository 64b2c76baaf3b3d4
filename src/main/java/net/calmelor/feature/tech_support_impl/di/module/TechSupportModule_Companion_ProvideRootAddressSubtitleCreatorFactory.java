/*
 * Supplies a RootAddressSubtitleCreator by passing a YardFeatureApi to
 * TechSupportModule.Companion.provideRootAddressSubtitleCreator. The factory keeps only the
 * YardFeatureApi provider, and every get() resolves it and calls the companion again, so separate
 * calls are not guaranteed to share one creator.
 */
package net.calmelor.feature.tech_support_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.yard_api.YardFeatureApi;
import net.calmelor.feature.yard_api.model.RootAddressSubtitleCreator;

public final class TechSupportModule_Companion_ProvideRootAddressSubtitleCreatorFactory implements Factory<RootAddressSubtitleCreator> {
  private final Provider<YardFeatureApi> apiProvider;

  private TechSupportModule_Companion_ProvideRootAddressSubtitleCreatorFactory(
      Provider<YardFeatureApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RootAddressSubtitleCreator get() {
    return provideRootAddressSubtitleCreator(apiProvider.get());
  }

  public static TechSupportModule_Companion_ProvideRootAddressSubtitleCreatorFactory create(
      Provider<YardFeatureApi> apiProvider) {
    return new TechSupportModule_Companion_ProvideRootAddressSubtitleCreatorFactory(apiProvider);
  }

  /**
   * Callable without a factory instance; checkNotNullFromProvides throws if the companion yields
   * null.
   */
  public static RootAddressSubtitleCreator provideRootAddressSubtitleCreator(YardFeatureApi api) {
    return Preconditions.checkNotNullFromProvides(TechSupportModule.Companion.provideRootAddressSubtitleCreator(api));
  }
}
