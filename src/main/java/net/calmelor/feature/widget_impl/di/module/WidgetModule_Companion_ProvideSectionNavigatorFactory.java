/*
 * Exposes a SectionNavigator taken from a NavigationApi via WidgetModule.Companion. Instances come
 * only from create(), since the constructor is private; get() then resolves the NavigationApi and
 * calls provideSectionNavigator, the same static method other code can use directly.
 */
package net.calmelor.feature.widget_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.di.NavigationApi;
import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class WidgetModule_Companion_ProvideSectionNavigatorFactory implements Factory<SectionNavigator> {
  private final Provider<NavigationApi> navigationApiProvider;

  private WidgetModule_Companion_ProvideSectionNavigatorFactory(
      Provider<NavigationApi> navigationApiProvider) {
    this.navigationApiProvider = navigationApiProvider;
  }

  @Override
  public SectionNavigator get() {
    return provideSectionNavigator(navigationApiProvider.get());
  }

  public static WidgetModule_Companion_ProvideSectionNavigatorFactory create(
      Provider<NavigationApi> navigationApiProvider) {
    return new WidgetModule_Companion_ProvideSectionNavigatorFactory(navigationApiProvider);
  }

  /**
   * If WidgetModule.Companion returns null, checkNotNullFromProvides throws a
   * NullPointerException, so a missing navigator fails at injection time rather than at first use.
   */
  public static SectionNavigator provideSectionNavigator(NavigationApi navigationApi) {
    return Preconditions.checkNotNullFromProvides(WidgetModule.Companion.provideSectionNavigator(navigationApi));
  }
}
