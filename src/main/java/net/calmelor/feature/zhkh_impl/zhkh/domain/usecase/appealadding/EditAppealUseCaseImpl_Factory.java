/*
 * Supplies EditAppealUseCaseImpl objects to dependency injection, resolving an AppealRepository
 * and a ResourceProvider.Extension from two stored providers on every get call. The create method
 * wraps the providers, while newInstance builds the use case directly from values that are already
 * resolved.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealadding;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.feature.zhkh_impl.zhkh.data.repository.AppealRepository;

public final class EditAppealUseCaseImpl_Factory implements Factory<EditAppealUseCaseImpl> {
  private final Provider<AppealRepository> appealsRepositoryProvider;

  private final Provider<ResourceProvider.Extension> resourceProvider;

  private EditAppealUseCaseImpl_Factory(
      Provider<AppealRepository> appealsRepositoryProvider,
      Provider<ResourceProvider.Extension> resourceProvider) {
    this.appealsRepositoryProvider = appealsRepositoryProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public EditAppealUseCaseImpl get() {
    // Resolves both providers on each call and builds a new use case; the argument order must
    // match the use case constructor, which newInstance also calls separately, so both calls need
    // updating together.
    return new EditAppealUseCaseImpl(appealsRepositoryProvider.get(), resourceProvider.get());
  }

  public static EditAppealUseCaseImpl_Factory create(
      Provider<AppealRepository> appealsRepositoryProvider,
      Provider<ResourceProvider.Extension> resourceProvider) {
    return new EditAppealUseCaseImpl_Factory(appealsRepositoryProvider, resourceProvider);
  }

  public static EditAppealUseCaseImpl newInstance(
      AppealRepository appealsRepository,
      ResourceProvider.Extension resourceProvider) {
    return new EditAppealUseCaseImpl(appealsRepository, resourceProvider);
  }
}
