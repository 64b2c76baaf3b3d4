/*
 * Supplies a SectionNavigator by passing a NavigationApi to
 * StatusModule.Companion.provideSectionNavigator. get resolves the NavigationApi from the stored
 * provider on each call and keeps no result, so any caching must come from the provider given to
 * create.
 */
package net.calmelor.library.status_impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.di.NavigationApi;
import net.calmelor.library.core_navigation.section.SectionNavigator;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StatusModule_Companion_ProvideSectionNavigatorFactory implements Factory<SectionNavigator> {
  private final Provider<NavigationApi> navigationApiProvider;

  private StatusModule_Companion_ProvideSectionNavigatorFactory(
      Provider<NavigationApi> navigationApiProvider) {
    this.navigationApiProvider = navigationApiProvider;
  }

  @Override
  public SectionNavigator get() {
    return provideSectionNavigator(navigationApiProvider.get());
  }

  public static StatusModule_Companion_ProvideSectionNavigatorFactory create(
      Provider<NavigationApi> navigationApiProvider) {
    return new StatusModule_Companion_ProvideSectionNavigatorFactory(navigationApiProvider);
  }

  // A null navigator from the module method throws here.
  public static SectionNavigator provideSectionNavigator(NavigationApi navigationApi) {
    return Preconditions.checkNotNullFromProvides(StatusModule.Companion.provideSectionNavigator(navigationApi));
  }
}
