/*
 * Supplies GetEntryCodesUseCaseImpl instances to Dagger from two providers, one for
 * YardDataFeatureApi and one for UserSessionFeatureApi. create stores both, and each get resolves
 * them in that order and passes the values to newInstance, which calls the constructor.
 */
package net.calmelor.feature.yard_impl.domain.usecase.intercom.get_entry_code;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_api.YardDataFeatureApi;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class GetEntryCodesUseCaseImpl_Factory implements Factory<GetEntryCodesUseCaseImpl> {
  private final Provider<YardDataFeatureApi> yardDataFeatureApiProvider;

  /**
   * Kept apart from the yard data provider, and like it resolved only when get runs.
   */
  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private GetEntryCodesUseCaseImpl_Factory(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    this.yardDataFeatureApiProvider = yardDataFeatureApiProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
  }

  @Override
  public GetEntryCodesUseCaseImpl get() {
    // Argument order must match the constructor, with yard data first and then user session. Each
    // call produces a new use case.
    return newInstance(
        yardDataFeatureApiProvider.get(), userSessionFeatureApiProvider.get());
  }

  public static GetEntryCodesUseCaseImpl_Factory create(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    return new GetEntryCodesUseCaseImpl_Factory(
        yardDataFeatureApiProvider, userSessionFeatureApiProvider);
  }

  /** Proxies {@link GetEntryCodesUseCaseImpl#GetEntryCodesUseCaseImpl(YardDataFeatureApi, UserSessionFeatureApi)}. */
  public static GetEntryCodesUseCaseImpl newInstance(YardDataFeatureApi yardDataFeatureApi, UserSessionFeatureApi userSessionFeatureApi) {
    // Direct path for callers that already hold both dependencies.
    return new GetEntryCodesUseCaseImpl(yardDataFeatureApi, userSessionFeatureApi);
  }
}
