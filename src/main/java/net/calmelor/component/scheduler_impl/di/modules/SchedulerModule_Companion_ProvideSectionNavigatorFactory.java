/*
 * Supplies a SectionNavigator by taking a NavigationApi from the held provider and passing it to
 * SchedulerModule.Companion.provideSectionNavigator, with a non-null check on the result.
 */
package net.calmelor.component.scheduler_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.di.NavigationApi;
import net.calmelor.library.core_navigation.section.SectionNavigator;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SchedulerModule_Companion_ProvideSectionNavigatorFactory implements Factory<SectionNavigator> {
  // Stored unresolved and asked again on every get(), so which NavigationApi is used depends on
  // how this provider is bound.
  private final Provider<NavigationApi> apiProvider;

  private SchedulerModule_Companion_ProvideSectionNavigatorFactory(Provider<NavigationApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SectionNavigator get() {
    return provideSectionNavigator(apiProvider.get());
  }

  public static SchedulerModule_Companion_ProvideSectionNavigatorFactory create(Provider<NavigationApi> apiProvider) {
    return new SchedulerModule_Companion_ProvideSectionNavigatorFactory(apiProvider);
  }

  // Throws NullPointerException if the module method returns null, so callers never receive a null
  // navigator from here.
  public static SectionNavigator provideSectionNavigator(NavigationApi api) {
    return Preconditions.checkNotNullFromProvides(SchedulerModule.Companion.provideSectionNavigator(api));
  }
}
