/*
 * Supplies the WidgetApiService by passing the Application to
 * WidgetModule.Companion.provideWidgetApiService. create() wraps an Application provider, and each
 * get() resolves that provider before delegating, so the Application is not needed until the
 * service is first requested.
 */
package net.calmelor.feature.widget_impl.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.widget_impl.intercom.data.cloud.WidgetApiService;

public final class WidgetModule_Companion_ProvideWidgetApiServiceFactory implements Factory<WidgetApiService> {
  private final Provider<Application> applicationProvider;

  private WidgetModule_Companion_ProvideWidgetApiServiceFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WidgetApiService get() {
    return provideWidgetApiService(applicationProvider.get());
  }

  public static WidgetModule_Companion_ProvideWidgetApiServiceFactory create(
      Provider<Application> applicationProvider) {
    return new WidgetModule_Companion_ProvideWidgetApiServiceFactory(applicationProvider);
  }

  /**
   * Can be called without an instance; a null service from the module raises a
   * NullPointerException via checkNotNullFromProvides.
   */
  public static WidgetApiService provideWidgetApiService(Application application) {
    return Preconditions.checkNotNullFromProvides(WidgetModule.Companion.provideWidgetApiService(application));
  }
}
