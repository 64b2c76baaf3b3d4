/*
 * Fills the two injectable fields of a YardPermanentAccessFragment, the ViewModelFactory and the
 * AppReviewFeatureApi, by direct field assignment. injectMembers requests one value from each held
 * provider per call and assigns the factory first. The static per-field methods do the same
 * assignment for a caller that already has the value.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.grantaccess.permanent;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.component.app_review_api.AppReviewFeatureApi;

public final class YardPermanentAccessFragment_MembersInjector implements MembersInjector<YardPermanentAccessFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<AppReviewFeatureApi> appReviewFeatureApiProvider;

  private YardPermanentAccessFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider,
      Provider<AppReviewFeatureApi> appReviewFeatureApiProvider) {
    this.factoryProvider = factoryProvider;
    this.appReviewFeatureApiProvider = appReviewFeatureApiProvider;
  }

  public static MembersInjector<YardPermanentAccessFragment> create(
      Provider<ViewModelFactory> factoryProvider,
      Provider<AppReviewFeatureApi> appReviewFeatureApiProvider) {
    return new YardPermanentAccessFragment_MembersInjector(factoryProvider, appReviewFeatureApiProvider);
  }

  @Override
  public void injectMembers(YardPermanentAccessFragment instance) {
    // Each call to injectMembers asks both providers again, so injecting the same fragment twice
    // replaces both fields with whatever the providers return at that time.
    injectFactory(instance, factoryProvider.get());
    injectAppReviewFeatureApi(instance, appReviewFeatureApiProvider.get());
  }

  public static void injectFactory(YardPermanentAccessFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectAppReviewFeatureApi(YardPermanentAccessFragment instance,
      AppReviewFeatureApi appReviewFeatureApi) {
    instance.appReviewFeatureApi = appReviewFeatureApi;
  }
}
