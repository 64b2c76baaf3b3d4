/*
 * Supplies a UserSessionFeatureApi built from the Android Application. get() resolves the
 * Application from its provider and hands it to PayModule.Companion.provideUserSessionFeatureApi.
 * The private constructor leaves create() as the only way to build the factory, and the static
 * method rejects a null return from the module with a NullPointerException.
 */
package net.calmelor.feature.pay_impl.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class PayModule_Companion_ProvideUserSessionFeatureApiFactory implements Factory<UserSessionFeatureApi> {
  private final Provider<Application> appProvider;

  private PayModule_Companion_ProvideUserSessionFeatureApiFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public UserSessionFeatureApi get() {
    return provideUserSessionFeatureApi(appProvider.get());
  }

  public static PayModule_Companion_ProvideUserSessionFeatureApiFactory create(
      Provider<Application> appProvider) {
    return new PayModule_Companion_ProvideUserSessionFeatureApiFactory(appProvider);
  }

  public static UserSessionFeatureApi provideUserSessionFeatureApi(Application app) {
    return Preconditions.checkNotNullFromProvides(PayModule.Companion.provideUserSessionFeatureApi(app));
  }
}
