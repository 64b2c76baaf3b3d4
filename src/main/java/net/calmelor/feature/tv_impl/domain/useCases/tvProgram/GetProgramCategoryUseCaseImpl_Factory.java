/*
 * Supplies GetProgramCategoryUseCaseImpl for Dagger, injecting the GetCategoriesListUseCase it
 * depends on, so the category use case is built on top of the categories-list use case.
 */
package net.calmelor.feature.tv_impl.domain.useCases.tvProgram;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetProgramCategoryUseCaseImpl_Factory implements Factory<GetProgramCategoryUseCaseImpl> {
  /**
   * Declared by interface type, so the concrete categories-list implementation comes from whatever
   * binding the component provides.
   */
  private final Provider<GetCategoriesListUseCase> getCategoriesListUseCaseProvider;

  private GetProgramCategoryUseCaseImpl_Factory(
      Provider<GetCategoriesListUseCase> getCategoriesListUseCaseProvider) {
    this.getCategoriesListUseCaseProvider = getCategoriesListUseCaseProvider;
  }

  @Override
  public GetProgramCategoryUseCaseImpl get() {
    // Resolved on every get(), so each new use case receives the provider's current result.
    return newInstance(getCategoriesListUseCaseProvider.get());
  }

  public static GetProgramCategoryUseCaseImpl_Factory create(
      Provider<GetCategoriesListUseCase> getCategoriesListUseCaseProvider) {
    return new GetProgramCategoryUseCaseImpl_Factory(getCategoriesListUseCaseProvider);
  }

  public static GetProgramCategoryUseCaseImpl newInstance(
      GetCategoriesListUseCase getCategoriesListUseCase) {
    return new GetProgramCategoryUseCaseImpl(getCategoriesListUseCase);
  }
}
