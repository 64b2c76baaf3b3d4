/*
 * Supplies a GetUsersOnAddressUseCase by resolving a PersonalizationFeatureApi and calling the
 * static ParentalControlModule.Companion.provideGetUsersOnAddressUseCase. Unlike the
 * ParentalControlApiModule factories, no module instance is needed or stored, so create takes only
 * the provider. Each get() resolves the dependency and calls the companion method again.
 */
package net.calmelor.feature.parental_control_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.component.personalization_api.PersonalizationFeatureApi;
import net.calmelor.component.personalization_api.usecase.GetUsersOnAddressUseCase;

public final class ParentalControlModule_Companion_ProvideGetUsersOnAddressUseCaseFactory implements Factory<GetUsersOnAddressUseCase> {
  /**
   * Only field, since the companion method is reached statically.
   */
  private final Provider<PersonalizationFeatureApi> personalizationFeatureApiProvider;

  private ParentalControlModule_Companion_ProvideGetUsersOnAddressUseCaseFactory(
      Provider<PersonalizationFeatureApi> personalizationFeatureApiProvider) {
    this.personalizationFeatureApiProvider = personalizationFeatureApiProvider;
  }

  @Override
  public GetUsersOnAddressUseCase get() {
    // Resolution happens before the use case is built; an exception from the provider stops the
    // call before the companion method runs.
    return provideGetUsersOnAddressUseCase(personalizationFeatureApiProvider.get());
  }

  public static ParentalControlModule_Companion_ProvideGetUsersOnAddressUseCaseFactory create(
      Provider<PersonalizationFeatureApi> personalizationFeatureApiProvider) {
    return new ParentalControlModule_Companion_ProvideGetUsersOnAddressUseCaseFactory(personalizationFeatureApiProvider);
  }

  public static GetUsersOnAddressUseCase provideGetUsersOnAddressUseCase(
      PersonalizationFeatureApi personalizationFeatureApi) {
    // Throws NullPointerException if the companion method returns null, so callers never see a
    // null use case.
    return Preconditions.checkNotNullFromProvides(ParentalControlModule.Companion.provideGetUsersOnAddressUseCase(personalizationFeatureApi));
  }
}
