/*
 * Supplies a ResultMapper by passing a CommonApi to StatusModule.Companion.provideResultMapper.
 * Each get reads the CommonApi from the provider, and no result is cached.
 */
package net.calmelor.library.status_impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_common.mapper.ResultMapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StatusModule_Companion_ProvideResultMapperFactory implements Factory<ResultMapper> {
  private final Provider<CommonApi> commonApiProvider;

  private StatusModule_Companion_ProvideResultMapperFactory(Provider<CommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public ResultMapper get() {
    return provideResultMapper(commonApiProvider.get());
  }

  public static StatusModule_Companion_ProvideResultMapperFactory create(
      Provider<CommonApi> commonApiProvider) {
    return new StatusModule_Companion_ProvideResultMapperFactory(commonApiProvider);
  }

  // Throws if the module method returns null, so every ResultMapper handed out is non-null.
  public static ResultMapper provideResultMapper(CommonApi commonApi) {
    return Preconditions.checkNotNullFromProvides(StatusModule.Companion.provideResultMapper(commonApi));
  }
}
