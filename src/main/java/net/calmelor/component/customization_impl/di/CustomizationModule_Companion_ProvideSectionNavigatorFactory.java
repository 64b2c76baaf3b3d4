/*
 * Supplies a SectionNavigator by resolving a NavigationApi and passing it to
 * CustomizationModule.Companion.provideSectionNavigator. Nothing is cached between get() calls.
 */
package net.calmelor.component.customization_impl.di;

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
public final class CustomizationModule_Companion_ProvideSectionNavigatorFactory implements Factory<SectionNavigator> {
  private final Provider<NavigationApi> apiProvider;

  private CustomizationModule_Companion_ProvideSectionNavigatorFactory(
      Provider<NavigationApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SectionNavigator get() {
    return provideSectionNavigator(apiProvider.get());
  }

  public static CustomizationModule_Companion_ProvideSectionNavigatorFactory create(
      Provider<NavigationApi> apiProvider) {
    return new CustomizationModule_Companion_ProvideSectionNavigatorFactory(apiProvider);
  }

  // checkNotNullFromProvides rejects a null navigator with a NullPointerException, so consumers
  // never see null. The static form serves callers that already hold a NavigationApi.
  public static SectionNavigator provideSectionNavigator(NavigationApi api) {
    return Preconditions.checkNotNullFromProvides(CustomizationModule.Companion.provideSectionNavigator(api));
  }
}
