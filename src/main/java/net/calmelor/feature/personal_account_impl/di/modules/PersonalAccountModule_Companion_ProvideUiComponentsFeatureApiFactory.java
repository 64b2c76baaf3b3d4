/*
 * Supplies a UiComponentsFeatureApi by taking the Application from its provider and passing it to
 * PersonalAccountModule.Companion.provideUiComponentsFeatureApi. It follows the same
 * Application-to-feature-API pattern as the auto-pay, status and user-session factories in this
 * package.
 */
package net.calmelor.feature.personal_account_impl.di.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.component.server_driven_ui_api.UiComponentsFeatureApi;

public final class PersonalAccountModule_Companion_ProvideUiComponentsFeatureApiFactory implements Factory<UiComponentsFeatureApi> {
  private final Provider<Application> appProvider;

  private PersonalAccountModule_Companion_ProvideUiComponentsFeatureApiFactory(
      Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public UiComponentsFeatureApi get() {
    // No instance is kept, so each call goes back through the provider and the module.
    return provideUiComponentsFeatureApi(appProvider.get());
  }

  public static PersonalAccountModule_Companion_ProvideUiComponentsFeatureApiFactory create(
      Provider<Application> appProvider) {
    return new PersonalAccountModule_Companion_ProvideUiComponentsFeatureApiFactory(appProvider);
  }

  public static UiComponentsFeatureApi provideUiComponentsFeatureApi(Application app) {
    // A null result triggers a NullPointerException.
    return Preconditions.checkNotNullFromProvides(PersonalAccountModule.Companion.provideUiComponentsFeatureApi(app));
  }
}
