/*
 * Supplies a SectionNavigator by resolving NavigationApi from its provider and passing it to the
 * companion module method, which must not return null.
 */
package net.calmelor.feature.yard_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.di.NavigationApi;
import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class YardModule_Companion_ProvideSectionNavigatorFactory implements Factory<SectionNavigator> {
  /**
   * The only state: set once in the constructor and read on each get().
   */
  private final Provider<NavigationApi> navigationApiProvider;

  private YardModule_Companion_ProvideSectionNavigatorFactory(
      Provider<NavigationApi> navigationApiProvider) {
    this.navigationApiProvider = navigationApiProvider;
  }

  @Override
  public SectionNavigator get() {
    // Each call goes through the provider and the module method again, and no instance is reused
    // here.
    return provideSectionNavigator(navigationApiProvider.get());
  }

  public static YardModule_Companion_ProvideSectionNavigatorFactory create(
      Provider<NavigationApi> navigationApiProvider) {
    return new YardModule_Companion_ProvideSectionNavigatorFactory(navigationApiProvider);
  }

  public static SectionNavigator provideSectionNavigator(NavigationApi navigationApi) {
    // A null result here throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(YardModule.Companion.provideSectionNavigator(navigationApi));
  }
}
