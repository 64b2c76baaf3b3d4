/*
 * Maps a NavigationApi to a SectionNavigator through FavoritesModule.Companion. The instance form
 * looks up the API again on each get, and the static form backs DaggerFavoritesComponent's cached
 * binding used to inject FavoritesFragment.
 */
package net.calmelor.feature.favorites.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.di.NavigationApi;
import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class FavoritesModule_Companion_ProvideSectionNavigatorFactory implements Factory<SectionNavigator> {
  private final Provider<NavigationApi> apiProvider;

  private FavoritesModule_Companion_ProvideSectionNavigatorFactory(
      Provider<NavigationApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SectionNavigator get() {
    return provideSectionNavigator(apiProvider.get());
  }

  public static FavoritesModule_Companion_ProvideSectionNavigatorFactory create(
      Provider<NavigationApi> apiProvider) {
    // create only stores the provider; nothing is resolved until get is called.
    return new FavoritesModule_Companion_ProvideSectionNavigatorFactory(apiProvider);
  }

  /**
   * Throws a NullPointerException if the module yields null.
   */
  public static SectionNavigator provideSectionNavigator(NavigationApi api) {
    return Preconditions.checkNotNullFromProvides(FavoritesModule.Companion.provideSectionNavigator(api));
  }
}
