/*
 * Creates GetAutoPayStateUseCaseImpl for Dagger from two other use cases, the card and the email
 * ones, plus the user session API. Its inputs are typed as interfaces, so the bindings that feed
 * these providers decide which implementations arrive. Each get() resolves the three providers in
 * declaration order and passes them to newInstance.
 */
package net.calmelor.feature.auto_pay_impl.domain.usecase.state;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.auto_pay_impl.domain.usecase.card.GetAutoPayCardUseCase;
import net.calmelor.feature.auto_pay_impl.domain.usecase.email.GetUserEmailUseCase;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class GetAutoPayStateUseCaseImpl_Factory implements Factory<GetAutoPayStateUseCaseImpl> {
  /**
   * Typed by the card use case interface, so this factory has no direct tie to
   * GetAutoPayCardUseCaseImpl.
   */
  private final Provider<GetAutoPayCardUseCase> getAutoPayCardUseCaseProvider;

  private final Provider<GetUserEmailUseCase> getUserEmailUseCaseProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private GetAutoPayStateUseCaseImpl_Factory(
      Provider<GetAutoPayCardUseCase> getAutoPayCardUseCaseProvider,
      Provider<GetUserEmailUseCase> getUserEmailUseCaseProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    this.getAutoPayCardUseCaseProvider = getAutoPayCardUseCaseProvider;
    this.getUserEmailUseCaseProvider = getUserEmailUseCaseProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
  }

  @Override
  public GetAutoPayStateUseCaseImpl get() {
    // Resolving the card and email use cases here may in turn build them and their own
    // dependencies, depending on how those providers are scoped.
    return newInstance(getAutoPayCardUseCaseProvider.get(), getUserEmailUseCaseProvider.get(), userSessionFeatureApiProvider.get());
  }

  public static GetAutoPayStateUseCaseImpl_Factory create(
      Provider<GetAutoPayCardUseCase> getAutoPayCardUseCaseProvider,
      Provider<GetUserEmailUseCase> getUserEmailUseCaseProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    return new GetAutoPayStateUseCaseImpl_Factory(getAutoPayCardUseCaseProvider, getUserEmailUseCaseProvider, userSessionFeatureApiProvider);
  }

  public static GetAutoPayStateUseCaseImpl newInstance(
      GetAutoPayCardUseCase getAutoPayCardUseCase, GetUserEmailUseCase getUserEmailUseCase,
      UserSessionFeatureApi userSessionFeatureApi) {
    return new GetAutoPayStateUseCaseImpl(getAutoPayCardUseCase, getUserEmailUseCase, userSessionFeatureApi);
  }
}
