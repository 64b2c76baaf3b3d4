/*
 * Fills the seven dependency fields of a BaseProfileFragment from Dagger providers. The create
 * method wraps seven providers into an injector, and injectMembers then calls each provider's get
 * once, in a fixed order. Each result goes to a matching static setter that writes straight into
 * the fragment's field. The setters are public so that other code can set a single field. Because
 * they assign the field directly, each target field must be visible from this package. Nothing is
 * cached here, so every injectMembers call asks all seven providers again.
 */
package net.calmelor.feature.profile_impl.presenter.base;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.component.address_api.AddressFeatureApi;
import net.calmelor.component.advertising_api.AdvertisingComponentApi;
import net.calmelor.component.personalization_api.PersonalizationFeatureApi;
import net.calmelor.feature.profile_impl.presenter.factory.ProfileViewModelFactory;
import net.calmelor.library.core_common.preferences.AppPreferences;
import net.calmelor.library.core_navigation.section.SectionNavigator;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

/**
 * Holds only the providers and keeps no reference to any fragment, so one injector can serve many
 * fragment instances.
 */
public final class BaseProfileFragment_MembersInjector implements MembersInjector<BaseProfileFragment> {
  private final Provider<PersonalizationFeatureApi> personalizationFeatureApiProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private final Provider<ProfileViewModelFactory> viewModelFactoryProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<AddressFeatureApi> addressFeatureApiProvider;

  private final Provider<AdvertisingComponentApi> advertisingComponentApiProvider;

  /**
   * Stores the providers without null checks. A null provider shows up only later, as a
   * NullPointerException when injectMembers calls get on it.
   */
  private BaseProfileFragment_MembersInjector(
      Provider<PersonalizationFeatureApi> personalizationFeatureApiProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<ProfileViewModelFactory> viewModelFactoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AddressFeatureApi> addressFeatureApiProvider,
      Provider<AdvertisingComponentApi> advertisingComponentApiProvider) {
    this.personalizationFeatureApiProvider = personalizationFeatureApiProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.addressFeatureApiProvider = addressFeatureApiProvider;
    this.advertisingComponentApiProvider = advertisingComponentApiProvider;
  }

  /**
   * Resolves and assigns the dependencies one at a time in the order shown. If a provider's get
   * throws, the fields assigned before it stay set and the fields after it keep their previous
   * values.
   */
  @Override
  public void injectMembers(BaseProfileFragment instance) {
    injectPersonalizationFeatureApi(instance, personalizationFeatureApiProvider.get());
    injectUserSessionFeatureApi(instance, userSessionFeatureApiProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectAddressFeatureApi(instance, addressFeatureApiProvider.get());
    injectAdvertisingComponentApi(instance, advertisingComponentApiProvider.get());
  }

  /**
   * This is the only way to build the injector, since the constructor is private. It passes the
   * seven providers through unchanged and in the same order.
   */
  public static MembersInjector<BaseProfileFragment> create(
      Provider<PersonalizationFeatureApi> personalizationFeatureApiProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<ProfileViewModelFactory> viewModelFactoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AddressFeatureApi> addressFeatureApiProvider,
      Provider<AdvertisingComponentApi> advertisingComponentApiProvider) {
    return new BaseProfileFragment_MembersInjector(personalizationFeatureApiProvider, userSessionFeatureApiProvider, viewModelFactoryProvider, sectionNavigatorProvider, appPreferencesProvider, addressFeatureApiProvider, advertisingComponentApiProvider);
  }

  /**
   * Writes the value as given, including null, with no check. The same holds for every setter
   * below.
   */
  public static void injectPersonalizationFeatureApi(BaseProfileFragment instance,
      PersonalizationFeatureApi personalizationFeatureApi) {
    instance.personalizationFeatureApi = personalizationFeatureApi;
  }

  public static void injectUserSessionFeatureApi(BaseProfileFragment instance,
      UserSessionFeatureApi userSessionFeatureApi) {
    instance.userSessionFeatureApi = userSessionFeatureApi;
  }

  public static void injectViewModelFactory(BaseProfileFragment instance,
      ProfileViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSectionNavigator(BaseProfileFragment instance,
      SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }

  public static void injectAppPreferences(BaseProfileFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectAddressFeatureApi(BaseProfileFragment instance,
      AddressFeatureApi addressFeatureApi) {
    instance.addressFeatureApi = addressFeatureApi;
  }

  /**
   * This field is set last by injectMembers, so it is the one left unassigned if any earlier
   * provider fails.
   */
  public static void injectAdvertisingComponentApi(BaseProfileFragment instance,
      AdvertisingComponentApi advertisingComponentApi) {
    instance.advertisingComponentApi = advertisingComponentApi;
  }
}
