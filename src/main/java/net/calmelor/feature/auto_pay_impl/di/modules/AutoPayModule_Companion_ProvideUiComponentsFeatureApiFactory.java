/*
 * Supplies UiComponentsFeatureApi from the Application alone, via
 * AutoPayModule.Companion.provideUiComponentsFeatureApi; unlike most factories here it needs no
 * other feature API as input.
 */
package net.calmelor.feature.auto_pay_impl.di.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.component.server_driven_ui_api.UiComponentsFeatureApi;

public final class AutoPayModule_Companion_ProvideUiComponentsFeatureApiFactory implements Factory<UiComponentsFeatureApi> {
  private final Provider<Application> appProvider;

  private AutoPayModule_Companion_ProvideUiComponentsFeatureApiFactory(
      Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public UiComponentsFeatureApi get() {
    // The Application is fetched from its provider on every call and the module method is run each
    // time, with no caching in this class.
    return provideUiComponentsFeatureApi(appProvider.get());
  }

  public static AutoPayModule_Companion_ProvideUiComponentsFeatureApiFactory create(
      Provider<Application> appProvider) {
    return new AutoPayModule_Companion_ProvideUiComponentsFeatureApiFactory(appProvider);
  }

  public static UiComponentsFeatureApi provideUiComponentsFeatureApi(Application app) {
    return Preconditions.checkNotNullFromProvides(AutoPayModule.Companion.provideUiComponentsFeatureApi(app));
  }
}
