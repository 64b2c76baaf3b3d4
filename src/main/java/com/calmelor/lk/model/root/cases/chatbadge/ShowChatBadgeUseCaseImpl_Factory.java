/*
 * Builds ShowChatBadgeUseCaseImpl objects from one provider of GetNotificationsFeatureApiUseCase.
 * The private constructor leaves create as the only way to get a factory.
 */
package com.calmelor.lk.model.root.cases.chatbadge;

import com.calmelor.lk.model.notifications.GetNotificationsFeatureApiUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShowChatBadgeUseCaseImpl_Factory implements Factory<ShowChatBadgeUseCaseImpl> {
  private final Provider<GetNotificationsFeatureApiUseCase> notificationsFeatureApiProvider;

  private ShowChatBadgeUseCaseImpl_Factory(
      Provider<GetNotificationsFeatureApiUseCase> notificationsFeatureApiProvider) {
    this.notificationsFeatureApiProvider = notificationsFeatureApiProvider;
  }

  @Override
  public ShowChatBadgeUseCaseImpl get() {
    // Each call reads the provider again and builds a fresh use case through newInstance, so no
    // instance is cached here.
    return newInstance(notificationsFeatureApiProvider.get());
  }

  public static ShowChatBadgeUseCaseImpl_Factory create(
      Provider<GetNotificationsFeatureApiUseCase> notificationsFeatureApiProvider) {
    return new ShowChatBadgeUseCaseImpl_Factory(notificationsFeatureApiProvider);
  }

  /**
   * Builds the use case directly from a ready dependency, skipping the provider.
   */
  public static ShowChatBadgeUseCaseImpl newInstance(
      GetNotificationsFeatureApiUseCase notificationsFeatureApi) {
    return new ShowChatBadgeUseCaseImpl(notificationsFeatureApi);
  }
}
