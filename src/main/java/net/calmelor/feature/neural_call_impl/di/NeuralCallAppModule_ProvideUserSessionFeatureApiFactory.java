/*
 * Supplies a UserSessionFeatureApi from an Application by delegating to the provider method of the
 * NeuralCallAppModule singleton. Callers can use the static method directly, or call get(), which
 * first pulls the Application from its provider on every call.
 */
package net.calmelor.feature.neural_call_impl.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class NeuralCallAppModule_ProvideUserSessionFeatureApiFactory implements Factory<UserSessionFeatureApi> {
  private final Provider<Application> appProvider;

  private NeuralCallAppModule_ProvideUserSessionFeatureApiFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public UserSessionFeatureApi get() {
    return provideUserSessionFeatureApi(appProvider.get());
  }

  public static NeuralCallAppModule_ProvideUserSessionFeatureApiFactory create(
      Provider<Application> appProvider) {
    return new NeuralCallAppModule_ProvideUserSessionFeatureApiFactory(appProvider);
  }

  public static UserSessionFeatureApi provideUserSessionFeatureApi(Application app) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null session API from here.
    return Preconditions.checkNotNullFromProvides(NeuralCallAppModule.INSTANCE.provideUserSessionFeatureApi(app));
  }
}
