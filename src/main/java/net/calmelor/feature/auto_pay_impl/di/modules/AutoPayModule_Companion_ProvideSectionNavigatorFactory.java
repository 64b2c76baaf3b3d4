/*
 * Supplies the SectionNavigator binding from NavigationApi by calling
 * AutoPayModule.Companion.provideSectionNavigator and refusing a null result.
 */
package net.calmelor.feature.auto_pay_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.di.NavigationApi;
import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class AutoPayModule_Companion_ProvideSectionNavigatorFactory implements Factory<SectionNavigator> {
  /**
   * Read only inside get, so building the factory does not require the navigation API to be
   * available yet.
   */
  private final Provider<NavigationApi> navigationApiProvider;

  private AutoPayModule_Companion_ProvideSectionNavigatorFactory(
      Provider<NavigationApi> navigationApiProvider) {
    this.navigationApiProvider = navigationApiProvider;
  }

  @Override
  public SectionNavigator get() {
    // Each call returns whatever the module method yields for a freshly resolved NavigationApi; no
    // instance is stored here.
    return provideSectionNavigator(navigationApiProvider.get());
  }

  public static AutoPayModule_Companion_ProvideSectionNavigatorFactory create(
      Provider<NavigationApi> navigationApiProvider) {
    return new AutoPayModule_Companion_ProvideSectionNavigatorFactory(navigationApiProvider);
  }

  public static SectionNavigator provideSectionNavigator(NavigationApi navigationApi) {
    return Preconditions.checkNotNullFromProvides(AutoPayModule.Companion.provideSectionNavigator(navigationApi));
  }
}
