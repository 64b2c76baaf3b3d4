/*
 * Produces SetKeysOnboardingVisitedUseCaseImpl from a SmartKeysRepository provider. create keeps
 * the provider, get reads it once per call, and newInstance passes the repository to the
 * constructor.
 */
package net.calmelor.feature.transport_card_impl.domain.usecases;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.transport_card_impl.domain.SmartKeysRepository;

public final class SetKeysOnboardingVisitedUseCaseImpl_Factory implements Factory<SetKeysOnboardingVisitedUseCaseImpl> {
  private final Provider<SmartKeysRepository> smartKeysRepositoryProvider;

  private SetKeysOnboardingVisitedUseCaseImpl_Factory(
      Provider<SmartKeysRepository> smartKeysRepositoryProvider) {
    this.smartKeysRepositoryProvider = smartKeysRepositoryProvider;
  }

  @Override
  public SetKeysOnboardingVisitedUseCaseImpl get() {
    // The provider is read here rather than in create, so no repository is obtained until a use
    // case is actually requested.
    return newInstance(smartKeysRepositoryProvider.get());
  }

  public static SetKeysOnboardingVisitedUseCaseImpl_Factory create(
      Provider<SmartKeysRepository> smartKeysRepositoryProvider) {
    return new SetKeysOnboardingVisitedUseCaseImpl_Factory(smartKeysRepositoryProvider);
  }

  public static SetKeysOnboardingVisitedUseCaseImpl newInstance(
      SmartKeysRepository smartKeysRepository) {
    return new SetKeysOnboardingVisitedUseCaseImpl(smartKeysRepository);
  }
}
