/*
 * Supplies a VideoAnalyticsApiService built from the Android Application by
 * YardDataModule.Companion.provideVideoAnalyticsApiService. The factory holds only the Application
 * provider, resolves it whenever get is called, and passes it through the static provide method,
 * which null-checks the module's result.
 */
package net.calmelor.feature.yard_data_impl.di.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_impl.data.api.VideoAnalyticsApiService;

public final class YardDataModule_Companion_ProvideVideoAnalyticsApiServiceFactory implements Factory<VideoAnalyticsApiService> {
  private final Provider<Application> applicationProvider;

  private YardDataModule_Companion_ProvideVideoAnalyticsApiServiceFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VideoAnalyticsApiService get() {
    // The Application is looked up at this point, not when the factory is built.
    return provideVideoAnalyticsApiService(applicationProvider.get());
  }

  public static YardDataModule_Companion_ProvideVideoAnalyticsApiServiceFactory create(
      Provider<Application> applicationProvider) {
    // The constructor is private, so factories come only from here.
    return new YardDataModule_Companion_ProvideVideoAnalyticsApiServiceFactory(applicationProvider);
  }

  public static VideoAnalyticsApiService provideVideoAnalyticsApiService(Application application) {
    return Preconditions.checkNotNullFromProvides(YardDataModule.Companion.provideVideoAnalyticsApiService(application));
  }
}
