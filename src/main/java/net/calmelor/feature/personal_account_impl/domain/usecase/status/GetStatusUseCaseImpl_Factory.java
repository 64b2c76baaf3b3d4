/*
 * Builds GetStatusUseCaseImpl objects for Dagger. create keeps a Provider of StatusFeatureApi, and
 * each get call reads it and passes the API to newInstance, which constructs a new use case.
 */
package net.calmelor.feature.personal_account_impl.domain.usecase.status;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.status_api.StatusFeatureApi;

public final class GetStatusUseCaseImpl_Factory implements Factory<GetStatusUseCaseImpl> {
  private final Provider<StatusFeatureApi> statusFeatureApiProvider;

  private GetStatusUseCaseImpl_Factory(Provider<StatusFeatureApi> statusFeatureApiProvider) {
    this.statusFeatureApiProvider = statusFeatureApiProvider;
  }

  @Override
  public GetStatusUseCaseImpl get() {
    // The API is fetched at build time rather than at factory creation, so the provider is asked
    // once per use case.
    return newInstance(statusFeatureApiProvider.get());
  }

  public static GetStatusUseCaseImpl_Factory create(
      Provider<StatusFeatureApi> statusFeatureApiProvider) {
    return new GetStatusUseCaseImpl_Factory(statusFeatureApiProvider);
  }

  public static GetStatusUseCaseImpl newInstance(StatusFeatureApi statusFeatureApi) {
    return new GetStatusUseCaseImpl(statusFeatureApi);
  }
}
