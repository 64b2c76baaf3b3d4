/*
 * Lets Dagger build CheckRequiredOnboardingUseCaseImpl on demand from a SmartKeysRepository
 * provider. create stores the provider, and each get call reads it and passes the result to
 * newInstance.
 */
package net.calmelor.feature.transport_card_impl.domain.usecases;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.transport_card_impl.domain.SmartKeysRepository;

public final class CheckRequiredOnboardingUseCaseImpl_Factory implements Factory<CheckRequiredOnboardingUseCaseImpl> {
  private final Provider<SmartKeysRepository> smartKeysRepositoryProvider;

  private CheckRequiredOnboardingUseCaseImpl_Factory(
      Provider<SmartKeysRepository> smartKeysRepositoryProvider) {
    this.smartKeysRepositoryProvider = smartKeysRepositoryProvider;
  }

  @Override
  public CheckRequiredOnboardingUseCaseImpl get() {
    // The repository is fetched on each get call, so whether several use cases share one
    // repository depends on the scope of that provider.
    return newInstance(smartKeysRepositoryProvider.get());
  }

  public static CheckRequiredOnboardingUseCaseImpl_Factory create(
      Provider<SmartKeysRepository> smartKeysRepositoryProvider) {
    return new CheckRequiredOnboardingUseCaseImpl_Factory(smartKeysRepositoryProvider);
  }

  public static CheckRequiredOnboardingUseCaseImpl newInstance(
      SmartKeysRepository smartKeysRepository) {
    return new CheckRequiredOnboardingUseCaseImpl(smartKeysRepository);
  }
}
