/*
 * Resolves a CommonApi on each get() and passes it to
 * BannerModule.Companion.provideResourceProvider. The result is exposed to the graph as
 * ResourceProvider.Extension. Construction goes through create() because the constructor is
 * private.
 */
package net.calmelor.component.banner_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.library.core_common.di.CommonApi;

public final class BannerModule_Companion_ProvideResourceProviderFactory implements Factory<ResourceProvider.Extension> {
  private final Provider<CommonApi> commonApiProvider;

  private BannerModule_Companion_ProvideResourceProviderFactory(
      Provider<CommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public ResourceProvider.Extension get() {
    return provideResourceProvider(commonApiProvider.get());
  }

  public static BannerModule_Companion_ProvideResourceProviderFactory create(
      Provider<CommonApi> commonApiProvider) {
    return new BannerModule_Companion_ProvideResourceProviderFactory(commonApiProvider);
  }

  public static ResourceProvider.Extension provideResourceProvider(CommonApi commonApi) {
    // checkNotNullFromProvides rejects a null from the module method with a NullPointerException,
    // so the returned Extension is never null.
    return Preconditions.checkNotNullFromProvides(BannerModule.Companion.provideResourceProvider(commonApi));
  }
}
