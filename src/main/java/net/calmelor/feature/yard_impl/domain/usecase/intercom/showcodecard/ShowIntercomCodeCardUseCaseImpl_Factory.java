/*
 * Supplies ShowIntercomCodeCardUseCaseImpl objects from two providers: the user session API and
 * the main-intercom use case. get resolves both and passes them to newInstance, and newInstance
 * forwards them to the constructor in the same order.
 */
package net.calmelor.feature.yard_impl.domain.usecase.intercom.showcodecard;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_impl.domain.usecase.intercom.getmainintercom.GetMainIntercomUseCase;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class ShowIntercomCodeCardUseCaseImpl_Factory implements Factory<ShowIntercomCodeCardUseCaseImpl> {
  /**
   * Holds the session dependency. It is read on each get together with the other provider, so
   * neither value is cached by this factory.
   */
  private final Provider<UserSessionFeatureApi> userSessionProvider;

  private final Provider<GetMainIntercomUseCase> getMainIntercomUseCaseProvider;

  private ShowIntercomCodeCardUseCaseImpl_Factory(
      Provider<UserSessionFeatureApi> userSessionProvider,
      Provider<GetMainIntercomUseCase> getMainIntercomUseCaseProvider) {
    this.userSessionProvider = userSessionProvider;
    this.getMainIntercomUseCaseProvider = getMainIntercomUseCaseProvider;
  }

  @Override
  public ShowIntercomCodeCardUseCaseImpl get() {
    // The session is resolved before the intercom use case. Both lookups happen on every call, so
    // each result gets its own pair of dependencies.
    return newInstance(userSessionProvider.get(), getMainIntercomUseCaseProvider.get());
  }

  public static ShowIntercomCodeCardUseCaseImpl_Factory create(
      Provider<UserSessionFeatureApi> userSessionProvider,
      Provider<GetMainIntercomUseCase> getMainIntercomUseCaseProvider) {
    return new ShowIntercomCodeCardUseCaseImpl_Factory(userSessionProvider, getMainIntercomUseCaseProvider);
  }

  /**
   * The parameter order, session first and use case second, must match the constructor of
   * ShowIntercomCodeCardUseCaseImpl.
   */
  public static ShowIntercomCodeCardUseCaseImpl newInstance(UserSessionFeatureApi userSessionFeatureApi,
      GetMainIntercomUseCase getMainIntercomUseCase) {
    return new ShowIntercomCodeCardUseCaseImpl(userSessionFeatureApi, getMainIntercomUseCase);
  }
}
