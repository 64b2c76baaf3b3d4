/*
 * Fills the dependency fields of a ParentalControlFragment after the fragment already exists,
 * rather than through its constructor. create stores five providers, and injectMembers resolves
 * each one and hands the result to a static setter that assigns the matching field directly.
 * Because the setters write the fields from outside the class, those fields must be visible within
 * this package and non-final. The fragment also cannot rely on them until injectMembers has run on
 * that instance.
 */
package net.calmelor.feature.parental_control_impl.presenter;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.component.address_api.AddressFeatureApi;
import net.calmelor.component.app_review_api.AppReviewFeatureApi;
import net.calmelor.component.personalization_api.PersonalizationFeatureApi;
import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class ParentalControlFragment_MembersInjector implements MembersInjector<ParentalControlFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private final Provider<AddressFeatureApi> addressFeatureApiProvider;

  private final Provider<PersonalizationFeatureApi> personalizationFeatureApiProvider;

  private final Provider<AppReviewFeatureApi> appReviewFeatureApiProvider;

  private ParentalControlFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<AddressFeatureApi> addressFeatureApiProvider,
      Provider<PersonalizationFeatureApi> personalizationFeatureApiProvider,
      Provider<AppReviewFeatureApi> appReviewFeatureApiProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
    this.addressFeatureApiProvider = addressFeatureApiProvider;
    this.personalizationFeatureApiProvider = personalizationFeatureApiProvider;
    this.appReviewFeatureApiProvider = appReviewFeatureApiProvider;
  }

  @Override
  public void injectMembers(ParentalControlFragment instance) {
    // Fields are set one at a time in this fixed order. If a provider throws partway through, the
    // fields before it are already assigned and the remaining ones keep their previous values.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
    injectAddressFeatureApi(instance, addressFeatureApiProvider.get());
    injectPersonalizationFeatureApi(instance, personalizationFeatureApiProvider.get());
    injectAppReviewFeatureApi(instance, appReviewFeatureApiProvider.get());
  }

  /**
   * Returned as the MembersInjector interface; because the constructor is private, this is the
   * only way to build an injector.
   */
  public static MembersInjector<ParentalControlFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<AddressFeatureApi> addressFeatureApiProvider,
      Provider<PersonalizationFeatureApi> personalizationFeatureApiProvider,
      Provider<AppReviewFeatureApi> appReviewFeatureApiProvider) {
    return new ParentalControlFragment_MembersInjector(
        viewModelFactoryProvider,
        sectionNavigatorProvider,
        addressFeatureApiProvider,
        personalizationFeatureApiProvider,
        appReviewFeatureApiProvider);
  }

  /**
   * Each static setter can be called on its own to assign one field without involving any
   * provider. It overwrites any value already present, and a null argument is stored as is.
   */
  public static void injectViewModelFactory(
      ParentalControlFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSectionNavigator(
      ParentalControlFragment instance, SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }

  public static void injectAddressFeatureApi(
      ParentalControlFragment instance, AddressFeatureApi addressFeatureApi) {
    instance.addressFeatureApi = addressFeatureApi;
  }

  public static void injectPersonalizationFeatureApi(
      ParentalControlFragment instance, PersonalizationFeatureApi personalizationFeatureApi) {
    instance.personalizationFeatureApi = personalizationFeatureApi;
  }

  /**
   * This is the last field injected; injectMembers reaches it only after the four earlier
   * providers have returned.
   */
  public static void injectAppReviewFeatureApi(
      ParentalControlFragment instance, AppReviewFeatureApi appReviewFeatureApi) {
    instance.appReviewFeatureApi = appReviewFeatureApi;
  }
}
