/*
 * Supplies ResultMapper by resolving CommonApi and handing it to ZhkhModule.Companion's provider
 * method. Only the CommonApi provider is stored, so every get() looks it up again and calls the
 * module again.
 */
package net.calmelor.feature.zhkh_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_common.mapper.ResultMapper;

public final class ZhkhModule_Companion_ProvideResultMapperFactory implements Factory<ResultMapper> {
  private final Provider<CommonApi> commonApiProvider;

  private ZhkhModule_Companion_ProvideResultMapperFactory(Provider<CommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public ResultMapper get() {
    return provideResultMapper(commonApiProvider.get());
  }

  public static ZhkhModule_Companion_ProvideResultMapperFactory create(
      Provider<CommonApi> commonApiProvider) {
    return new ZhkhModule_Companion_ProvideResultMapperFactory(commonApiProvider);
  }

  public static ResultMapper provideResultMapper(CommonApi commonApi) {
    // Rejects a null result from the module with an exception.
    return Preconditions.checkNotNullFromProvides(ZhkhModule.Companion.provideResultMapper(commonApi));
  }
}
