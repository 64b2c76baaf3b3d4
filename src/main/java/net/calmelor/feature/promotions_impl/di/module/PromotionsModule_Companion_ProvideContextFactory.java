/*
 * Supplies the promotions feature's Context. get takes the Application from appProvider on each
 * call and passes it to PromotionsModule.Companion.provideContext. create builds the factory,
 * since the constructor is private. The static provideContext can also be called directly with an
 * Application.
 */
package net.calmelor.feature.promotions_impl.di.module;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies the Context the module derives from the Application.
 */
public final class PromotionsModule_Companion_ProvideContextFactory implements Factory<Context> {
  private final Provider<Application> appProvider;

  private PromotionsModule_Companion_ProvideContextFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public Context get() {
    return provideContext(appProvider.get());
  }

  public static PromotionsModule_Companion_ProvideContextFactory create(
      Provider<Application> appProvider) {
    return new PromotionsModule_Companion_ProvideContextFactory(appProvider);
  }

  public static Context provideContext(Application app) {
    // Throws if the module returns null, so get never hands out a null Context.
    return Preconditions.checkNotNullFromProvides(PromotionsModule.Companion.provideContext(app));
  }
}
