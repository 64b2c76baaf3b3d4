/*
 * Creates ApiTokenRevoker.Is, a type nested in ApiTokenRevoker, for Dagger. create keeps providers
 * for the session feature API and the LogoutCloudDataSource, and get resolves both on each call.
 * It passes them to newInstance, which constructs the nested class directly.
 */
package net.calmelor.library.logout_impl.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.logout_impl.data.sources.LogoutCloudDataSource;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class ApiTokenRevoker_Is_Factory implements Factory<ApiTokenRevoker.Is> {
  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private final Provider<LogoutCloudDataSource> dataSourceProvider;

  private ApiTokenRevoker_Is_Factory(
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<LogoutCloudDataSource> dataSourceProvider) {
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ApiTokenRevoker.Is get() {
    // Java evaluates the arguments left to right, so the session API is resolved before the data
    // source, matching the constructor's parameter order. No instance is kept between calls.
    return newInstance(userSessionFeatureApiProvider.get(), dataSourceProvider.get());
  }

  public static ApiTokenRevoker_Is_Factory create(
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<LogoutCloudDataSource> dataSourceProvider) {
    return new ApiTokenRevoker_Is_Factory(userSessionFeatureApiProvider, dataSourceProvider);
  }

  public static ApiTokenRevoker.Is newInstance(
      UserSessionFeatureApi userSessionFeatureApi, LogoutCloudDataSource dataSource) {
    return new ApiTokenRevoker.Is(userSessionFeatureApi, dataSource);
  }
}
