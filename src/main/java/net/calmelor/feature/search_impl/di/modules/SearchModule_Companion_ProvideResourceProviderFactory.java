/*
 * Provides the ResourceProvider.Extension for search by delegating to
 * SearchModule.Companion.provideResourceProvider with a CommonApi. get() fetches the CommonApi
 * from its provider each time and routes it through the static method, so the value comes straight
 * from the module on every call.
 */
package net.calmelor.feature.search_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.library.core_common.di.CommonApi;

public final class SearchModule_Companion_ProvideResourceProviderFactory implements Factory<ResourceProvider.Extension> {
  private final Provider<CommonApi> commonApiProvider;

  private SearchModule_Companion_ProvideResourceProviderFactory(Provider<CommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public ResourceProvider.Extension get() {
    return provideResourceProvider(commonApiProvider.get());
  }

  public static SearchModule_Companion_ProvideResourceProviderFactory create(
      Provider<CommonApi> commonApiProvider) {
    return new SearchModule_Companion_ProvideResourceProviderFactory(commonApiProvider);
  }

  /**
   * Turns a null from the module method into a NullPointerException, so a null is never handed on.
   */
  public static ResourceProvider.Extension provideResourceProvider(CommonApi commonApi) {
    return Preconditions.checkNotNullFromProvides(SearchModule.Companion.provideResourceProvider(commonApi));
  }
}
