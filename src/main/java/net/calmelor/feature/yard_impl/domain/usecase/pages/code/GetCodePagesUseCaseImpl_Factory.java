/*
 * Supplies GetCodePagesUseCaseImpl objects that depend on GetMainIntercomUseCase, which is
 * resolved through a provider on each request. create builds the factory, and get delegates
 * construction to newInstance.
 */
package net.calmelor.feature.yard_impl.domain.usecase.pages.code;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_impl.domain.usecase.intercom.getmainintercom.GetMainIntercomUseCase;

public final class GetCodePagesUseCaseImpl_Factory implements Factory<GetCodePagesUseCaseImpl> {
  private final Provider<GetMainIntercomUseCase> getMainIntercomUseCaseProvider;

  private GetCodePagesUseCaseImpl_Factory(
      Provider<GetMainIntercomUseCase> getMainIntercomUseCaseProvider) {
    this.getMainIntercomUseCaseProvider = getMainIntercomUseCaseProvider;
  }

  @Override
  public GetCodePagesUseCaseImpl get() {
    // Here the dependency is another use case, not a data API. What the provider returns, whether
    // a shared or a new object, is decided by its binding.
    return newInstance(getMainIntercomUseCaseProvider.get());
  }

  public static GetCodePagesUseCaseImpl_Factory create(
      Provider<GetMainIntercomUseCase> getMainIntercomUseCaseProvider) {
    return new GetCodePagesUseCaseImpl_Factory(getMainIntercomUseCaseProvider);
  }

  /**
   * This constructs the use case without any provider, for example when the dependency is already
   * in hand.
   */
  public static GetCodePagesUseCaseImpl newInstance(GetMainIntercomUseCase getMainIntercomUseCase) {
    return new GetCodePagesUseCaseImpl(getMainIntercomUseCase);
  }
}
