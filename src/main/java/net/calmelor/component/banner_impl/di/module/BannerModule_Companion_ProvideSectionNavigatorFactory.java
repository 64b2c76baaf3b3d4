/*
 * Produces a SectionNavigator for the graph: each get() asks navigationApiProvider for a
 * NavigationApi and forwards it to BannerModule.Companion.provideSectionNavigator. This class
 * keeps no instance of its own. Whether repeated calls share one navigator depends on the module
 * method and on the provider passed to create().
 */
package net.calmelor.component.banner_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.di.NavigationApi;
import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class BannerModule_Companion_ProvideSectionNavigatorFactory implements Factory<SectionNavigator> {
  private final Provider<NavigationApi> navigationApiProvider;

  private BannerModule_Companion_ProvideSectionNavigatorFactory(
      Provider<NavigationApi> navigationApiProvider) {
    this.navigationApiProvider = navigationApiProvider;
  }

  @Override
  public SectionNavigator get() {
    return provideSectionNavigator(navigationApiProvider.get());
  }

  public static BannerModule_Companion_ProvideSectionNavigatorFactory create(
      Provider<NavigationApi> navigationApiProvider) {
    return new BannerModule_Companion_ProvideSectionNavigatorFactory(navigationApiProvider);
  }

  public static SectionNavigator provideSectionNavigator(NavigationApi navigationApi) {
    // Fails fast with a NullPointerException when the module method yields null.
    return Preconditions.checkNotNullFromProvides(BannerModule.Companion.provideSectionNavigator(navigationApi));
  }
}
