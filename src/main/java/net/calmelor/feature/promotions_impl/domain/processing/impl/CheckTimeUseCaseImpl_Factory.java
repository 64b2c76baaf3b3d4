/*
 * Builds CheckTimeUseCaseImpl from two dependencies: the processing connection repository and the
 * use case that reports the selected service. The factory stores a provider for each. get resolves
 * the repository first and the service use case second, matching the constructor order, and
 * newInstance calls the constructor.
 */
package net.calmelor.feature.promotions_impl.domain.processing.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.promotions_impl.data.repository.processing.ProcessingConnectionRepository;
import net.calmelor.feature.promotions_impl.domain.processing.GetSelectedServiceUseCase;

public final class CheckTimeUseCaseImpl_Factory implements Factory<CheckTimeUseCaseImpl> {
  private final Provider<ProcessingConnectionRepository> connectionRepositoryProvider;

  /**
   * Depends on another use case, not only on the repository, so building this one also builds or
   * fetches whatever that provider returns.
   */
  private final Provider<GetSelectedServiceUseCase> selectedServiceUseCaseProvider;

  private CheckTimeUseCaseImpl_Factory(
      Provider<ProcessingConnectionRepository> connectionRepositoryProvider,
      Provider<GetSelectedServiceUseCase> selectedServiceUseCaseProvider) {
    this.connectionRepositoryProvider = connectionRepositoryProvider;
    this.selectedServiceUseCaseProvider = selectedServiceUseCaseProvider;
  }

  @Override
  public CheckTimeUseCaseImpl get() {
    return newInstance(connectionRepositoryProvider.get(), selectedServiceUseCaseProvider.get());
  }

  public static CheckTimeUseCaseImpl_Factory create(
      Provider<ProcessingConnectionRepository> connectionRepositoryProvider,
      Provider<GetSelectedServiceUseCase> selectedServiceUseCaseProvider) {
    return new CheckTimeUseCaseImpl_Factory(connectionRepositoryProvider, selectedServiceUseCaseProvider);
  }

  /**
   * Direct path when both dependencies are already available; the parameter order follows the
   * constructor.
   */
  public static CheckTimeUseCaseImpl newInstance(
      ProcessingConnectionRepository connectionRepository,
      GetSelectedServiceUseCase selectedServiceUseCase) {
    return new CheckTimeUseCaseImpl(connectionRepository, selectedServiceUseCase);
  }
}
