/*
 * Supplies a ResultMapper by taking a CommonApi from its provider and handing it to the companion
 * module's provideResultMapper.
 */
package net.calmelor.component.personalization_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_common.mapper.ResultMapper;

public final class PersonalizationFeatureModule_Companion_ProvideResultMapperFactory implements Factory<ResultMapper> {
  private final Provider<CommonApi> commonApiProvider;

  private PersonalizationFeatureModule_Companion_ProvideResultMapperFactory(
      Provider<CommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public ResultMapper get() {
    // Each call runs a new lookup and a new module call, because this class stores no mapper.
    return provideResultMapper(commonApiProvider.get());
  }

  public static PersonalizationFeatureModule_Companion_ProvideResultMapperFactory create(
      Provider<CommonApi> commonApiProvider) {
    return new PersonalizationFeatureModule_Companion_ProvideResultMapperFactory(commonApiProvider);
  }

  /**
   * The null check makes a null mapper from the module method throw a NullPointerException at
   * once.
   */
  public static ResultMapper provideResultMapper(CommonApi commonApi) {
    return Preconditions.checkNotNullFromProvides(PersonalizationFeatureModule.Companion.provideResultMapper(commonApi));
  }
}
