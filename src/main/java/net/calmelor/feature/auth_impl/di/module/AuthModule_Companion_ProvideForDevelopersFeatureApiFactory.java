/*
 * Supplies ForDevelopersFeatureApi by passing the Application from its provider to
 * AuthModule.Companion.provideForDevelopersFeatureApi. No instance is kept, so every get() calls
 * the companion method again and may return a different object.
 */
package net.calmelor.feature.auth_impl.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.for_developers_api.ForDevelopersFeatureApi;

public final class AuthModule_Companion_ProvideForDevelopersFeatureApiFactory implements Factory<ForDevelopersFeatureApi> {
  private final Provider<Application> appProvider;

  private AuthModule_Companion_ProvideForDevelopersFeatureApiFactory(
      Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public ForDevelopersFeatureApi get() {
    // The Application is taken from the provider at call time, so the provider must be able to
    // supply it whenever get() runs.
    return provideForDevelopersFeatureApi(appProvider.get());
  }

  public static AuthModule_Companion_ProvideForDevelopersFeatureApiFactory create(
      Provider<Application> appProvider) {
    return new AuthModule_Companion_ProvideForDevelopersFeatureApiFactory(appProvider);
  }

  /**
   * Static path for callers that already hold the Application. A null result makes
   * checkNotNullFromProvides throw NullPointerException.
   */
  public static ForDevelopersFeatureApi provideForDevelopersFeatureApi(Application app) {
    return Preconditions.checkNotNullFromProvides(AuthModule.Companion.provideForDevelopersFeatureApi(app));
  }
}
