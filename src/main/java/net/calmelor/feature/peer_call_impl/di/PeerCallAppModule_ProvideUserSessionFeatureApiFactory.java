/*
 * Supplies UserSessionFeatureApi from an Application through PeerCallAppModule.INSTANCE. The
 * instance path resolves the Application via get, and the static method lets
 * DaggerPeerCallComponent pass its stored Application without a factory object.
 */
package net.calmelor.feature.peer_call_impl.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class PeerCallAppModule_ProvideUserSessionFeatureApiFactory implements Factory<UserSessionFeatureApi> {
  private final Provider<Application> appProvider;

  private PeerCallAppModule_ProvideUserSessionFeatureApiFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public UserSessionFeatureApi get() {
    return provideUserSessionFeatureApi(appProvider.get());
  }

  public static PeerCallAppModule_ProvideUserSessionFeatureApiFactory create(
      Provider<Application> appProvider) {
    return new PeerCallAppModule_ProvideUserSessionFeatureApiFactory(appProvider);
  }

  public static UserSessionFeatureApi provideUserSessionFeatureApi(Application app) {
    // The module's result is checked for null, so a missing API fails here with
    // NullPointerException. Caching is left to the caller, such as a DoubleCheck wrapper.
    return Preconditions.checkNotNullFromProvides(PeerCallAppModule.INSTANCE.provideUserSessionFeatureApi(app));
  }
}
