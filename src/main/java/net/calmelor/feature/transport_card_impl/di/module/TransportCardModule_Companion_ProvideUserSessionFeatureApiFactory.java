/*
 * Supplies UserSessionFeatureApi from the Android Application. create stores the Application
 * Provider. get resolves it and passes it to
 * TransportCardModule.Companion.provideUserSessionFeatureApi via the static method, which throws a
 * NullPointerException if that call returns null. Nothing is cached, so each get repeats the
 * companion call.
 */
package net.calmelor.feature.transport_card_impl.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class TransportCardModule_Companion_ProvideUserSessionFeatureApiFactory implements Factory<UserSessionFeatureApi> {
  private final Provider<Application> appProvider;

  private TransportCardModule_Companion_ProvideUserSessionFeatureApiFactory(
      Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public UserSessionFeatureApi get() {
    return provideUserSessionFeatureApi(appProvider.get());
  }

  public static TransportCardModule_Companion_ProvideUserSessionFeatureApiFactory create(
      Provider<Application> appProvider) {
    return new TransportCardModule_Companion_ProvideUserSessionFeatureApiFactory(appProvider);
  }

  public static UserSessionFeatureApi provideUserSessionFeatureApi(Application app) {
    return Preconditions.checkNotNullFromProvides(TransportCardModule.Companion.provideUserSessionFeatureApi(app));
  }
}
