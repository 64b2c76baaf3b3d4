/*
 * Fills a YardIntercomFragment's fields for the view model factory, section navigator and
 * advertising component API from three providers. create holds the providers. injectMembers
 * resolves each provider once per call and passes the results to the static setters, which write
 * the fragment's fields directly. The setters can also be called on their own with objects
 * obtained elsewhere.
 */
package net.calmelor.feature.yard_impl.presentation.intercom;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.component.advertising_api.AdvertisingComponentApi;
import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class YardIntercomFragment_MembersInjector implements MembersInjector<YardIntercomFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private final Provider<AdvertisingComponentApi> advertisingComponentApiProvider;

  private YardIntercomFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<AdvertisingComponentApi> advertisingComponentApiProvider) {
    this.factoryProvider = factoryProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
    this.advertisingComponentApiProvider = advertisingComponentApiProvider;
  }

  @Override
  public void injectMembers(YardIntercomFragment instance) {
    // Fields are assigned in the order factory, navigator, then advertising API. If a provider
    // throws, the fields before it are already written and the ones after it stay unset.
    injectFactory(instance, factoryProvider.get());
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
    injectAdvertisingComponentApi(instance, advertisingComponentApiProvider.get());
  }

  public static MembersInjector<YardIntercomFragment> create(
      Provider<ViewModelFactory> factoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<AdvertisingComponentApi> advertisingComponentApiProvider) {
    return new YardIntercomFragment_MembersInjector(factoryProvider, sectionNavigatorProvider, advertisingComponentApiProvider);
  }

  public static void injectFactory(YardIntercomFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectSectionNavigator(YardIntercomFragment instance,
      SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }

  /**
   * Like the other setters, this one does no check on its argument, so a null returned by the
   * provider is stored as is.
   */
  public static void injectAdvertisingComponentApi(YardIntercomFragment instance,
      AdvertisingComponentApi advertisingComponentApi) {
    instance.advertisingComponentApi = advertisingComponentApi;
  }
}
