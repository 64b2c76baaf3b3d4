/*
 * Supplies the HistoryCallApiService for the history feature's dependency graph. get() takes the
 * Application from its provider and passes it to HistoryModule.Companion.provideHistoryApiService,
 * and it builds a fresh result on each call because nothing is cached.
 */
package net.calmelor.feature.history_call_impl.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.history_call_impl.data.api.HistoryCallApiService;

public final class HistoryModule_Companion_ProvideHistoryApiServiceFactory implements Factory<HistoryCallApiService> {
  private final Provider<Application> applicationProvider;

  private HistoryModule_Companion_ProvideHistoryApiServiceFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HistoryCallApiService get() {
    return provideHistoryApiService(applicationProvider.get());
  }

  public static HistoryModule_Companion_ProvideHistoryApiServiceFactory create(
      Provider<Application> applicationProvider) {
    return new HistoryModule_Companion_ProvideHistoryApiServiceFactory(applicationProvider);
  }

  public static HistoryCallApiService provideHistoryApiService(Application application) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException,
    // so callers never receive a null service.
    return Preconditions.checkNotNullFromProvides(HistoryModule.Companion.provideHistoryApiService(application));
  }
}
