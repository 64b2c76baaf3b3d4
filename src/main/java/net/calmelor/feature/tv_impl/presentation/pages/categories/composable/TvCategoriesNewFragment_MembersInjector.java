/*
 * Fills three fields of a TvCategoriesNewFragment after the fragment exists: the view model
 * factory, the user session API and the section navigator. injectMembers() resolves each provider
 * on every call and writes the results through the static inject methods in that fixed order.
 * Those methods can also set one field at a time.
 */
package net.calmelor.feature.tv_impl.presentation.pages.categories.composable;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.section.SectionNavigator;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class TvCategoriesNewFragment_MembersInjector implements MembersInjector<TvCategoriesNewFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private TvCategoriesNewFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
  }

  /**
   * Needs a non-null fragment. Each call queries all three providers again, so injecting twice
   * replaces the earlier values with whatever the providers return then.
   */
  @Override
  public void injectMembers(TvCategoriesNewFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUserSessionFeatureApi(instance, userSessionFeatureApiProvider.get());
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
  }

  /**
   * Returns the interface type; the private constructor leaves this as the only way to build the
   * injector.
   */
  public static MembersInjector<TvCategoriesNewFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    return new TvCategoriesNewFragment_MembersInjector(viewModelFactoryProvider, userSessionFeatureApiProvider, sectionNavigatorProvider);
  }

  /**
   * Writes the field directly, so viewModelFactory in the fragment must be visible from this
   * package.
   */
  public static void injectViewModelFactory(TvCategoriesNewFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectUserSessionFeatureApi(TvCategoriesNewFragment instance,
      UserSessionFeatureApi userSessionFeatureApi) {
    instance.userSessionFeatureApi = userSessionFeatureApi;
  }

  public static void injectSectionNavigator(TvCategoriesNewFragment instance,
      SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }
}
