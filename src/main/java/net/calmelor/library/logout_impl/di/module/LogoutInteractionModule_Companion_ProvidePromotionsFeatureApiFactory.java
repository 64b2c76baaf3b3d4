/*
 * Resolves a PromotionsFeatureApi from the Android Application. get() pulls the Application from
 * appProvider and delegates to LogoutInteractionModule.Companion.providePromotionsFeatureApi. The
 * result is the type the promotions data cleaner factory takes. Only create() builds an instance.
 */
package net.calmelor.library.logout_impl.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.promotions_api.PromotionsFeatureApi;

public final class LogoutInteractionModule_Companion_ProvidePromotionsFeatureApiFactory implements Factory<PromotionsFeatureApi> {
  private final Provider<Application> appProvider;

  private LogoutInteractionModule_Companion_ProvidePromotionsFeatureApiFactory(
      Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public PromotionsFeatureApi get() {
    // The Application is requested at each get(), so the module is called once per request.
    return providePromotionsFeatureApi(appProvider.get());
  }

  public static LogoutInteractionModule_Companion_ProvidePromotionsFeatureApiFactory create(
      Provider<Application> appProvider) {
    return new LogoutInteractionModule_Companion_ProvidePromotionsFeatureApiFactory(appProvider);
  }

  public static PromotionsFeatureApi providePromotionsFeatureApi(Application app) {
    // If the module yields null, a NullPointerException is thrown here instead of returning it.
    return Preconditions.checkNotNullFromProvides(LogoutInteractionModule.Companion.providePromotionsFeatureApi(app));
  }
}
