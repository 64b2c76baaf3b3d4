/*
 * Supplies a SectionNavigator taken from a NavigationApi. get() resolves the NavigationApi through
 * its provider and passes it to PersonalAccountModule.Companion.provideSectionNavigator, whose
 * result must be non-null.
 */
package net.calmelor.feature.personal_account_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.di.NavigationApi;
import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class PersonalAccountModule_Companion_ProvideSectionNavigatorFactory implements Factory<SectionNavigator> {
  /**
   * Not called during construction; the NavigationApi is first requested when get() runs.
   */
  private final Provider<NavigationApi> navigationApiProvider;

  private PersonalAccountModule_Companion_ProvideSectionNavigatorFactory(
      Provider<NavigationApi> navigationApiProvider) {
    this.navigationApiProvider = navigationApiProvider;
  }

  @Override
  public SectionNavigator get() {
    return provideSectionNavigator(navigationApiProvider.get());
  }

  /**
   * The only way to build the factory, because the constructor is private; the provider is stored
   * as given.
   */
  public static PersonalAccountModule_Companion_ProvideSectionNavigatorFactory create(
      Provider<NavigationApi> navigationApiProvider) {
    return new PersonalAccountModule_Companion_ProvideSectionNavigatorFactory(navigationApiProvider);
  }

  public static SectionNavigator provideSectionNavigator(NavigationApi navigationApi) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(PersonalAccountModule.Companion.provideSectionNavigator(navigationApi));
  }
}
