/*
 * Obtains a UserSessionFeatureApi from the Android Application through
 * PromotionsModule.Companion.provideUserSessionFeatureApiService. It takes the same Application
 * input as the tech support and session network factories. Each get resolves the application
 * provider and calls the module again, since nothing is cached.
 */
package net.calmelor.feature.promotions_impl.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class PromotionsModule_Companion_ProvideUserSessionFeatureApiServiceFactory implements Factory<UserSessionFeatureApi> {
  private final Provider<Application> applicationProvider;

  private PromotionsModule_Companion_ProvideUserSessionFeatureApiServiceFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserSessionFeatureApi get() {
    return provideUserSessionFeatureApiService(applicationProvider.get());
  }

  public static PromotionsModule_Companion_ProvideUserSessionFeatureApiServiceFactory create(
      Provider<Application> applicationProvider) {
    return new PromotionsModule_Companion_ProvideUserSessionFeatureApiServiceFactory(applicationProvider);
  }

  /**
   * The static form lets a caller that already holds the Application build the value without a
   * provider, and it keeps the same null check.
   */
  public static UserSessionFeatureApi provideUserSessionFeatureApiService(Application application) {
    return Preconditions.checkNotNullFromProvides(PromotionsModule.Companion.provideUserSessionFeatureApiService(application));
  }
}
