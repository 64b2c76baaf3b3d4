/*
 * Obtains RefreshServicesInteractor by passing a PersonalAccountFeatureApi to
 * TariffsModule.Companion.provideRefreshServicesInteractor. get resolves the API from its single
 * provider on every call and goes through the static method, which applies the null check.
 */
package net.calmelor.feature.tariffs_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.personal_account_api.PersonalAccountFeatureApi;
import net.calmelor.feature.personal_account_api.interactor.RefreshServicesInteractor;

public final class TariffsModule_Companion_ProvideRefreshServicesInteractorFactory implements Factory<RefreshServicesInteractor> {
  private final Provider<PersonalAccountFeatureApi> apiProvider;

  private TariffsModule_Companion_ProvideRefreshServicesInteractorFactory(
      Provider<PersonalAccountFeatureApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RefreshServicesInteractor get() {
    return provideRefreshServicesInteractor(apiProvider.get());
  }

  public static TariffsModule_Companion_ProvideRefreshServicesInteractorFactory create(
      Provider<PersonalAccountFeatureApi> apiProvider) {
    return new TariffsModule_Companion_ProvideRefreshServicesInteractorFactory(apiProvider);
  }

  /**
   * A null from the module method throws here instead of reaching the injected class.
   */
  public static RefreshServicesInteractor provideRefreshServicesInteractor(
      PersonalAccountFeatureApi api) {
    return Preconditions.checkNotNullFromProvides(TariffsModule.Companion.provideRefreshServicesInteractor(api));
  }
}
