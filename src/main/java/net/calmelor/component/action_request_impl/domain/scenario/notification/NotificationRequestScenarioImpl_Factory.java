/*
 * Creates a NotificationRequestScenarioImpl whose three dependencies are a
 * NotificationRequestBlockedUseCase, a NotificationRequestViewedUseCase and a
 * ShowNotificationRequestUseCase. create captures one provider per dependency. get() asks each
 * provider for an instance and hands the trio to newInstance, which invokes the constructor. No
 * use case is obtained while the factory is being built, only when get() is called.
 */
package net.calmelor.component.action_request_impl.domain.scenario.notification;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.action_request_impl.domain.usecases.NotificationRequestBlockedUseCase;
import net.calmelor.component.action_request_impl.domain.usecases.NotificationRequestViewedUseCase;
import net.calmelor.component.action_request_impl.domain.usecases.ShowNotificationRequestUseCase;

public final class NotificationRequestScenarioImpl_Factory implements Factory<NotificationRequestScenarioImpl> {
  /**
   * Each provider field is read on every get(), so the scoping of the returned use cases is
   * decided by the provider supplied to create, not by this factory.
   */
  private final Provider<NotificationRequestBlockedUseCase> notificationRequestBlockedUseCaseProvider;

  private final Provider<NotificationRequestViewedUseCase> notificationRequestViewedUseCaseProvider;

  private final Provider<ShowNotificationRequestUseCase> showNotificationRequestUseCaseProvider;

  private NotificationRequestScenarioImpl_Factory(
      Provider<NotificationRequestBlockedUseCase> notificationRequestBlockedUseCaseProvider,
      Provider<NotificationRequestViewedUseCase> notificationRequestViewedUseCaseProvider,
      Provider<ShowNotificationRequestUseCase> showNotificationRequestUseCaseProvider) {
    this.notificationRequestBlockedUseCaseProvider = notificationRequestBlockedUseCaseProvider;
    this.notificationRequestViewedUseCaseProvider = notificationRequestViewedUseCaseProvider;
    this.showNotificationRequestUseCaseProvider = showNotificationRequestUseCaseProvider;
  }

  @Override
  @SuppressWarnings("unchecked")
  public NotificationRequestScenarioImpl get() {
    // Arguments are evaluated left to right (blocked, then viewed, then show), and a fresh
    // scenario results from each call.
    return newInstance(notificationRequestBlockedUseCaseProvider.get(), notificationRequestViewedUseCaseProvider.get(), showNotificationRequestUseCaseProvider.get());
  }

  public static NotificationRequestScenarioImpl_Factory create(
      Provider<NotificationRequestBlockedUseCase> notificationRequestBlockedUseCaseProvider,
      Provider<NotificationRequestViewedUseCase> notificationRequestViewedUseCaseProvider,
      Provider<ShowNotificationRequestUseCase> showNotificationRequestUseCaseProvider) {
    return new NotificationRequestScenarioImpl_Factory(notificationRequestBlockedUseCaseProvider, notificationRequestViewedUseCaseProvider, showNotificationRequestUseCaseProvider);
  }

  /**
   * Usable without providers when the caller already owns the three use cases. The values reach
   * the constructor unchecked, so a null argument is not rejected here.
   */
  public static NotificationRequestScenarioImpl newInstance(
      NotificationRequestBlockedUseCase notificationRequestBlockedUseCase,
      NotificationRequestViewedUseCase notificationRequestViewedUseCase,
      ShowNotificationRequestUseCase showNotificationRequestUseCase) {
    return new NotificationRequestScenarioImpl(notificationRequestBlockedUseCase, notificationRequestViewedUseCase, showNotificationRequestUseCase);
  }
}
