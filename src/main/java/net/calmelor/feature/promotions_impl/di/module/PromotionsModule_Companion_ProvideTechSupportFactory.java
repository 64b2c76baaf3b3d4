/*
 * Obtains a TechSupportFeatureApi from the Android Application through
 * PromotionsModule.Companion.provideTechSupport. create captures the Application provider, and get
 * resolves it and calls the module on each request.
 */
package net.calmelor.feature.promotions_impl.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.tech_support_api.TechSupportFeatureApi;

public final class PromotionsModule_Companion_ProvideTechSupportFactory implements Factory<TechSupportFeatureApi> {
  private final Provider<Application> appProvider;

  private PromotionsModule_Companion_ProvideTechSupportFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public TechSupportFeatureApi get() {
    return provideTechSupport(appProvider.get());
  }

  public static PromotionsModule_Companion_ProvideTechSupportFactory create(
      Provider<Application> appProvider) {
    return new PromotionsModule_Companion_ProvideTechSupportFactory(appProvider);
  }

  /**
   * The module must return a non-null value, and a null ends in a NullPointerException before it
   * reaches any injection site.
   */
  public static TechSupportFeatureApi provideTechSupport(Application app) {
    return Preconditions.checkNotNullFromProvides(PromotionsModule.Companion.provideTechSupport(app));
  }
}
