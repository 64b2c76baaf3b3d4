/*
 * Produces a ResourceProvider.Extension from a CommonApi through FavoritesModule.Companion.
 * DaggerFavoritesComponent calls the static method and caches its result, while get on an instance
 * recomputes it each time.
 */
package net.calmelor.feature.favorites.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.library.core_common.di.CommonApi;

public final class FavoritesModule_Companion_ProvideResourceProviderFactory implements Factory<ResourceProvider.Extension> {
  private final Provider<CommonApi> commonApiProvider;

  private FavoritesModule_Companion_ProvideResourceProviderFactory(
      Provider<CommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public ResourceProvider.Extension get() {
    // CommonApi is fetched from its provider on each call.
    return provideResourceProvider(commonApiProvider.get());
  }

  public static FavoritesModule_Companion_ProvideResourceProviderFactory create(
      Provider<CommonApi> commonApiProvider) {
    return new FavoritesModule_Companion_ProvideResourceProviderFactory(commonApiProvider);
  }

  /**
   * Rejects a null module result with a NullPointerException.
   */
  public static ResourceProvider.Extension provideResourceProvider(CommonApi commonApi) {
    return Preconditions.checkNotNullFromProvides(FavoritesModule.Companion.provideResourceProvider(commonApi));
  }
}
