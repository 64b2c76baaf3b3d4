/*
 * Hands the cinema feature a UiComponentsFeatureApi built from the Application. get() pulls the
 * Application from the stored provider and calls
 * CinemaModule.Companion.provideUiComponentsFeatureApi, whose result must be non-null or Dagger's
 * check throws.
 */
package net.calmelor.feature.cinema_impl.di.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.component.server_driven_ui_api.UiComponentsFeatureApi;

public final class CinemaModule_Companion_ProvideUiComponentsFeatureApiFactory implements Factory<UiComponentsFeatureApi> {
  private final Provider<Application> appProvider;

  private CinemaModule_Companion_ProvideUiComponentsFeatureApiFactory(
      Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public UiComponentsFeatureApi get() {
    // Nothing is cached here; each get() reaches the module method again, so repeated requests
    // share an instance only if that method or the component arranges it.
    return provideUiComponentsFeatureApi(appProvider.get());
  }

  public static CinemaModule_Companion_ProvideUiComponentsFeatureApiFactory create(
      Provider<Application> appProvider) {
    return new CinemaModule_Companion_ProvideUiComponentsFeatureApiFactory(appProvider);
  }

  public static UiComponentsFeatureApi provideUiComponentsFeatureApi(Application app) {
    return Preconditions.checkNotNullFromProvides(CinemaModule.Companion.provideUiComponentsFeatureApi(app));
  }
}
