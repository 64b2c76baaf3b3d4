/*
 * Dagger Factory for Context that reads the Application from appProvider on each get() and routes
 * it through OnBoardingModule.Companion.provideContext. The constructor is private, so instances
 * come only from create(). The static provideContext can be called directly when an Application is
 * already at hand.
 */
package net.calmelor.component.onboarding_impl.di.module;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies the Context of the onboarding graph: the base context of the bound Application.
 */
public final class OnBoardingModule_Companion_ProvideContextFactory implements Factory<Context> {
  private final Provider<Application> appProvider;

  private OnBoardingModule_Companion_ProvideContextFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public Context get() {
    return provideContext(appProvider.get());
  }

  public static OnBoardingModule_Companion_ProvideContextFactory create(
      Provider<Application> appProvider) {
    return new OnBoardingModule_Companion_ProvideContextFactory(appProvider);
  }

  public static Context provideContext(Application app) {
    // checkNotNullFromProvides throws NullPointerException if the companion method returns null,
    // so a null Context fails here and is never handed on.
    return Preconditions.checkNotNullFromProvides(OnBoardingModule.Companion.provideContext(app));
  }
}
