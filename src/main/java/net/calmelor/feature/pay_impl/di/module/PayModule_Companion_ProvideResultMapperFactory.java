/*
 * Supplies a ResultMapper by resolving a CommonApi and passing it to
 * PayModule.Companion.provideResultMapper. create() wraps the provider, and get() repeats the
 * lookup on every call, because the factory holds no mapper.
 */
package net.calmelor.feature.pay_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_common.mapper.ResultMapper;

public final class PayModule_Companion_ProvideResultMapperFactory implements Factory<ResultMapper> {
  private final Provider<CommonApi> commonApiProvider;

  private PayModule_Companion_ProvideResultMapperFactory(Provider<CommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public ResultMapper get() {
    return provideResultMapper(commonApiProvider.get());
  }

  public static PayModule_Companion_ProvideResultMapperFactory create(
      Provider<CommonApi> commonApiProvider) {
    return new PayModule_Companion_ProvideResultMapperFactory(commonApiProvider);
  }

  public static ResultMapper provideResultMapper(CommonApi commonApi) {
    // If the module method returns null, the call ends here in a NullPointerException instead of
    // handing the null on.
    return Preconditions.checkNotNullFromProvides(PayModule.Companion.provideResultMapper(commonApi));
  }
}
