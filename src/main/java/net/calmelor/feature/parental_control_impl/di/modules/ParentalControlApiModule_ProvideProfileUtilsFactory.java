/*
 * Produces ProfileUtils by resolving a PersonalizationFeatureApi and passing it to
 * ParentalControlApiModule.provideProfileUtils. The factory keeps the module and the provider from
 * create, and repeats the lookup and module call on every get().
 */
package net.calmelor.feature.parental_control_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.component.personalization_api.PersonalizationFeatureApi;
import net.calmelor.component.personalization_api.utils.ProfileUtils;

public final class ParentalControlApiModule_ProvideProfileUtilsFactory implements Factory<ProfileUtils> {
  /**
   * Needed because provideProfileUtils is an instance method of the module.
   */
  private final ParentalControlApiModule module;

  private final Provider<PersonalizationFeatureApi> personalizationFeatureApiProvider;

  private ParentalControlApiModule_ProvideProfileUtilsFactory(ParentalControlApiModule module,
      Provider<PersonalizationFeatureApi> personalizationFeatureApiProvider) {
    this.module = module;
    this.personalizationFeatureApiProvider = personalizationFeatureApiProvider;
  }

  @Override
  public ProfileUtils get() {
    // The personalization dependency is resolved before the module runs, so an exception from that
    // provider surfaces before provideProfileUtils is entered.
    return provideProfileUtils(module, personalizationFeatureApiProvider.get());
  }

  public static ParentalControlApiModule_ProvideProfileUtilsFactory create(
      ParentalControlApiModule module,
      Provider<PersonalizationFeatureApi> personalizationFeatureApiProvider) {
    return new ParentalControlApiModule_ProvideProfileUtilsFactory(module, personalizationFeatureApiProvider);
  }

  public static ProfileUtils provideProfileUtils(ParentalControlApiModule instance,
      PersonalizationFeatureApi personalizationFeatureApi) {
    // A null from the module becomes a NullPointerException here rather than a null ProfileUtils
    // handed to callers.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileUtils(personalizationFeatureApi));
  }
}
