/*
 * Builds GetNotificationsCountUseCaseImpl objects for Dagger. Unlike the storage-based factories,
 * its only dependency is another use case, typed by the GetAllNotificationsCountUseCase interface
 * from the notifications API package. get resolves that use case, and newInstance passes it to the
 * constructor.
 */
package net.calmelor.feature.notifications_impl.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.notifications_api.domain.GetAllNotificationsCountUseCase;

public final class GetNotificationsCountUseCaseImpl_Factory implements Factory<GetNotificationsCountUseCaseImpl> {
  private final Provider<GetAllNotificationsCountUseCase> getAllNotificationsCountUseCaseProvider;

  private GetNotificationsCountUseCaseImpl_Factory(
      Provider<GetAllNotificationsCountUseCase> getAllNotificationsCountUseCaseProvider) {
    this.getAllNotificationsCountUseCaseProvider = getAllNotificationsCountUseCaseProvider;
  }

  @Override
  public GetNotificationsCountUseCaseImpl get() {
    // Which implementation arrives here is decided by the provider's binding, not by this factory,
    // and a new use case is built per call.
    return newInstance(getAllNotificationsCountUseCaseProvider.get());
  }

  public static GetNotificationsCountUseCaseImpl_Factory create(
      Provider<GetAllNotificationsCountUseCase> getAllNotificationsCountUseCaseProvider) {
    return new GetNotificationsCountUseCaseImpl_Factory(getAllNotificationsCountUseCaseProvider);
  }

  public static GetNotificationsCountUseCaseImpl newInstance(
      GetAllNotificationsCountUseCase getAllNotificationsCountUseCase) {
    return new GetNotificationsCountUseCaseImpl(getAllNotificationsCountUseCase);
  }
}
