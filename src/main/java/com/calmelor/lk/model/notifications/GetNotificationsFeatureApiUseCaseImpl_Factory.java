/*
 * Supplies GetNotificationsFeatureApiUseCaseImpl objects to Dagger, building each from the Android
 * Application its stored provider yields.
 */
package com.calmelor.lk.model.notifications;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetNotificationsFeatureApiUseCaseImpl_Factory implements Factory<GetNotificationsFeatureApiUseCaseImpl> {
  private final Provider<Application> appProvider;

  private GetNotificationsFeatureApiUseCaseImpl_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public GetNotificationsFeatureApiUseCaseImpl get() {
    return newInstance(appProvider.get());
  }

  public static GetNotificationsFeatureApiUseCaseImpl_Factory create(
      Provider<Application> appProvider) {
    return new GetNotificationsFeatureApiUseCaseImpl_Factory(appProvider);
  }

  /**
   * Takes the Application itself, not a provider, so the caller must already hold the application
   * object when calling this directly.
   */
  public static GetNotificationsFeatureApiUseCaseImpl newInstance(Application app) {
    return new GetNotificationsFeatureApiUseCaseImpl(app);
  }
}
