/*
 * Supplies SwitchKeyNotificationsUseCaseImpl instances to Dagger from two providers, one for
 * KeysSellingRepository and one for DeviceInfo. create stores both providers, get resolves them
 * and forwards the values to newInstance, and only newInstance calls the constructor, so it is the
 * single place to change if that constructor's parameters change.
 */
package net.calmelor.feature.keys_selling_impl.domain.usecase.switchNotifications;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.analytics.DeviceInfo;
import net.calmelor.feature.keys_selling_impl.domain.repository.KeysSellingRepository;

public final class SwitchKeyNotificationsUseCaseImpl_Factory implements Factory<SwitchKeyNotificationsUseCaseImpl> {
  private final Provider<KeysSellingRepository> repositoryProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  /**
   * Private, so instances come only through create.
   */
  private SwitchKeyNotificationsUseCaseImpl_Factory(
      Provider<KeysSellingRepository> repositoryProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public SwitchKeyNotificationsUseCaseImpl get() {
    // The repository is resolved before the device info, both are fetched anew on each call, and
    // the argument order must match newInstance's parameters.
    return newInstance(repositoryProvider.get(), deviceInfoProvider.get());
  }

  public static SwitchKeyNotificationsUseCaseImpl_Factory create(
      Provider<KeysSellingRepository> repositoryProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new SwitchKeyNotificationsUseCaseImpl_Factory(repositoryProvider, deviceInfoProvider);
  }

  public static SwitchKeyNotificationsUseCaseImpl newInstance(KeysSellingRepository repository,
      DeviceInfo deviceInfo) {
    return new SwitchKeyNotificationsUseCaseImpl(repository, deviceInfo);
  }
}
