/*
 * Supplies a GetAddressesListUseCase by handing a PersonalizationFeatureApi to
 * TechSupportModule.Companion.provideGetAddressesListUseCase. Because the companion method is
 * reached through TechSupportModule.Companion, no module instance is stored, only the API
 * provider. Each get() resolves the provider and calls the companion again, without caching.
 */
package net.calmelor.feature.tech_support_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.component.personalization_api.PersonalizationFeatureApi;
import net.calmelor.component.personalization_api.usecase.GetAddressesListUseCase;

public final class TechSupportModule_Companion_ProvideGetAddressesListUseCaseFactory implements Factory<GetAddressesListUseCase> {
  private final Provider<PersonalizationFeatureApi> apiProvider;

  private TechSupportModule_Companion_ProvideGetAddressesListUseCaseFactory(
      Provider<PersonalizationFeatureApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetAddressesListUseCase get() {
    return provideGetAddressesListUseCase(apiProvider.get());
  }

  public static TechSupportModule_Companion_ProvideGetAddressesListUseCaseFactory create(
      Provider<PersonalizationFeatureApi> apiProvider) {
    return new TechSupportModule_Companion_ProvideGetAddressesListUseCaseFactory(apiProvider);
  }

  /**
   * A null result from the companion method is turned into an exception here, not returned.
   */
  public static GetAddressesListUseCase provideGetAddressesListUseCase(
      PersonalizationFeatureApi api) {
    return Preconditions.checkNotNullFromProvides(TechSupportModule.Companion.provideGetAddressesListUseCase(api));
  }
}
