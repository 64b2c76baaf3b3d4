/*
 * Builds GetCountByKeyUseCaseImpl objects for Dagger from a NotificationsCountStorage provider:
 * get resolves a storage, and newInstance passes it to the use case constructor.
 */
package net.calmelor.feature.notifications_impl.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.notifications_impl.domain.storage.NotificationsCountStorage;

public final class GetCountByKeyUseCaseImpl_Factory implements Factory<GetCountByKeyUseCaseImpl> {
  private final Provider<NotificationsCountStorage> storageProvider;

  private GetCountByKeyUseCaseImpl_Factory(Provider<NotificationsCountStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public GetCountByKeyUseCaseImpl get() {
    // A separate use case is returned on every call, and the factory caches neither it nor the
    // storage.
    return newInstance(storageProvider.get());
  }

  public static GetCountByKeyUseCaseImpl_Factory create(
      Provider<NotificationsCountStorage> storageProvider) {
    return new GetCountByKeyUseCaseImpl_Factory(storageProvider);
  }

  public static GetCountByKeyUseCaseImpl newInstance(NotificationsCountStorage storage) {
    return new GetCountByKeyUseCaseImpl(storage);
  }
}
