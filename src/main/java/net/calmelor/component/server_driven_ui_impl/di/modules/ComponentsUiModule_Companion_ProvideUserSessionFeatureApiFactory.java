/*
 * Supplies a UserSessionFeatureApi built from the Application: get() resolves the Application from
 * the stored provider, passes it to ComponentsUiModule.Companion.provideUserSessionFeatureApi and
 * returns the null-checked result.
 */
package net.calmelor.component.server_driven_ui_impl.di.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class ComponentsUiModule_Companion_ProvideUserSessionFeatureApiFactory implements Factory<UserSessionFeatureApi> {
  private final Provider<Application> appProvider;

  private ComponentsUiModule_Companion_ProvideUserSessionFeatureApiFactory(
      Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public UserSessionFeatureApi get() {
    // The Application is fetched from the provider on each call rather than being held by the
    // factory.
    return provideUserSessionFeatureApi(appProvider.get());
  }

  public static ComponentsUiModule_Companion_ProvideUserSessionFeatureApiFactory create(
      Provider<Application> appProvider) {
    return new ComponentsUiModule_Companion_ProvideUserSessionFeatureApiFactory(appProvider);
  }

  /**
   * Usable without a provider when an Application is already at hand; a null result from the
   * module method ends in a NullPointerException.
   */
  public static UserSessionFeatureApi provideUserSessionFeatureApi(Application app) {
    return Preconditions.checkNotNullFromProvides(ComponentsUiModule.Companion.provideUserSessionFeatureApi(app));
  }
}
