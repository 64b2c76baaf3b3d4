/*
 * Obtains a SectionNavigator from a NavigationApi by handing the provided NavigationApi to
 * InstallmentsModule.Companion.provideSectionNavigator. SectionNavigator is the type that
 * InstallmentsFragment_MembersInjector writes into the fragment.
 */
package net.calmelor.feature.installments_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.di.NavigationApi;
import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class InstallmentsModule_Companion_ProvideSectionNavigatorFactory implements Factory<SectionNavigator> {
  private final Provider<NavigationApi> navigationApiProvider;

  private InstallmentsModule_Companion_ProvideSectionNavigatorFactory(
      Provider<NavigationApi> navigationApiProvider) {
    this.navigationApiProvider = navigationApiProvider;
  }

  @Override
  public SectionNavigator get() {
    // NavigationApi is resolved when get runs, not when the factory is built, so creating the
    // factory does not need a NavigationApi to exist yet.
    return provideSectionNavigator(navigationApiProvider.get());
  }

  public static InstallmentsModule_Companion_ProvideSectionNavigatorFactory create(
      Provider<NavigationApi> navigationApiProvider) {
    return new InstallmentsModule_Companion_ProvideSectionNavigatorFactory(navigationApiProvider);
  }

  public static SectionNavigator provideSectionNavigator(NavigationApi navigationApi) {
    // A null navigator from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(InstallmentsModule.Companion.provideSectionNavigator(navigationApi));
  }
}
