/*
 * Yields a PersonalAccountFeatureApi that WidgetModule.Companion derives from the Application. The
 * Application provider is only queried when get() runs, not when create() stores it, so building
 * this object does not need the Application yet.
 */
package net.calmelor.feature.widget_impl.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.personal_account_api.PersonalAccountFeatureApi;

public final class WidgetModule_Companion_ProvidePersonalAccountFeatureApiFactory implements Factory<PersonalAccountFeatureApi> {
  private final Provider<Application> appProvider;

  private WidgetModule_Companion_ProvidePersonalAccountFeatureApiFactory(
      Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public PersonalAccountFeatureApi get() {
    return providePersonalAccountFeatureApi(appProvider.get());
  }

  public static WidgetModule_Companion_ProvidePersonalAccountFeatureApiFactory create(
      Provider<Application> appProvider) {
    return new WidgetModule_Companion_ProvidePersonalAccountFeatureApiFactory(appProvider);
  }

  /**
   * Static path used by get(); it throws NullPointerException rather than returning null if the
   * module method yields nothing.
   */
  public static PersonalAccountFeatureApi providePersonalAccountFeatureApi(Application app) {
    return Preconditions.checkNotNullFromProvides(WidgetModule.Companion.providePersonalAccountFeatureApi(app));
  }
}
