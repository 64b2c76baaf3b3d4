/*
 * Supplies ApiTokenRevoker.Is instances by taking a UserSessionFeatureApi and a
 * ParentalControlApiService from two providers and handing them, in that order, to the
 * constructor. create wraps the providers, and get resolves them and delegates to newInstance.
 * newInstance can also be called directly with dependencies that are already built.
 */
package net.calmelor.feature.parental_control_impl.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.parental_control_impl.api.ParentalControlApiService;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class ApiTokenRevoker_Is_Factory implements Factory<ApiTokenRevoker.Is> {
  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private final Provider<ParentalControlApiService> isApiProvider;

  private ApiTokenRevoker_Is_Factory(
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<ParentalControlApiService> isApiProvider) {
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.isApiProvider = isApiProvider;
  }

  @Override
  public ApiTokenRevoker.Is get() {
    // The session provider is resolved before the API service provider, since Java evaluates
    // arguments left to right; if either throws, no instance is built.
    return newInstance(userSessionFeatureApiProvider.get(), isApiProvider.get());
  }

  public static ApiTokenRevoker_Is_Factory create(
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<ParentalControlApiService> isApiProvider) {
    return new ApiTokenRevoker_Is_Factory(userSessionFeatureApiProvider, isApiProvider);
  }

  public static ApiTokenRevoker.Is newInstance(
      UserSessionFeatureApi userSessionFeatureApi, ParentalControlApiService isApi) {
    return new ApiTokenRevoker.Is(userSessionFeatureApi, isApi);
  }
}
