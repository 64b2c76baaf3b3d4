/*
 * Creates a NotificationsConfirmLoginViewModel from a single ConfirmLoginUseCase. create stores
 * the provider, and each get call resolves the use case and passes it to newInstance, which runs
 * the constructor.
 */
package net.calmelor.feature.notifications_impl.presenter.login;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.notifications_impl.domain.usecase.ConfirmLoginUseCase;

public final class NotificationsConfirmLoginViewModel_Factory implements Factory<NotificationsConfirmLoginViewModel> {
  private final Provider<ConfirmLoginUseCase> confirmLoginUseCaseProvider;

  private NotificationsConfirmLoginViewModel_Factory(
      Provider<ConfirmLoginUseCase> confirmLoginUseCaseProvider) {
    this.confirmLoginUseCaseProvider = confirmLoginUseCaseProvider;
  }

  @Override
  public NotificationsConfirmLoginViewModel get() {
    // The use case is resolved on every call, and a new view model is built each time.
    return newInstance(confirmLoginUseCaseProvider.get());
  }

  public static NotificationsConfirmLoginViewModel_Factory create(
      Provider<ConfirmLoginUseCase> confirmLoginUseCaseProvider) {
    return new NotificationsConfirmLoginViewModel_Factory(confirmLoginUseCaseProvider);
  }

  public static NotificationsConfirmLoginViewModel newInstance(
      ConfirmLoginUseCase confirmLoginUseCase) {
    return new NotificationsConfirmLoginViewModel(confirmLoginUseCase);
  }
}
