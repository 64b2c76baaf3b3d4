/*
 * Produces GetAccountListUseCase from the CommonApi dependency. get() takes the current CommonApi
 * from its provider and hands it to AddressModule.Companion.provideGetAccountListUseCase. The
 * static provide method can also be called directly with a CommonApi, bypassing the provider.
 */
package net.calmelor.component.address_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_common.account.usecase.GetAccountListUseCase;
import net.calmelor.library.core_common.di.CommonApi;

public final class AddressModule_Companion_ProvideGetAccountListUseCaseFactory implements Factory<GetAccountListUseCase> {
  private final Provider<CommonApi> commonApiProvider;

  private AddressModule_Companion_ProvideGetAccountListUseCaseFactory(
      Provider<CommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public GetAccountListUseCase get() {
    // Each get() calls the module method again, and no result is cached in this factory.
    return provideGetAccountListUseCase(commonApiProvider.get());
  }

  public static AddressModule_Companion_ProvideGetAccountListUseCaseFactory create(
      Provider<CommonApi> commonApiProvider) {
    return new AddressModule_Companion_ProvideGetAccountListUseCaseFactory(commonApiProvider);
  }

  public static GetAccountListUseCase provideGetAccountListUseCase(CommonApi commonApi) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(AddressModule.Companion.provideGetAccountListUseCase(commonApi));
  }
}
