/*
 * Supplies an AppReview on demand: each get() asks the AppReviewFeatureApi provider for its
 * current value and hands it to the module's provideAppReviewFeatureApi method. The static create
 * method wires a module instance and provider into a factory. The static provide method runs the
 * same module call directly, and both routes reject a null result.
 */
package net.calmelor.feature.parental_control_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.component.app_review_api.AppReview;
import net.calmelor.component.app_review_api.AppReviewFeatureApi;

public final class ParentalControlApiModule_ProvideAppReviewFeatureApiFactory implements Factory<AppReview> {
  /**
   * Held as an instance because provideAppReviewFeatureApi is called on the module object, not
   * statically.
   */
  private final ParentalControlApiModule module;

  private final Provider<AppReviewFeatureApi> reviewFeatureApiProvider;

  private ParentalControlApiModule_ProvideAppReviewFeatureApiFactory(
      ParentalControlApiModule module, Provider<AppReviewFeatureApi> reviewFeatureApiProvider) {
    this.module = module;
    this.reviewFeatureApiProvider = reviewFeatureApiProvider;
  }

  @Override
  public AppReview get() {
    // Nothing is stored between calls: each get() resolves the dependency and invokes the module
    // again.
    return provideAppReviewFeatureApi(module, reviewFeatureApiProvider.get());
  }

  public static ParentalControlApiModule_ProvideAppReviewFeatureApiFactory create(
      ParentalControlApiModule module, Provider<AppReviewFeatureApi> reviewFeatureApiProvider) {
    return new ParentalControlApiModule_ProvideAppReviewFeatureApiFactory(module, reviewFeatureApiProvider);
  }

  public static AppReview provideAppReviewFeatureApi(ParentalControlApiModule instance,
      AppReviewFeatureApi reviewFeatureApi) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // consumers never receive a null AppReview.
    return Preconditions.checkNotNullFromProvides(instance.provideAppReviewFeatureApi(reviewFeatureApi));
  }
}
