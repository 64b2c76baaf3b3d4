/*
 * Produces LoadContractAccessRequestsUseCaseImpl for Dagger from a single
 * CountNotificationsRepository dependency. The factory keeps only the provider given to create and
 * does no work until get, which fetches the repository and forwards it to newInstance.
 */
package net.calmelor.feature.notifications_impl.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.notifications_impl.domain.repository.CountNotificationsRepository;

public final class LoadContractAccessRequestsUseCaseImpl_Factory implements Factory<LoadContractAccessRequestsUseCaseImpl> {
  private final Provider<CountNotificationsRepository> countNotificationsRepositoryProvider;

  private LoadContractAccessRequestsUseCaseImpl_Factory(
      Provider<CountNotificationsRepository> countNotificationsRepositoryProvider) {
    this.countNotificationsRepositoryProvider = countNotificationsRepositoryProvider;
  }

  @Override
  public LoadContractAccessRequestsUseCaseImpl get() {
    // The repository is fetched at each get rather than at create time, so create never touches
    // it. Any failure of the provider surfaces only when get runs.
    return newInstance(countNotificationsRepositoryProvider.get());
  }

  public static LoadContractAccessRequestsUseCaseImpl_Factory create(
      Provider<CountNotificationsRepository> countNotificationsRepositoryProvider) {
    return new LoadContractAccessRequestsUseCaseImpl_Factory(countNotificationsRepositoryProvider);
  }

  public static LoadContractAccessRequestsUseCaseImpl newInstance(
      CountNotificationsRepository countNotificationsRepository) {
    return new LoadContractAccessRequestsUseCaseImpl(countNotificationsRepository);
  }
}
