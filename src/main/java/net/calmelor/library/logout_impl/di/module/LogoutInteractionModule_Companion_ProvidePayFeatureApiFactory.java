/*
 * Obtains a PayFeatureApi from the Android Application. get() reads the Application from
 * appProvider and passes it to LogoutInteractionModule.Companion.providePayFeatureApi. The factory
 * can only be created via create(). The static method accepts an Application directly.
 */
package net.calmelor.library.logout_impl.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.pay_api.PayFeatureApi;

public final class LogoutInteractionModule_Companion_ProvidePayFeatureApiFactory implements Factory<PayFeatureApi> {
  private final Provider<Application> appProvider;

  private LogoutInteractionModule_Companion_ProvidePayFeatureApiFactory(
      Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public PayFeatureApi get() {
    // The feature API is resolved again on every call, not kept by the factory.
    return providePayFeatureApi(appProvider.get());
  }

  public static LogoutInteractionModule_Companion_ProvidePayFeatureApiFactory create(
      Provider<Application> appProvider) {
    return new LogoutInteractionModule_Companion_ProvidePayFeatureApiFactory(appProvider);
  }

  public static PayFeatureApi providePayFeatureApi(Application app) {
    // A null result from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(LogoutInteractionModule.Companion.providePayFeatureApi(app));
  }
}
