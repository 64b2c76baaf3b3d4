/*
 * Fills three fields of an AddTransportCardFragment from Dagger providers: the user session API,
 * the view model factory and the section navigator. create wraps the three providers in an
 * injector. injectMembers then resolves each provider once per call and writes each result through
 * the matching static setter. The static setters can also be called alone to set one field without
 * touching the others.
 */
package net.calmelor.feature.transport_card_impl.presenter.addingcard;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.section.SectionNavigator;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class AddTransportCardFragment_MembersInjector implements MembersInjector<AddTransportCardFragment> {
  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private AddTransportCardFragment_MembersInjector(
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
  }

  public static MembersInjector<AddTransportCardFragment> create(
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    return new AddTransportCardFragment_MembersInjector(userSessionFeatureApiProvider, viewModelFactoryProvider, sectionNavigatorProvider);
  }

  /**
   * Each call pulls a new value from every provider, so whether the fragment shares an object
   * depends on how that provider is scoped. Fields are written in the order user session, view
   * model factory, navigator.
   */
  @Override
  public void injectMembers(AddTransportCardFragment instance) {
    injectUserSessionFeatureApi(instance, userSessionFeatureApiProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
  }

  public static void injectUserSessionFeatureApi(AddTransportCardFragment instance,
      UserSessionFeatureApi userSessionFeatureApi) {
    // Assigns the field directly, so the field must be visible from this package. A null argument
    // is stored as it is.
    instance.userSessionFeatureApi = userSessionFeatureApi;
  }

  public static void injectViewModelFactory(AddTransportCardFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSectionNavigator(AddTransportCardFragment instance,
      SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }
}
