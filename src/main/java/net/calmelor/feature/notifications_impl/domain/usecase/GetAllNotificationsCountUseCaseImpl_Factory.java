/*
 * Builds GetAllNotificationsCountUseCaseImpl objects for Dagger from a NotificationsCountStorage
 * provider: create keeps the provider, get resolves a storage from it, and newInstance passes that
 * storage to the use case constructor.
 */
package net.calmelor.feature.notifications_impl.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.notifications_impl.domain.storage.NotificationsCountStorage;

public final class GetAllNotificationsCountUseCaseImpl_Factory implements Factory<GetAllNotificationsCountUseCaseImpl> {
  private final Provider<NotificationsCountStorage> storageProvider;

  private GetAllNotificationsCountUseCaseImpl_Factory(Provider<NotificationsCountStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public GetAllNotificationsCountUseCaseImpl get() {
    // The factory holds no instance, so each call returns a new use case bound to the storage the
    // provider supplies.
    return newInstance(storageProvider.get());
  }

  public static GetAllNotificationsCountUseCaseImpl_Factory create(
      Provider<NotificationsCountStorage> storageProvider) {
    return new GetAllNotificationsCountUseCaseImpl_Factory(storageProvider);
  }

  public static GetAllNotificationsCountUseCaseImpl newInstance(NotificationsCountStorage storage) {
    return new GetAllNotificationsCountUseCaseImpl(storage);
  }
}
