/*
 * Obtains a SectionNavigator from a NavigationApi through
 * SearchModule.Companion.provideSectionNavigator. create() stores the NavigationApi provider. Each
 * get() resolves it and forwards it to the static provideSectionNavigator, returning whatever the
 * module gives for that call and keeping nothing between calls.
 */
package net.calmelor.feature.search_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.di.NavigationApi;
import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class SearchModule_Companion_ProvideSectionNavigatorFactory implements Factory<SectionNavigator> {
  private final Provider<NavigationApi> navigationApiProvider;

  private SearchModule_Companion_ProvideSectionNavigatorFactory(
      Provider<NavigationApi> navigationApiProvider) {
    this.navigationApiProvider = navigationApiProvider;
  }

  @Override
  public SectionNavigator get() {
    return provideSectionNavigator(navigationApiProvider.get());
  }

  public static SearchModule_Companion_ProvideSectionNavigatorFactory create(
      Provider<NavigationApi> navigationApiProvider) {
    return new SearchModule_Companion_ProvideSectionNavigatorFactory(navigationApiProvider);
  }

  /**
   * Checks the module's result and turns a null into a NullPointerException rather than returning
   * a null navigator.
   */
  public static SectionNavigator provideSectionNavigator(NavigationApi navigationApi) {
    return Preconditions.checkNotNullFromProvides(SearchModule.Companion.provideSectionNavigator(navigationApi));
  }
}
