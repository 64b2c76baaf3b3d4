/*
 * Supplies a ResultMapper by resolving CommonApi from its provider and delegating to
 * ComponentsUiModule.Companion.provideResultMapper, with the returned mapper null-checked.
 */
package net.calmelor.component.server_driven_ui_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_common.mapper.ResultMapper;

public final class ComponentsUiModule_Companion_ProvideResultMapperFactory implements Factory<ResultMapper> {
  private final Provider<CommonApi> commonApiProvider;

  private ComponentsUiModule_Companion_ProvideResultMapperFactory(
      Provider<CommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public ResultMapper get() {
    // Each call looks up CommonApi again and calls the module method again; any reuse of one
    // mapper depends on the module method or on caching around this factory.
    return provideResultMapper(commonApiProvider.get());
  }

  public static ComponentsUiModule_Companion_ProvideResultMapperFactory create(
      Provider<CommonApi> commonApiProvider) {
    return new ComponentsUiModule_Companion_ProvideResultMapperFactory(commonApiProvider);
  }

  public static ResultMapper provideResultMapper(CommonApi commonApi) {
    // Throws a NullPointerException if the module method yields null.
    return Preconditions.checkNotNullFromProvides(ComponentsUiModule.Companion.provideResultMapper(commonApi));
  }
}
