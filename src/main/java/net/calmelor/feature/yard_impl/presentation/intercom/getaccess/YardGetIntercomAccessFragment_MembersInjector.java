/*
 * Injects two fields into a YardGetIntercomAccessFragment: the view-model factory and the app
 * review feature API. create stores both providers, and injectMembers resolves them in turn and
 * assigns each through its static setter. Callers can also use those setters directly with values
 * they already hold.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.getaccess;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.component.app_review_api.AppReviewFeatureApi;

public final class YardGetIntercomAccessFragment_MembersInjector implements MembersInjector<YardGetIntercomAccessFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<AppReviewFeatureApi> appReviewFeatureApiProvider;

  private YardGetIntercomAccessFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider,
      Provider<AppReviewFeatureApi> appReviewFeatureApiProvider) {
    this.factoryProvider = factoryProvider;
    this.appReviewFeatureApiProvider = appReviewFeatureApiProvider;
  }

  @Override
  public void injectMembers(YardGetIntercomAccessFragment instance) {
    // The factory is set before the app review API; the two assignments touch separate fields, so
    // their order does not change the result.
    injectFactory(instance, factoryProvider.get());
    injectAppReviewFeatureApi(instance, appReviewFeatureApiProvider.get());
  }

  public static MembersInjector<YardGetIntercomAccessFragment> create(
      Provider<ViewModelFactory> factoryProvider,
      Provider<AppReviewFeatureApi> appReviewFeatureApiProvider) {
    return new YardGetIntercomAccessFragment_MembersInjector(factoryProvider, appReviewFeatureApiProvider);
  }

  public static void injectFactory(YardGetIntercomAccessFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  /**
   * Overwrites any earlier value in the fragment field without checking it.
   */
  public static void injectAppReviewFeatureApi(YardGetIntercomAccessFragment instance,
      AppReviewFeatureApi appReviewFeatureApi) {
    instance.appReviewFeatureApi = appReviewFeatureApi;
  }
}
