/*
 * Supplies a ResultMapper obtained from a CommonApi through
 * SearchModule.Companion.provideResultMapper. create() captures the CommonApi provider, and get()
 * resolves it and calls the static provideResultMapper. That static method can also be called
 * directly when a CommonApi is already at hand.
 */
package net.calmelor.feature.search_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_common.mapper.ResultMapper;

public final class SearchModule_Companion_ProvideResultMapperFactory implements Factory<ResultMapper> {
  private final Provider<CommonApi> commonApiProvider;

  private SearchModule_Companion_ProvideResultMapperFactory(Provider<CommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public ResultMapper get() {
    return provideResultMapper(commonApiProvider.get());
  }

  public static SearchModule_Companion_ProvideResultMapperFactory create(
      Provider<CommonApi> commonApiProvider) {
    return new SearchModule_Companion_ProvideResultMapperFactory(commonApiProvider);
  }

  /**
   * Rejects a null from the module with a NullPointerException.
   */
  public static ResultMapper provideResultMapper(CommonApi commonApi) {
    return Preconditions.checkNotNullFromProvides(SearchModule.Companion.provideResultMapper(commonApi));
  }
}
