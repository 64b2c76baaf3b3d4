/*
 * Obtains the SectionNavigator from NavigationApi for the history feature. get() resolves
 * NavigationApi and forwards it to HistoryModule.Companion.provideSectionNavigator, and a null
 * result is rejected.
 */
package net.calmelor.feature.history_call_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.di.NavigationApi;
import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class HistoryModule_Companion_ProvideSectionNavigatorFactory implements Factory<SectionNavigator> {
  private final Provider<NavigationApi> navigationApiProvider;

  private HistoryModule_Companion_ProvideSectionNavigatorFactory(
      Provider<NavigationApi> navigationApiProvider) {
    this.navigationApiProvider = navigationApiProvider;
  }

  @Override
  public SectionNavigator get() {
    // No instance is kept, so each get() call re-runs the module method and may return a different
    // navigator unless that method itself hands back a shared one.
    return provideSectionNavigator(navigationApiProvider.get());
  }

  public static HistoryModule_Companion_ProvideSectionNavigatorFactory create(
      Provider<NavigationApi> navigationApiProvider) {
    return new HistoryModule_Companion_ProvideSectionNavigatorFactory(navigationApiProvider);
  }

  public static SectionNavigator provideSectionNavigator(NavigationApi navigationApi) {
    return Preconditions.checkNotNullFromProvides(HistoryModule.Companion.provideSectionNavigator(navigationApi));
  }
}
