/*
 * Obtains a UserSessionFeatureApi from the Application by calling
 * ParentalControlModule.Companion.provideUserSessionFeatureApi. The factory keeps only the
 * Application provider and resolves it again on each get(), with no caching in this class.
 */
package net.calmelor.feature.parental_control_impl.di.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class ParentalControlModule_Companion_ProvideUserSessionFeatureApiFactory implements Factory<UserSessionFeatureApi> {
  /**
   * The same Application input also feeds the network session factory and the resources factory.
   */
  private final Provider<Application> applicationProvider;

  private ParentalControlModule_Companion_ProvideUserSessionFeatureApiFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserSessionFeatureApi get() {
    // The Application is resolved first, then passed to the companion method.
    return provideUserSessionFeatureApi(applicationProvider.get());
  }

  public static ParentalControlModule_Companion_ProvideUserSessionFeatureApiFactory create(
      Provider<Application> applicationProvider) {
    return new ParentalControlModule_Companion_ProvideUserSessionFeatureApiFactory(applicationProvider);
  }

  public static UserSessionFeatureApi provideUserSessionFeatureApi(Application application) {
    // Throws NullPointerException rather than returning a null UserSessionFeatureApi.
    return Preconditions.checkNotNullFromProvides(ParentalControlModule.Companion.provideUserSessionFeatureApi(application));
  }
}
