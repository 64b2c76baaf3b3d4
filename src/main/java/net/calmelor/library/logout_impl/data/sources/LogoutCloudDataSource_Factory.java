/*
 * Supplies LogoutCloudDataSource to Dagger by wrapping its single LogoutApiService dependency.
 * create stores the provider, get resolves it on demand, and newInstance calls the constructor.
 */
package net.calmelor.library.logout_impl.data.sources;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.logout_impl.data.api.LogoutApiService;

public final class LogoutCloudDataSource_Factory implements Factory<LogoutCloudDataSource> {
  private final Provider<LogoutApiService> apiServiceProvider;

  private LogoutCloudDataSource_Factory(Provider<LogoutApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LogoutCloudDataSource get() {
    // A new data source is built on every call, because this factory keeps no instance between
    // calls.
    return newInstance(apiServiceProvider.get());
  }

  public static LogoutCloudDataSource_Factory create(
      Provider<LogoutApiService> apiServiceProvider) {
    return new LogoutCloudDataSource_Factory(apiServiceProvider);
  }

  public static LogoutCloudDataSource newInstance(LogoutApiService apiService) {
    return new LogoutCloudDataSource(apiService);
  }
}
