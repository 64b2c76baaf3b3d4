/*
 * Builds CalculateCountNotificationsByKeyUseCaseImpl objects for Dagger from a
 * NotificationsCountStorage provider. create stores the provider, and get resolves a storage and
 * passes it to newInstance, which calls the use case constructor.
 */
package net.calmelor.feature.notifications_impl.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.notifications_impl.domain.storage.NotificationsCountStorage;

public final class CalculateCountNotificationsByKeyUseCaseImpl_Factory implements Factory<CalculateCountNotificationsByKeyUseCaseImpl> {
  private final Provider<NotificationsCountStorage> storageProvider;

  private CalculateCountNotificationsByKeyUseCaseImpl_Factory(
      Provider<NotificationsCountStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public CalculateCountNotificationsByKeyUseCaseImpl get() {
    // Returns a new use case per call, built around whichever storage object the provider supplies
    // at that moment.
    return newInstance(storageProvider.get());
  }

  public static CalculateCountNotificationsByKeyUseCaseImpl_Factory create(
      Provider<NotificationsCountStorage> storageProvider) {
    return new CalculateCountNotificationsByKeyUseCaseImpl_Factory(storageProvider);
  }

  public static CalculateCountNotificationsByKeyUseCaseImpl newInstance(
      NotificationsCountStorage storage) {
    return new CalculateCountNotificationsByKeyUseCaseImpl(storage);
  }
}
