/*
 * Supplies SendAppealUseCaseImpl objects to dependency injection, pulling an AppealRepository and
 * a ResourceProvider.Extension from two stored providers each time get is called. The static
 * create wraps the providers, and newInstance builds the use case from values the caller has
 * already resolved.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealadding;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.feature.zhkh_impl.zhkh.data.repository.AppealRepository;

public final class SendAppealUseCaseImpl_Factory implements Factory<SendAppealUseCaseImpl> {
  private final Provider<AppealRepository> appealsRepositoryProvider;

  private final Provider<ResourceProvider.Extension> resourceProvider;

  private SendAppealUseCaseImpl_Factory(
      Provider<AppealRepository> appealsRepositoryProvider,
      Provider<ResourceProvider.Extension> resourceProvider) {
    this.appealsRepositoryProvider = appealsRepositoryProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public SendAppealUseCaseImpl get() {
    // Each call yields a new use case; the repository comes first and the resources second,
    // matching the constructor that newInstance also calls.
    return new SendAppealUseCaseImpl(appealsRepositoryProvider.get(), resourceProvider.get());
  }

  public static SendAppealUseCaseImpl_Factory create(
      Provider<AppealRepository> appealsRepositoryProvider,
      Provider<ResourceProvider.Extension> resourceProvider) {
    return new SendAppealUseCaseImpl_Factory(appealsRepositoryProvider, resourceProvider);
  }

  public static SendAppealUseCaseImpl newInstance(
      AppealRepository appealsRepository,
      ResourceProvider.Extension resourceProvider) {
    return new SendAppealUseCaseImpl(appealsRepository, resourceProvider);
  }
}
