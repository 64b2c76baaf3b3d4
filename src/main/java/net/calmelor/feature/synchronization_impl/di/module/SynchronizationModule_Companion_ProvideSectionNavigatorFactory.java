/*
 * Supplies a SectionNavigator taken from NavigationApi. create() wraps a NavigationApi provider,
 * and each get() resolves it and calls SynchronizationModule.Companion.provideSectionNavigator.
 * The static provideSectionNavigator gives the same result for a NavigationApi already at hand.
 */
package net.calmelor.feature.synchronization_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.di.NavigationApi;
import net.calmelor.library.core_navigation.section.SectionNavigator;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SynchronizationModule_Companion_ProvideSectionNavigatorFactory implements Factory<SectionNavigator> {
  private final Provider<NavigationApi> navigationApiProvider;

  private SynchronizationModule_Companion_ProvideSectionNavigatorFactory(
      Provider<NavigationApi> navigationApiProvider) {
    this.navigationApiProvider = navigationApiProvider;
  }

  @Override
  public SectionNavigator get() {
    // Each get() resolves NavigationApi again, so whether navigators repeat depends on the
    // provider and the module.
    return provideSectionNavigator(navigationApiProvider.get());
  }

  public static SynchronizationModule_Companion_ProvideSectionNavigatorFactory create(
      Provider<NavigationApi> navigationApiProvider) {
    return new SynchronizationModule_Companion_ProvideSectionNavigatorFactory(navigationApiProvider);
  }

  public static SectionNavigator provideSectionNavigator(NavigationApi navigationApi) {
    // Throws NullPointerException if the module returns no navigator.
    return Preconditions.checkNotNullFromProvides(SynchronizationModule.Companion.provideSectionNavigator(navigationApi));
  }
}
