/*
 * Builds AddKeyUseCaseImpl objects for Dagger from a keys repository and a selling feature API.
 * The repository is resolved on each call to get, but the selling feature API provider is passed
 * through unresolved. The use case therefore decides when, or whether, to obtain
 * KeysSellingFeatureApi. Each get returns a new use case.
 */
package net.calmelor.feature.keys_activation_impl.domain.usecase.activationNfc;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.keys_activation_impl.domain.repository.KeysRepository;
import net.calmelor.feature.keys_selling_api.KeysSellingFeatureApi;

public final class AddKeyUseCaseImpl_Factory implements Factory<AddKeyUseCaseImpl> {
  private final Provider<KeysRepository> keysRepositoryProvider;

  private final Provider<KeysSellingFeatureApi> keysSellingFeatureApiProvider;

  private AddKeyUseCaseImpl_Factory(Provider<KeysRepository> keysRepositoryProvider,
      Provider<KeysSellingFeatureApi> keysSellingFeatureApiProvider) {
    this.keysRepositoryProvider = keysRepositoryProvider;
    this.keysSellingFeatureApiProvider = keysSellingFeatureApiProvider;
  }

  @Override
  public AddKeyUseCaseImpl get() {
    // Only the repository is resolved here; the second argument stays a provider, which lets the
    // selling API be obtained later or not at all.
    return newInstance(keysRepositoryProvider.get(), keysSellingFeatureApiProvider);
  }

  public static AddKeyUseCaseImpl_Factory create(Provider<KeysRepository> keysRepositoryProvider,
      Provider<KeysSellingFeatureApi> keysSellingFeatureApiProvider) {
    return new AddKeyUseCaseImpl_Factory(keysRepositoryProvider, keysSellingFeatureApiProvider);
  }

  /**
   * Takes the selling API as a javax.inject.Provider, so direct callers must supply a provider
   * rather than an instance.
   */
  public static AddKeyUseCaseImpl newInstance(KeysRepository keysRepository,
      javax.inject.Provider<KeysSellingFeatureApi> keysSellingFeatureApi) {
    return new AddKeyUseCaseImpl(keysRepository, keysSellingFeatureApi);
  }
}
