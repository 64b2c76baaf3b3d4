/*
 * Obtains a StatusFeatureApi from the Application through WidgetModule.Companion. Nothing is
 * resolved at creation; the Application is fetched from appProvider on each get() and passed
 * straight to provideStatusFeatureApi.
 */
package net.calmelor.feature.widget_impl.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.status_api.StatusFeatureApi;

public final class WidgetModule_Companion_ProvideStatusFeatureApiFactory implements Factory<StatusFeatureApi> {
  private final Provider<Application> appProvider;

  private WidgetModule_Companion_ProvideStatusFeatureApiFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public StatusFeatureApi get() {
    return provideStatusFeatureApi(appProvider.get());
  }

  public static WidgetModule_Companion_ProvideStatusFeatureApiFactory create(
      Provider<Application> appProvider) {
    return new WidgetModule_Companion_ProvideStatusFeatureApiFactory(appProvider);
  }

  /**
   * Throws NullPointerException when the module method returns null, so null never reaches the
   * consumer.
   */
  public static StatusFeatureApi provideStatusFeatureApi(Application app) {
    return Preconditions.checkNotNullFromProvides(WidgetModule.Companion.provideStatusFeatureApi(app));
  }
}
