/*
 * Supplies KeysInfoSyncScenarioImpl objects built from four providers: three use cases, for keys,
 * address data and payment data, and the yard data feature API. create() wraps the providers
 * without resolving them. Each get() resolves all four and builds a new scenario through
 * newInstance, so this factory keeps no scenario between calls.
 */
package net.calmelor.feature.keys_selling_impl.domain.scenario.keysInfo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.keys_selling_impl.domain.usecase.getAddressAo.GetAddressAoUseCase;
import net.calmelor.feature.keys_selling_impl.domain.usecase.getKeys.GetKeysUseCase;
import net.calmelor.feature.keys_selling_impl.domain.usecase.getPaymentData.GetPaymentDataUseCase;
import net.calmelor.feature.yard_data_api.YardDataFeatureApi;

public final class KeysInfoSyncScenarioImpl_Factory implements Factory<KeysInfoSyncScenarioImpl> {
  private final Provider<GetKeysUseCase> getKeysUseCaseProvider;

  private final Provider<GetAddressAoUseCase> addressAoUseCaseProvider;

  private final Provider<GetPaymentDataUseCase> getPaymentDataUseCaseProvider;

  private final Provider<YardDataFeatureApi> yardDataFeatureApiProvider;

  /**
   * Keeps the providers exactly as given, and nothing is resolved here. A provider that fails
   * therefore fails only when get() is called, not when the factory is created.
   */
  private KeysInfoSyncScenarioImpl_Factory(Provider<GetKeysUseCase> getKeysUseCaseProvider,
      Provider<GetAddressAoUseCase> addressAoUseCaseProvider,
      Provider<GetPaymentDataUseCase> getPaymentDataUseCaseProvider,
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    this.getKeysUseCaseProvider = getKeysUseCaseProvider;
    this.addressAoUseCaseProvider = addressAoUseCaseProvider;
    this.getPaymentDataUseCaseProvider = getPaymentDataUseCaseProvider;
    this.yardDataFeatureApiProvider = yardDataFeatureApiProvider;
  }

  @Override
  public KeysInfoSyncScenarioImpl get() {
    // Resolves each provider once per call, in constructor order, and returns a fresh scenario
    // each time. If any of the four providers throws, no scenario is built.
    return newInstance(getKeysUseCaseProvider.get(), addressAoUseCaseProvider.get(), getPaymentDataUseCaseProvider.get(), yardDataFeatureApiProvider.get());
  }

  /**
   * Static entry point for the factory; it neither checks nor resolves the providers it is given.
   */
  public static KeysInfoSyncScenarioImpl_Factory create(
      Provider<GetKeysUseCase> getKeysUseCaseProvider,
      Provider<GetAddressAoUseCase> addressAoUseCaseProvider,
      Provider<GetPaymentDataUseCase> getPaymentDataUseCaseProvider,
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    return new KeysInfoSyncScenarioImpl_Factory(getKeysUseCaseProvider, addressAoUseCaseProvider, getPaymentDataUseCaseProvider, yardDataFeatureApiProvider);
  }

  /**
   * Constructs the scenario from values the caller already has, bypassing the providers entirely.
   */
  public static KeysInfoSyncScenarioImpl newInstance(GetKeysUseCase getKeysUseCase,
      GetAddressAoUseCase addressAoUseCase, GetPaymentDataUseCase getPaymentDataUseCase,
      YardDataFeatureApi yardDataFeatureApi) {
    return new KeysInfoSyncScenarioImpl(getKeysUseCase, addressAoUseCase, getPaymentDataUseCase, yardDataFeatureApi);
  }
}
