/*
 * Yields a ResourceProvider.Extension by passing the CommonApi from its provider to the companion
 * module method, and rejects a null result.
 */
package net.calmelor.feature.yard_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.library.core_common.di.CommonApi;

public final class YardModule_Companion_ProvideResourceProviderFactory implements Factory<ResourceProvider.Extension> {
  private final Provider<CommonApi> commonApiProvider;

  private YardModule_Companion_ProvideResourceProviderFactory(
      Provider<CommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public ResourceProvider.Extension get() {
    // Every call re-resolves CommonApi and reruns the module method, and no instance is kept.
    return provideResourceProvider(commonApiProvider.get());
  }

  public static YardModule_Companion_ProvideResourceProviderFactory create(
      Provider<CommonApi> commonApiProvider) {
    return new YardModule_Companion_ProvideResourceProviderFactory(commonApiProvider);
  }

  /**
   * Despite the method name, the return type is the nested Extension type, not ResourceProvider
   * itself.
   */
  public static ResourceProvider.Extension provideResourceProvider(CommonApi api) {
    return Preconditions.checkNotNullFromProvides(YardModule.Companion.provideResourceProvider(api));
  }
}
