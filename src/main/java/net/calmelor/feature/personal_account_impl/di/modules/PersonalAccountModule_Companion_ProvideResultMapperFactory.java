/*
 * Supplies a ResultMapper by pulling a CommonApi from its provider and delegating to
 * PersonalAccountModule.Companion.provideResultMapper.
 */
package net.calmelor.feature.personal_account_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_common.mapper.ResultMapper;

public final class PersonalAccountModule_Companion_ProvideResultMapperFactory implements Factory<ResultMapper> {
  private final Provider<CommonApi> commonApiProvider;

  private PersonalAccountModule_Companion_ProvideResultMapperFactory(
      Provider<CommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public ResultMapper get() {
    // This class holds no instance between calls, so each call repeats the provider lookup and the
    // module call.
    return provideResultMapper(commonApiProvider.get());
  }

  public static PersonalAccountModule_Companion_ProvideResultMapperFactory create(
      Provider<CommonApi> commonApiProvider) {
    return new PersonalAccountModule_Companion_ProvideResultMapperFactory(commonApiProvider);
  }

  /**
   * Callable without a factory instance; a null ResultMapper from the module is turned into a
   * NullPointerException.
   */
  public static ResultMapper provideResultMapper(CommonApi commonApi) {
    return Preconditions.checkNotNullFromProvides(PersonalAccountModule.Companion.provideResultMapper(commonApi));
  }
}
