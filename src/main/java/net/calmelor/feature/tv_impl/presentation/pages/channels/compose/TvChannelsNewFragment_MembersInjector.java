/*
 * Fills the three injected fields of a TvChannelsNewFragment that already exists. create stores
 * one provider per field. injectMembers takes a value from each provider and hands it to a public
 * static setter that assigns the fragment field directly. Because those setters write the fields
 * from another class, the fields on the fragment must be visible within the package. The setters
 * can also be called alone with a value the caller already holds.
 */
package net.calmelor.feature.tv_impl.presentation.pages.channels.compose;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.section.SectionNavigator;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class TvChannelsNewFragment_MembersInjector implements MembersInjector<TvChannelsNewFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  /**
   * Private, so injectors are obtained only through create.
   */
  private TvChannelsNewFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
  }

  public static MembersInjector<TvChannelsNewFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    return new TvChannelsNewFragment_MembersInjector(viewModelFactoryProvider, userSessionFeatureApiProvider, sectionNavigatorProvider);
  }

  @Override
  public void injectMembers(TvChannelsNewFragment instance) {
    // Each call asks every provider exactly once, in the order view model factory, user session
    // API, section navigator. A null instance throws NullPointerException at the first field
    // write, after the first provider has already been asked.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUserSessionFeatureApi(instance, userSessionFeatureApiProvider.get());
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
  }

  /**
   * Overwrites any value already in the field; running injectMembers twice replaces all three
   * fields with fresh provider results.
   */
  public static void injectViewModelFactory(TvChannelsNewFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectUserSessionFeatureApi(TvChannelsNewFragment instance,
      UserSessionFeatureApi userSessionFeatureApi) {
    instance.userSessionFeatureApi = userSessionFeatureApi;
  }

  public static void injectSectionNavigator(TvChannelsNewFragment instance,
      SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }
}
