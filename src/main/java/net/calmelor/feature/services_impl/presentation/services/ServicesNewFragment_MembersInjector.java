/*
 * Fills four fields of an existing ServicesNewFragment: its view model factory, section navigator,
 * personalization API and home chat API. create records one provider per field. injectMembers
 * resolves each provider in turn and hands the value to the matching static setter. The setters
 * assign the fragment's fields directly, so those fields must stay non-private and visible from
 * this package. This class does not construct the fragment and keeps no state beyond the four
 * providers.
 */
package net.calmelor.feature.services_impl.presentation.services;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.component.personalization_api.PersonalizationFeatureApi;
import net.calmelor.feature.home_chat_api.HomeChatFeatureApi;
import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class ServicesNewFragment_MembersInjector implements MembersInjector<ServicesNewFragment> {
  /**
   * The four provider fields are final and set only by the private constructor, so an injector's
   * sources cannot change after create.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private final Provider<PersonalizationFeatureApi> personalizationFeatureApiProvider;

  private final Provider<HomeChatFeatureApi> homeChatFeatureApiProvider;

  private ServicesNewFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<PersonalizationFeatureApi> personalizationFeatureApiProvider,
      Provider<HomeChatFeatureApi> homeChatFeatureApiProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
    this.personalizationFeatureApiProvider = personalizationFeatureApiProvider;
    this.homeChatFeatureApiProvider = homeChatFeatureApiProvider;
  }

  @Override
  public void injectMembers(ServicesNewFragment instance) {
    // The providers are resolved in declaration order, one value per field, on each call; if one
    // of them throws, the fields before it are already set and the rest keep their previous
    // values.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
    injectPersonalizationFeatureApi(instance, personalizationFeatureApiProvider.get());
    injectHomeChatFeatureApi(instance, homeChatFeatureApiProvider.get());
  }

  /**
   * Its return type is the MembersInjector interface, so callers see only injectMembers and not
   * this concrete class.
   */
  public static MembersInjector<ServicesNewFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<PersonalizationFeatureApi> personalizationFeatureApiProvider,
      Provider<HomeChatFeatureApi> homeChatFeatureApiProvider) {
    return new ServicesNewFragment_MembersInjector(viewModelFactoryProvider, sectionNavigatorProvider, personalizationFeatureApiProvider, homeChatFeatureApiProvider);
  }

  /**
   * This and the three setters below can be called without an injector instance, for example to
   * set a single field; none of them checks for null.
   */
  public static void injectViewModelFactory(ServicesNewFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSectionNavigator(ServicesNewFragment instance,
      SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }

  public static void injectPersonalizationFeatureApi(ServicesNewFragment instance,
      PersonalizationFeatureApi personalizationFeatureApi) {
    instance.personalizationFeatureApi = personalizationFeatureApi;
  }

  public static void injectHomeChatFeatureApi(ServicesNewFragment instance,
      HomeChatFeatureApi homeChatFeatureApi) {
    instance.homeChatFeatureApi = homeChatFeatureApi;
  }
}
