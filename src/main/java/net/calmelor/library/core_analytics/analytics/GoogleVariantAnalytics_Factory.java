/*
 * Creates GoogleVariantAnalytics for Dagger by passing the Application taken from its provider to
 * the constructor. The provider is read on every get, so no instance is cached here.
 */
package net.calmelor.library.core_analytics.analytics;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GoogleVariantAnalytics_Factory implements Factory<GoogleVariantAnalytics> {
  private final Provider<Application> applicationProvider;

  private GoogleVariantAnalytics_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GoogleVariantAnalytics get() {
    return newInstance(applicationProvider.get());
  }

  public static GoogleVariantAnalytics_Factory create(Provider<Application> applicationProvider) {
    return new GoogleVariantAnalytics_Factory(applicationProvider);
  }

  /**
   * Static path for callers that already hold the Application and need no provider.
   */
  public static GoogleVariantAnalytics newInstance(Application application) {
    return new GoogleVariantAnalytics(application);
  }
}
