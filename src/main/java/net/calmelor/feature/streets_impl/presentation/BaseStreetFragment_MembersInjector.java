/*
 * Fills three fields of a BaseStreetFragment from Dagger providers: the view-model factory, the
 * section navigator and the advertising component API. create stores the providers once. Each
 * injectMembers call then pulls one value from each provider and hands it to a public static
 * setter. Because the setters are static and public, subclass injectors can reuse them for the
 * inherited fields without holding an instance of this class.
 */
package net.calmelor.feature.streets_impl.presentation;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.component.advertising_api.AdvertisingComponentApi;
import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class BaseStreetFragment_MembersInjector implements MembersInjector<BaseStreetFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private final Provider<AdvertisingComponentApi> advertisingComponentApiProvider;

  /**
   * Private, so create is the only way to obtain an instance.
   */
  private BaseStreetFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<AdvertisingComponentApi> advertisingComponentApiProvider) {
    this.factoryProvider = factoryProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
    this.advertisingComponentApiProvider = advertisingComponentApiProvider;
  }

  @Override
  public void injectMembers(BaseStreetFragment instance) {
    // The providers are queried again on every injection, so whether two fragments share these
    // objects depends on how the providers are bound, not on this class.
    injectFactory(instance,factoryProvider.get());
    injectSectionNavigator(instance,sectionNavigatorProvider.get());
    injectAdvertisingComponentApi(instance,advertisingComponentApiProvider.get());
  }

  public static MembersInjector<BaseStreetFragment> create(
      Provider<ViewModelFactory> factoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<AdvertisingComponentApi> advertisingComponentApiProvider) {
    return new BaseStreetFragment_MembersInjector(factoryProvider, sectionNavigatorProvider, advertisingComponentApiProvider);
  }

  /**
   * Assigns the field directly rather than through a setter, so the field must stay visible here;
   * making it private or renaming it also breaks the group list injector that calls this method.
   */
  public static void injectFactory(BaseStreetFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectSectionNavigator(BaseStreetFragment instance,
      SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }

  public static void injectAdvertisingComponentApi(BaseStreetFragment instance,
      AdvertisingComponentApi advertisingComponentApi) {
    instance.advertisingComponentApi = advertisingComponentApi;
  }
}
