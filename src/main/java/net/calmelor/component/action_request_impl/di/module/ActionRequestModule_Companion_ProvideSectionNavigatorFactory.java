/*
 * Yields a SectionNavigator on demand: each get() fetches a NavigationApi from the stored provider
 * and passes it to the module companion's provideSectionNavigator. The constructor is private, so
 * instances come only from create. The static provideSectionNavigator performs the same step for a
 * caller that already holds a NavigationApi.
 */
package net.calmelor.component.action_request_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.di.NavigationApi;
import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class ActionRequestModule_Companion_ProvideSectionNavigatorFactory implements Factory<SectionNavigator> {
  private final Provider<NavigationApi> navigationApiProvider;

  private ActionRequestModule_Companion_ProvideSectionNavigatorFactory(
      Provider<NavigationApi> navigationApiProvider) {
    this.navigationApiProvider = navigationApiProvider;
  }

  @Override
  public SectionNavigator get() {
    return provideSectionNavigator(navigationApiProvider.get());
  }

  public static ActionRequestModule_Companion_ProvideSectionNavigatorFactory create(
      Provider<NavigationApi> navigationApiProvider) {
    return new ActionRequestModule_Companion_ProvideSectionNavigatorFactory(navigationApiProvider);
  }

  public static SectionNavigator provideSectionNavigator(NavigationApi navigationApi) {
    // A null result from the companion method becomes a NullPointerException here instead of
    // reaching consumers of the navigator.
    return Preconditions.checkNotNullFromProvides(
        ActionRequestModule.Companion.provideSectionNavigator(navigationApi));
  }
}
