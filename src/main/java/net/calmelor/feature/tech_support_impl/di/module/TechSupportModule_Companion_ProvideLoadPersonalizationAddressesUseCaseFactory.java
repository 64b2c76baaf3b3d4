/*
 * Supplies a LoadPersonalizationAddressesUseCase by passing a PersonalizationFeatureApi to
 * TechSupportModule.Companion.provideLoadPersonalizationAddressesUseCase. It holds only the API
 * provider; each get() resolves it and calls the companion again, without caching. It draws on the
 * same API type as the GetAddressesListUseCase factory, but through a different companion method.
 */
package net.calmelor.feature.tech_support_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.component.personalization_api.PersonalizationFeatureApi;
import net.calmelor.component.personalization_api.usecase.LoadPersonalizationAddressesUseCase;

public final class TechSupportModule_Companion_ProvideLoadPersonalizationAddressesUseCaseFactory implements Factory<LoadPersonalizationAddressesUseCase> {
  private final Provider<PersonalizationFeatureApi> apiProvider;

  private TechSupportModule_Companion_ProvideLoadPersonalizationAddressesUseCaseFactory(
      Provider<PersonalizationFeatureApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public LoadPersonalizationAddressesUseCase get() {
    return provideLoadPersonalizationAddressesUseCase(apiProvider.get());
  }

  public static TechSupportModule_Companion_ProvideLoadPersonalizationAddressesUseCaseFactory create(
      Provider<PersonalizationFeatureApi> apiProvider) {
    return new TechSupportModule_Companion_ProvideLoadPersonalizationAddressesUseCaseFactory(apiProvider);
  }

  /**
   * Static form of get() for callers that already hold the API; a null result throws rather than
   * being returned.
   */
  public static LoadPersonalizationAddressesUseCase provideLoadPersonalizationAddressesUseCase(
      PersonalizationFeatureApi api) {
    return Preconditions.checkNotNullFromProvides(TechSupportModule.Companion.provideLoadPersonalizationAddressesUseCase(api));
  }
}
