/*
 * Fills the injected fields of an existing FavoritesFragment: the ViewModel factory, section
 * navigator, home chat API, resource extension and customization API. create captures five
 * providers. injectMembers resolves each one once per call and writes it through a matching static
 * setter. The fragment must therefore exist before injection, and its fields stay unset until this
 * runs. Each static setter can also be called on its own to set a single field.
 */
package net.calmelor.feature.favorites.presentation.main;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.component.customization_api.CustomizationFeatureApi;
import net.calmelor.feature.home_chat_api.HomeChatFeatureApi;
import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class FavoritesFragment_MembersInjector implements MembersInjector<FavoritesFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private final Provider<HomeChatFeatureApi> homeChatFeatureApiProvider;

  private final Provider<ResourceProvider.Extension> resourceProvider;

  private final Provider<CustomizationFeatureApi> customizationFeatureApiProvider;

  private FavoritesFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<HomeChatFeatureApi> homeChatFeatureApiProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<CustomizationFeatureApi> customizationFeatureApiProvider) {
    this.factoryProvider = factoryProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
    this.homeChatFeatureApiProvider = homeChatFeatureApiProvider;
    this.resourceProvider = resourceProvider;
    this.customizationFeatureApiProvider = customizationFeatureApiProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers see only injectMembers; the
   * constructor is private, so this is the single way to obtain one.
   */
  public static MembersInjector<FavoritesFragment> create(Provider<ViewModelFactory> factoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<HomeChatFeatureApi> homeChatFeatureApiProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<CustomizationFeatureApi> customizationFeatureApiProvider) {
    return new FavoritesFragment_MembersInjector(factoryProvider, sectionNavigatorProvider, homeChatFeatureApiProvider, resourceProvider, customizationFeatureApiProvider);
  }

  @Override
  public void injectMembers(FavoritesFragment instance) {
    // Fields are set in a fixed order, factory first; a provider that throws leaves the later
    // fields unset while the earlier ones keep their new values.
    injectFactory(instance, factoryProvider.get());
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
    injectHomeChatFeatureApi(instance, homeChatFeatureApiProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
    injectCustomizationFeatureApi(instance, customizationFeatureApiProvider.get());
  }

  /**
   * Writes the field directly, so factory must not be private to this package's code; a null
   * argument is stored as given.
   */
  public static void injectFactory(FavoritesFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectSectionNavigator(FavoritesFragment instance,
      SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }

  public static void injectHomeChatFeatureApi(FavoritesFragment instance,
      HomeChatFeatureApi homeChatFeatureApi) {
    instance.homeChatFeatureApi = homeChatFeatureApi;
  }

  public static void injectResourceProvider(FavoritesFragment instance,
      ResourceProvider.Extension resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectCustomizationFeatureApi(FavoritesFragment instance,
      CustomizationFeatureApi customizationFeatureApi) {
    instance.customizationFeatureApi = customizationFeatureApi;
  }
}
