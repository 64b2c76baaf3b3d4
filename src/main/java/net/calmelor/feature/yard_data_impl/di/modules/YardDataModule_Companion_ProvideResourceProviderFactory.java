/*
 * Supplies a ResourceProvider.Extension by resolving the CommonApi provider on each get call and
 * passing it to YardDataModule.Companion.provideResourceProvider. The static provide method wraps
 * that call in a null check, so a null result fails at once rather than later in a consumer.
 */
package net.calmelor.feature.yard_data_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.library.core_common.di.CommonApi;

public final class YardDataModule_Companion_ProvideResourceProviderFactory implements Factory<ResourceProvider.Extension> {
  private final Provider<CommonApi> commonApiProvider;

  private YardDataModule_Companion_ProvideResourceProviderFactory(
      Provider<CommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public ResourceProvider.Extension get() {
    // The factory keeps no copy of the result, so each call runs the module method again.
    return provideResourceProvider(commonApiProvider.get());
  }

  public static YardDataModule_Companion_ProvideResourceProviderFactory create(
      Provider<CommonApi> commonApiProvider) {
    return new YardDataModule_Companion_ProvideResourceProviderFactory(commonApiProvider);
  }

  public static ResourceProvider.Extension provideResourceProvider(CommonApi commonApi) {
    return Preconditions.checkNotNullFromProvides(YardDataModule.Companion.provideResourceProvider(commonApi));
  }
}
