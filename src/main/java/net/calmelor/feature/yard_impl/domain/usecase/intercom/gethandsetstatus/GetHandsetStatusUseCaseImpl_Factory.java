/*
 * Supplies GetHandsetStatusUseCaseImpl instances to Dagger from a CallFeatureApi provider. get
 * resolves the provider and hands the value to newInstance, which calls the constructor.
 */
package net.calmelor.feature.yard_impl.domain.usecase.intercom.gethandsetstatus;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.call_api.CallFeatureApi;

public final class GetHandsetStatusUseCaseImpl_Factory implements Factory<GetHandsetStatusUseCaseImpl> {
  /**
   * Final and set only through create, so every get reads from the same provider.
   */
  private final Provider<CallFeatureApi> callFeatureApiProvider;

  private GetHandsetStatusUseCaseImpl_Factory(Provider<CallFeatureApi> callFeatureApiProvider) {
    this.callFeatureApiProvider = callFeatureApiProvider;
  }

  @Override
  public GetHandsetStatusUseCaseImpl get() {
    // Resolves the provider on each call and returns a new use case every time.
    return newInstance(callFeatureApiProvider.get());
  }

  public static GetHandsetStatusUseCaseImpl_Factory create(
      Provider<CallFeatureApi> callFeatureApiProvider) {
    return new GetHandsetStatusUseCaseImpl_Factory(callFeatureApiProvider);
  }

  /** Proxies {@link GetHandsetStatusUseCaseImpl#GetHandsetStatusUseCaseImpl(CallFeatureApi)}. */
  public static GetHandsetStatusUseCaseImpl newInstance(CallFeatureApi callFeatureApi) {
    return new GetHandsetStatusUseCaseImpl(callFeatureApi);
  }
}
