/*
 * Supplies GetCategoriesUseCaseImpl objects to dependency injection by resolving an
 * AppealRepository and a ResourceProvider.Extension from stored providers whenever get is called.
 * Callers obtain the factory through create, or skip it and pass ready dependencies to
 * newInstance.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealadding;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.feature.zhkh_impl.zhkh.data.repository.AppealRepository;

public final class GetCategoriesUseCaseImpl_Factory implements Factory<GetCategoriesUseCaseImpl> {
  private final Provider<AppealRepository> appealsRepositoryProvider;

  private final Provider<ResourceProvider.Extension> resourceProvider;

  private GetCategoriesUseCaseImpl_Factory(
      Provider<AppealRepository> appealsRepositoryProvider,
      Provider<ResourceProvider.Extension> resourceProvider) {
    this.appealsRepositoryProvider = appealsRepositoryProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public GetCategoriesUseCaseImpl get() {
    // Both providers are resolved in this order on each call and a new use case results; this
    // constructor call is duplicated in newInstance, so a signature change must be made in both
    // places.
    return new GetCategoriesUseCaseImpl(appealsRepositoryProvider.get(), resourceProvider.get());
  }

  public static GetCategoriesUseCaseImpl_Factory create(
      Provider<AppealRepository> appealsRepositoryProvider,
      Provider<ResourceProvider.Extension> resourceProvider) {
    return new GetCategoriesUseCaseImpl_Factory(appealsRepositoryProvider, resourceProvider);
  }

  public static GetCategoriesUseCaseImpl newInstance(
      AppealRepository appealsRepository,
      ResourceProvider.Extension resourceProvider) {
    return new GetCategoriesUseCaseImpl(appealsRepository, resourceProvider);
  }
}
