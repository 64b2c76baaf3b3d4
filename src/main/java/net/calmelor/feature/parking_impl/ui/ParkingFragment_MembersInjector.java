/*
 * Fills the injected fields of a ParkingFragment from five Dagger providers. create captures the
 * providers, and injectMembers resolves each one and hands the value to a matching static setter.
 * Each setter writes straight into a field of the fragment, so those fields have to be reachable
 * from this package. The static setters can also be called on their own to set a single field.
 */
package net.calmelor.feature.parking_impl.ui;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.component.advertising_api.AdvertisingComponentApi;
import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class ParkingFragment_MembersInjector implements MembersInjector<ParkingFragment> {
  /**
   * Each provider is kept unresolved, and its get runs anew on every injectMembers call, so
   * whether the fragment receives a shared or a fresh object depends on that provider's binding.
   */
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<PageParkingFactory> pagesFactoryProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private final Provider<ResourceProvider.Extension> resourceProvider;

  private final Provider<AdvertisingComponentApi> advertisingComponentApiProvider;

  private ParkingFragment_MembersInjector(
      Provider<ViewModelFactory> factoryProvider,
      Provider<PageParkingFactory> pagesFactoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<AdvertisingComponentApi> advertisingComponentApiProvider) {
    this.factoryProvider = factoryProvider;
    this.pagesFactoryProvider = pagesFactoryProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
    this.resourceProvider = resourceProvider;
    this.advertisingComponentApiProvider = advertisingComponentApiProvider;
  }

  /**
   * create only stores the five providers; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<ParkingFragment> create(
      Provider<ViewModelFactory> factoryProvider,
      Provider<PageParkingFactory> pagesFactoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<AdvertisingComponentApi> advertisingComponentApiProvider) {
    return new ParkingFragment_MembersInjector(
        factoryProvider,
        pagesFactoryProvider,
        sectionNavigatorProvider,
        resourceProvider,
        advertisingComponentApiProvider);
  }

  /**
   * Resolves the providers one by one in field order. If one provider's get throws, the fields set
   * before it stay assigned and the later fields keep their previous values.
   */
  @Override
  public void injectMembers(ParkingFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectPagesFactory(instance, pagesFactoryProvider.get());
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
    injectAdvertisingComponentApi(instance, advertisingComponentApiProvider.get());
  }

  /**
   * This is a plain assignment with no null check: passing null leaves the fragment's factory
   * field null.
   */
  public static void injectFactory(ParkingFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectPagesFactory(ParkingFragment instance, PageParkingFactory pagesFactory) {
    instance.pagesFactory = pagesFactory;
  }

  public static void injectSectionNavigator(
      ParkingFragment instance, SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }

  public static void injectResourceProvider(
      ParkingFragment instance, ResourceProvider.Extension resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectAdvertisingComponentApi(
      ParkingFragment instance, AdvertisingComponentApi advertisingComponentApi) {
    instance.advertisingComponentApi = advertisingComponentApi;
  }
}
