/*
 * Assigns three fields of a YardTemporaryAccessFragment: its ViewModelFactory, SectionNavigator
 * and AppReviewFeatureApi. injectMembers takes one value from each stored provider and assigns
 * them in that order. The static inject methods perform a single assignment each and can be used
 * with values obtained elsewhere.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.grantaccess.temporary;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.component.app_review_api.AppReviewFeatureApi;
import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class YardTemporaryAccessFragment_MembersInjector implements MembersInjector<YardTemporaryAccessFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private final Provider<AppReviewFeatureApi> appReviewFeatureApiProvider;

  /**
   * Private, so instances come only from create, which keeps the three providers as given for
   * every later injectMembers call.
   */
  private YardTemporaryAccessFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<AppReviewFeatureApi> appReviewFeatureApiProvider) {
    this.factoryProvider = factoryProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
    this.appReviewFeatureApiProvider = appReviewFeatureApiProvider;
  }

  public static MembersInjector<YardTemporaryAccessFragment> create(
      Provider<ViewModelFactory> factoryProvider, Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<AppReviewFeatureApi> appReviewFeatureApiProvider) {
    return new YardTemporaryAccessFragment_MembersInjector(factoryProvider, sectionNavigatorProvider, appReviewFeatureApiProvider);
  }

  @Override
  public void injectMembers(YardTemporaryAccessFragment instance) {
    // Each injection makes a fresh get on every provider. The fragment holds the returned objects,
    // not the providers, so later changes to what a provider returns do not reach a fragment that
    // was already injected.
    injectFactory(instance, factoryProvider.get());
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
    injectAppReviewFeatureApi(instance, appReviewFeatureApiProvider.get());
  }

  public static void injectFactory(YardTemporaryAccessFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectSectionNavigator(YardTemporaryAccessFragment instance,
      SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }

  public static void injectAppReviewFeatureApi(YardTemporaryAccessFragment instance,
      AppReviewFeatureApi appReviewFeatureApi) {
    instance.appReviewFeatureApi = appReviewFeatureApi;
  }
}
