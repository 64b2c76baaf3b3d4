/*
 * Fills four fields of a StreetsGroupListFragment: the three inherited from BaseStreetFragment and
 * its own app review API. For the inherited fields, injectMembers calls the static setters of
 * BaseStreetFragment_MembersInjector, using providers this class keeps itself rather than an
 * instance of the base injector. Base fields are set first and the app review field last, each
 * value fetched from its provider at injection time.
 */
package net.calmelor.feature.streets_impl.presentation.main.group;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.component.advertising_api.AdvertisingComponentApi;
import net.calmelor.component.app_review_api.AppReviewFeatureApi;
import net.calmelor.feature.streets_impl.presentation.BaseStreetFragment_MembersInjector;
import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class StreetsGroupListFragment_MembersInjector implements MembersInjector<StreetsGroupListFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private final Provider<AdvertisingComponentApi> advertisingComponentApiProvider;

  private final Provider<AppReviewFeatureApi> appReviewFeatureApiProvider;

  private StreetsGroupListFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<AdvertisingComponentApi> advertisingComponentApiProvider,
      Provider<AppReviewFeatureApi> appReviewFeatureApiProvider) {
    this.factoryProvider = factoryProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
    this.advertisingComponentApiProvider = advertisingComponentApiProvider;
    this.appReviewFeatureApiProvider = appReviewFeatureApiProvider;
  }

  @Override
  public void injectMembers(StreetsGroupListFragment instance) {
    // Delegating keeps the base field assignments in one place; a new BaseStreetFragment field
    // needs both a provider here and a matching call like these.
    BaseStreetFragment_MembersInjector.injectFactory(instance,factoryProvider.get());
    BaseStreetFragment_MembersInjector.injectSectionNavigator(instance,sectionNavigatorProvider.get());
    BaseStreetFragment_MembersInjector.injectAdvertisingComponentApi(instance,advertisingComponentApiProvider.get());
    // The fragment's own field is set only after all inherited fields are in place.
    injectAppReviewFeatureApi(instance,appReviewFeatureApiProvider.get());
  }

  public static MembersInjector<StreetsGroupListFragment> create(
      Provider<ViewModelFactory> factoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<AdvertisingComponentApi> advertisingComponentApiProvider,
      Provider<AppReviewFeatureApi> appReviewFeatureApiProvider) {
    return new StreetsGroupListFragment_MembersInjector(factoryProvider, sectionNavigatorProvider, advertisingComponentApiProvider, appReviewFeatureApiProvider);
  }

  /**
   * Public and static so this one field can be set without building the injector; it writes the
   * field directly.
   */
  public static void injectAppReviewFeatureApi(StreetsGroupListFragment instance,
      AppReviewFeatureApi appReviewFeatureApi) {
    instance.appReviewFeatureApi = appReviewFeatureApi;
  }
}
