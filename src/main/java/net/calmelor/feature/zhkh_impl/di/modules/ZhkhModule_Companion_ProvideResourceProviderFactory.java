/*
 * Derives a ResourceProvider.Extension from CommonApi for injection. get() resolves CommonApi and
 * passes it to ZhkhModule.Companion through the static provide method. Other factories here take
 * this extension as their dependency.
 */
package net.calmelor.feature.zhkh_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.library.core_common.di.CommonApi;

public final class ZhkhModule_Companion_ProvideResourceProviderFactory implements Factory<ResourceProvider.Extension> {
  private final Provider<CommonApi> commonApiProvider;

  private ZhkhModule_Companion_ProvideResourceProviderFactory(
      Provider<CommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public ResourceProvider.Extension get() {
    return provideResourceProvider(commonApiProvider.get());
  }

  public static ZhkhModule_Companion_ProvideResourceProviderFactory create(
      Provider<CommonApi> commonApiProvider) {
    return new ZhkhModule_Companion_ProvideResourceProviderFactory(commonApiProvider);
  }

  public static ResourceProvider.Extension provideResourceProvider(CommonApi commonApi) {
    // Throws if the module method returns null, so dependents never receive a null extension.
    return Preconditions.checkNotNullFromProvides(ZhkhModule.Companion.provideResourceProvider(commonApi));
  }
}
