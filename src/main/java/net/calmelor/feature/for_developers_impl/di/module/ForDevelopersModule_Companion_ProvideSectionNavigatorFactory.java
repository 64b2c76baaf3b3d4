/*
 * Supplies the SectionNavigator by passing a NavigationApi to ForDevelopersModule.Companion. get()
 * resolves the NavigationApi from its provider each time. The static provideSectionNavigator is
 * the path the feature component uses when it injects a settings fragment.
 */
package net.calmelor.feature.for_developers_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.di.NavigationApi;
import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class ForDevelopersModule_Companion_ProvideSectionNavigatorFactory implements Factory<SectionNavigator> {
  private final Provider<NavigationApi> navigationApiProvider;

  private ForDevelopersModule_Companion_ProvideSectionNavigatorFactory(
      Provider<NavigationApi> navigationApiProvider) {
    this.navigationApiProvider = navigationApiProvider;
  }

  @Override
  public SectionNavigator get() {
    // Asks the provider for a NavigationApi on every call, so the navigator is looked up again
    // each time rather than cached here.
    return provideSectionNavigator(navigationApiProvider.get());
  }

  public static ForDevelopersModule_Companion_ProvideSectionNavigatorFactory create(
      Provider<NavigationApi> navigationApiProvider) {
    return new ForDevelopersModule_Companion_ProvideSectionNavigatorFactory(navigationApiProvider);
  }

  public static SectionNavigator provideSectionNavigator(NavigationApi navigationApi) {
    // checkNotNullFromProvides turns a null navigator from the module into an immediate exception
    // rather than a null field later.
    return Preconditions.checkNotNullFromProvides(ForDevelopersModule.Companion.provideSectionNavigator(navigationApi));
  }
}
