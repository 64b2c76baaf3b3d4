/*
 * Supplies the UserSessionFeatureApi by passing an Application to
 * StatusModule.Companion.provideUserSessionFeatureApi. get reads the Application from the stored
 * provider each time and caches nothing.
 */
package net.calmelor.library.status_impl.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.user_session_api.UserSessionFeatureApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StatusModule_Companion_ProvideUserSessionFeatureApiFactory implements Factory<UserSessionFeatureApi> {
  private final Provider<Application> appProvider;

  private StatusModule_Companion_ProvideUserSessionFeatureApiFactory(
      Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public UserSessionFeatureApi get() {
    return provideUserSessionFeatureApi(appProvider.get());
  }

  public static StatusModule_Companion_ProvideUserSessionFeatureApiFactory create(
      Provider<Application> appProvider) {
    return new StatusModule_Companion_ProvideUserSessionFeatureApiFactory(appProvider);
  }

  // The component calls this with the Application given to its builder. It throws if the module
  // method returns null.
  public static UserSessionFeatureApi provideUserSessionFeatureApi(Application app) {
    return Preconditions.checkNotNullFromProvides(StatusModule.Companion.provideUserSessionFeatureApi(app));
  }
}
