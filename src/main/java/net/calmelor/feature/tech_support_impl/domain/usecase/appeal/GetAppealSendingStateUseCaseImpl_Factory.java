/*
 * Builds GetAppealSendingStateUseCaseImpl for Dagger from a TechSupportRepository provider.
 * create() stores the provider in a new factory; get() resolves the repository and passes it to
 * newInstance, which calls the use case constructor. The constructor of this class is private, so
 * create() is the entry point for obtaining the factory.
 */
package net.calmelor.feature.tech_support_impl.domain.usecase.appeal;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.tech_support_impl.data.repository.TechSupportRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetAppealSendingStateUseCaseImpl_Factory implements Factory<GetAppealSendingStateUseCaseImpl> {
  private final Provider<TechSupportRepository> techSupportRepositoryProvider;

  private GetAppealSendingStateUseCaseImpl_Factory(
      Provider<TechSupportRepository> techSupportRepositoryProvider) {
    this.techSupportRepositoryProvider = techSupportRepositoryProvider;
  }

  @Override
  public GetAppealSendingStateUseCaseImpl get() {
    // Each call resolves the repository from the provider and returns a distinct use case object,
    // so callers that need one shared instance rely on scoping applied outside this class.
    return newInstance(techSupportRepositoryProvider.get());
  }

  public static GetAppealSendingStateUseCaseImpl_Factory create(
      Provider<TechSupportRepository> techSupportRepositoryProvider) {
    return new GetAppealSendingStateUseCaseImpl_Factory(techSupportRepositoryProvider);
  }

  public static GetAppealSendingStateUseCaseImpl newInstance(
      TechSupportRepository techSupportRepository) {
    return new GetAppealSendingStateUseCaseImpl(techSupportRepository);
  }
}
