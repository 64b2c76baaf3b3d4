/*
 * Builds HomeChatViewModel from two inputs: a GetUrlHomeChatUseCase and a UserSessionFeatureApi.
 * Each comes from its own provider, so a new view model is built on every get().
 */
package net.calmelor.feature.home_chat_impl.presenter.composable;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.home_chat_impl.domain.GetUrlHomeChatUseCase;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class HomeChatViewModel_Factory implements Factory<HomeChatViewModel> {
  private final Provider<GetUrlHomeChatUseCase> urlHomeChatUseCaseProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private HomeChatViewModel_Factory(
      Provider<GetUrlHomeChatUseCase> urlHomeChatUseCaseProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    this.urlHomeChatUseCaseProvider = urlHomeChatUseCaseProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
  }

  @Override
  public HomeChatViewModel get() {
    // Both dependencies are resolved here, on each call. The use case provider is asked first and
    // the user session provider second, matching the constructor's parameter order.
    return newInstance(urlHomeChatUseCaseProvider.get(), userSessionFeatureApiProvider.get());
  }

  public static HomeChatViewModel_Factory create(
      Provider<GetUrlHomeChatUseCase> urlHomeChatUseCaseProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    return new HomeChatViewModel_Factory(urlHomeChatUseCaseProvider, userSessionFeatureApiProvider);
  }

  /**
   * Because the static method takes ready-made instances, a caller that already holds both
   * dependencies can build a view model without any providers.
   */
  public static HomeChatViewModel newInstance(GetUrlHomeChatUseCase urlHomeChatUseCase,
      UserSessionFeatureApi userSessionFeatureApi) {
    return new HomeChatViewModel(urlHomeChatUseCase, userSessionFeatureApi);
  }
}
