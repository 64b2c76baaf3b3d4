/*
 * Supplies GetAccountListUseCase by handing CommonApi, resolved from its provider on each get(),
 * to the provides method on PayModule's companion object. The factory carries no module instance
 * and no cached use case, so every get() repeats the companion call.
 */
package net.calmelor.feature.pay_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_common.account.usecase.GetAccountListUseCase;
import net.calmelor.library.core_common.di.CommonApi;

public final class PayModule_Companion_ProvideGetAccountListUseCaseFactory implements Factory<GetAccountListUseCase> {
  private final Provider<CommonApi> commonApiProvider;

  private PayModule_Companion_ProvideGetAccountListUseCaseFactory(
      Provider<CommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public GetAccountListUseCase get() {
    return provideGetAccountListUseCase(commonApiProvider.get());
  }

  public static PayModule_Companion_ProvideGetAccountListUseCaseFactory create(
      Provider<CommonApi> commonApiProvider) {
    return new PayModule_Companion_ProvideGetAccountListUseCaseFactory(commonApiProvider);
  }

  /**
   * A null use case from the companion method is rejected with a NullPointerException instead of
   * being injected.
   */
  public static GetAccountListUseCase provideGetAccountListUseCase(CommonApi commonApi) {
    return Preconditions.checkNotNullFromProvides(PayModule.Companion.provideGetAccountListUseCase(commonApi));
  }
}
