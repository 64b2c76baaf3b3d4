/*
 * Supplies a SectionNavigator obtained from NavigationApi through
 * TvModule.Companion.provideSectionNavigator. A call to get() reads the NavigationApi provider and
 * invokes the module method each time, so whether callers share one navigator is decided outside
 * this class.
 */
package net.calmelor.feature.tv_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.di.NavigationApi;
import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class TvModule_Companion_ProvideSectionNavigatorFactory implements Factory<SectionNavigator> {
  private final Provider<NavigationApi> navigationApiProvider;

  /**
   * Private. create() is the public way in, and it only records the provider.
   */
  private TvModule_Companion_ProvideSectionNavigatorFactory(
      Provider<NavigationApi> navigationApiProvider) {
    this.navigationApiProvider = navigationApiProvider;
  }

  @Override
  public SectionNavigator get() {
    return provideSectionNavigator(navigationApiProvider.get());
  }

  public static TvModule_Companion_ProvideSectionNavigatorFactory create(
      Provider<NavigationApi> navigationApiProvider) {
    return new TvModule_Companion_ProvideSectionNavigatorFactory(navigationApiProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
   * missing navigator fails here and not at first use.
   */
  public static SectionNavigator provideSectionNavigator(NavigationApi navigationApi) {
    return Preconditions.checkNotNullFromProvides(TvModule.Companion.provideSectionNavigator(navigationApi));
  }
}
