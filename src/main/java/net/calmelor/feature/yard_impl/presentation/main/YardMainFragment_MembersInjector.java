/*
 * Fills five dependency fields of a YardMainFragment: the view-model factory, section navigator,
 * and the personalization, address and yard share video feature APIs. create captures one provider
 * per field; injectMembers resolves each provider and hands the value to the matching static
 * inject method, which writes the fragment field directly. The static methods stand alone and can
 * set one field without building an injector.
 */
package net.calmelor.feature.yard_impl.presentation.main;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.component.address_api.AddressFeatureApi;
import net.calmelor.component.personalization_api.PersonalizationFeatureApi;
import net.calmelor.feature.yard_share_video_api.YardShareVideoFeatureApi;
import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class YardMainFragment_MembersInjector implements MembersInjector<YardMainFragment> {
  /**
   * One provider per injected field; they stay unresolved until injectMembers runs, so nothing is
   * fetched when the injector is created.
   */
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private final Provider<PersonalizationFeatureApi> personalizationFeatureApiProvider;

  private final Provider<AddressFeatureApi> addressFeatureApiProvider;

  private final Provider<YardShareVideoFeatureApi> yardShareVideoFeatureApiProvider;

  private YardMainFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<PersonalizationFeatureApi> personalizationFeatureApiProvider,
      Provider<AddressFeatureApi> addressFeatureApiProvider,
      Provider<YardShareVideoFeatureApi> yardShareVideoFeatureApiProvider) {
    this.factoryProvider = factoryProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
    this.personalizationFeatureApiProvider = personalizationFeatureApiProvider;
    this.addressFeatureApiProvider = addressFeatureApiProvider;
    this.yardShareVideoFeatureApiProvider = yardShareVideoFeatureApiProvider;
  }

  @Override
  public void injectMembers(YardMainFragment instance) {
    // Fields are set in declaration order; if any provider throws, the earlier fields are already
    // assigned and the rest stay as they were. A null provider passed to create only fails here,
    // with a NullPointerException.
    injectFactory(instance, factoryProvider.get());
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
    injectPersonalizationFeatureApi(instance, personalizationFeatureApiProvider.get());
    injectAddressFeatureApi(instance, addressFeatureApiProvider.get());
    injectYardShareVideoFeatureApi(instance, yardShareVideoFeatureApiProvider.get());
  }

  public static MembersInjector<YardMainFragment> create(Provider<ViewModelFactory> factoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<PersonalizationFeatureApi> personalizationFeatureApiProvider,
      Provider<AddressFeatureApi> addressFeatureApiProvider,
      Provider<YardShareVideoFeatureApi> yardShareVideoFeatureApiProvider) {
    return new YardMainFragment_MembersInjector(factoryProvider, sectionNavigatorProvider, personalizationFeatureApiProvider, addressFeatureApiProvider, yardShareVideoFeatureApiProvider);
  }

  /**
   * Each setter writes straight to a fragment field, so those fields cannot be private; values,
   * null included, are stored without checks and overwrite any earlier one.
   */
  public static void injectFactory(YardMainFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectSectionNavigator(YardMainFragment instance,
      SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }

  public static void injectPersonalizationFeatureApi(YardMainFragment instance,
      PersonalizationFeatureApi personalizationFeatureApi) {
    instance.personalizationFeatureApi = personalizationFeatureApi;
  }

  public static void injectAddressFeatureApi(YardMainFragment instance,
      AddressFeatureApi addressFeatureApi) {
    instance.addressFeatureApi = addressFeatureApi;
  }

  /**
   * Adding a dependency to the fragment means adding a provider field, constructor and create
   * parameters, a setter like this one and a call in injectMembers.
   */
  public static void injectYardShareVideoFeatureApi(YardMainFragment instance,
      YardShareVideoFeatureApi yardShareVideoFeatureApi) {
    instance.yardShareVideoFeatureApi = yardShareVideoFeatureApi;
  }
}
