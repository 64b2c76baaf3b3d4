/*
 * Supplies the SectionNavigator used by this feature, taken from NavigationApi. get() resolves
 * NavigationApi, passes it to the static provide method, and returns the module's non-null result.
 * The factory holds no state beyond the NavigationApi provider.
 */
package net.calmelor.feature.zhkh_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.di.NavigationApi;
import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class ZhkhModule_Companion_ProvideSectionNavigatorFactory implements Factory<SectionNavigator> {
  private final Provider<NavigationApi> navigationApiProvider;

  private ZhkhModule_Companion_ProvideSectionNavigatorFactory(
      Provider<NavigationApi> navigationApiProvider) {
    this.navigationApiProvider = navigationApiProvider;
  }

  @Override
  public SectionNavigator get() {
    return provideSectionNavigator(navigationApiProvider.get());
  }

  public static ZhkhModule_Companion_ProvideSectionNavigatorFactory create(
      Provider<NavigationApi> navigationApiProvider) {
    return new ZhkhModule_Companion_ProvideSectionNavigatorFactory(navigationApiProvider);
  }

  public static SectionNavigator provideSectionNavigator(NavigationApi navigationApi) {
    // checkNotNullFromProvides throws when the module method returns null, so callers never
    // receive a null navigator.
    return Preconditions.checkNotNullFromProvides(ZhkhModule.Companion.provideSectionNavigator(navigationApi));
  }
}
