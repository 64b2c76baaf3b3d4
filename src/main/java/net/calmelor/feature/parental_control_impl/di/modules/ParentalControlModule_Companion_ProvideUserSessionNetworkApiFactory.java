/*
 * Obtains a UserSessionNetworkFeatureApi from the Application through
 * ParentalControlModule.Companion.provideUserSessionNetworkApi. Only the Application provider is
 * kept, and every get() resolves it and invokes the companion method again.
 */
package net.calmelor.feature.parental_control_impl.di.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.user_session_network_api.UserSessionNetworkFeatureApi;

public final class ParentalControlModule_Companion_ProvideUserSessionNetworkApiFactory implements Factory<UserSessionNetworkFeatureApi> {
  /**
   * Sole input; the companion method is static, so no module instance is required.
   */
  private final Provider<Application> applicationProvider;

  private ParentalControlModule_Companion_ProvideUserSessionNetworkApiFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserSessionNetworkFeatureApi get() {
    // Each request produces a fresh companion call, because no result is stored here.
    return provideUserSessionNetworkApi(applicationProvider.get());
  }

  public static ParentalControlModule_Companion_ProvideUserSessionNetworkApiFactory create(
      Provider<Application> applicationProvider) {
    return new ParentalControlModule_Companion_ProvideUserSessionNetworkApiFactory(applicationProvider);
  }

  public static UserSessionNetworkFeatureApi provideUserSessionNetworkApi(Application application) {
    // A null from the companion method causes NullPointerException, so consumers always get a
    // non-null API.
    return Preconditions.checkNotNullFromProvides(ParentalControlModule.Companion.provideUserSessionNetworkApi(application));
  }
}
