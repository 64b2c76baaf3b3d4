/*
 * Supplies a HomeCameraApiService to Dagger. get() takes the Application from its provider and
 * passes it to YardDataModule.Companion.provideHomeCameraUpdateApiService. The factory stores only
 * the provider, so every call builds its request from a fresh provider read and the module decides
 * what it returns.
 */
package net.calmelor.feature.yard_data_impl.di.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_impl.data.api.HomeCameraApiService;

public final class YardDataModule_Companion_ProvideHomeCameraUpdateApiServiceFactory implements Factory<HomeCameraApiService> {
  private final Provider<Application> applicationProvider;

  private YardDataModule_Companion_ProvideHomeCameraUpdateApiServiceFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HomeCameraApiService get() {
    return provideHomeCameraUpdateApiService(applicationProvider.get());
  }

  /**
   * This is the only way to obtain an instance, because the constructor is private.
   */
  public static YardDataModule_Companion_ProvideHomeCameraUpdateApiServiceFactory create(
      Provider<Application> applicationProvider) {
    return new YardDataModule_Companion_ProvideHomeCameraUpdateApiServiceFactory(applicationProvider);
  }

  /**
   * Callers that hold an Application can call this directly. A null service from the module throws
   * a NullPointerException instead of being returned.
   */
  public static HomeCameraApiService provideHomeCameraUpdateApiService(Application application) {
    return Preconditions.checkNotNullFromProvides(YardDataModule.Companion.provideHomeCameraUpdateApiService(application));
  }
}
