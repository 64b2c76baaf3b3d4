/*
 * Supplies the ResultMapper binding by handing the CommonApi from its provider to
 * AutoPayModule.Companion.provideResultMapper.
 */
package net.calmelor.feature.auto_pay_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_common.mapper.ResultMapper;

public final class AutoPayModule_Companion_ProvideResultMapperFactory implements Factory<ResultMapper> {
  /**
   * The same CommonApi type also feeds the resource provider and phone-email delegate factories;
   * each factory holds its own provider reference.
   */
  private final Provider<CommonApi> commonApiProvider;

  private AutoPayModule_Companion_ProvideResultMapperFactory(Provider<CommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public ResultMapper get() {
    return provideResultMapper(commonApiProvider.get());
  }

  public static AutoPayModule_Companion_ProvideResultMapperFactory create(
      Provider<CommonApi> commonApiProvider) {
    return new AutoPayModule_Companion_ProvideResultMapperFactory(commonApiProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null.
   */
  public static ResultMapper provideResultMapper(CommonApi commonApi) {
    return Preconditions.checkNotNullFromProvides(AutoPayModule.Companion.provideResultMapper(commonApi));
  }
}
