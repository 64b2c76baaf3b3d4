/*
 * Builds ShowChatBadgeScenarioImpl objects for dependency injection. create stores two providers,
 * and each get call pulls one value from each and hands them to newInstance, which calls the
 * constructor with the notifications use case first.
 */
package com.calmelor.lk.model.root.cases.chatbadge;

import com.calmelor.lk.model.notifications.GetNotificationsFeatureApiUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShowChatBadgeScenarioImpl_Factory implements Factory<ShowChatBadgeScenarioImpl> {
  private final Provider<GetNotificationsFeatureApiUseCase> notificationsFeatureApiProvider;

  private final Provider<ShowChatBadgeUseCase> showChatBadgeUseCaseProvider;

  private ShowChatBadgeScenarioImpl_Factory(
      Provider<GetNotificationsFeatureApiUseCase> notificationsFeatureApiProvider,
      Provider<ShowChatBadgeUseCase> showChatBadgeUseCaseProvider) {
    this.notificationsFeatureApiProvider = notificationsFeatureApiProvider;
    this.showChatBadgeUseCaseProvider = showChatBadgeUseCaseProvider;
  }

  @Override
  public ShowChatBadgeScenarioImpl get() {
    // Both providers are queried on every call, and newInstance uses new, so each get returns a
    // separate scenario. Whether the two dependencies are shared between calls depends on the
    // providers passed to create.
    return newInstance(notificationsFeatureApiProvider.get(), showChatBadgeUseCaseProvider.get());
  }

  public static ShowChatBadgeScenarioImpl_Factory create(
      Provider<GetNotificationsFeatureApiUseCase> notificationsFeatureApiProvider,
      Provider<ShowChatBadgeUseCase> showChatBadgeUseCaseProvider) {
    return new ShowChatBadgeScenarioImpl_Factory(
        notificationsFeatureApiProvider, showChatBadgeUseCaseProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the scenario without providers; the
   * arguments reach the constructor in the same order.
   */
  public static ShowChatBadgeScenarioImpl newInstance(
      GetNotificationsFeatureApiUseCase notificationsFeatureApi,
      ShowChatBadgeUseCase showChatBadgeUseCase) {
    return new ShowChatBadgeScenarioImpl(notificationsFeatureApi, showChatBadgeUseCase);
  }
}
