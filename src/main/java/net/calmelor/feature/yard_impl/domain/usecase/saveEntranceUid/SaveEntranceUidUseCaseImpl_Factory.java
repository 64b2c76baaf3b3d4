/*
 * Supplies SaveEntranceUidUseCaseImpl to Dagger from a CallFeatureApi provider. create() keeps the
 * provider unresolved, and get() resolves it and forwards the value through newInstance() to the
 * constructor.
 */
package net.calmelor.feature.yard_impl.domain.usecase.saveEntranceUid;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.call_api.CallFeatureApi;

public final class SaveEntranceUidUseCaseImpl_Factory implements Factory<SaveEntranceUidUseCaseImpl> {
  private final Provider<CallFeatureApi> callFeatureApiProvider;

  private SaveEntranceUidUseCaseImpl_Factory(Provider<CallFeatureApi> callFeatureApiProvider) {
    this.callFeatureApiProvider = callFeatureApiProvider;
  }

  @Override
  public SaveEntranceUidUseCaseImpl get() {
    // The provider is resolved here rather than in the factory's constructor, so the call API is
    // only looked up when a use case is requested.
    return newInstance(callFeatureApiProvider.get());
  }

  public static SaveEntranceUidUseCaseImpl_Factory create(
      Provider<CallFeatureApi> callFeatureApiProvider) {
    return new SaveEntranceUidUseCaseImpl_Factory(callFeatureApiProvider);
  }

  public static SaveEntranceUidUseCaseImpl newInstance(CallFeatureApi callFeatureApi) {
    return new SaveEntranceUidUseCaseImpl(callFeatureApi);
  }
}
