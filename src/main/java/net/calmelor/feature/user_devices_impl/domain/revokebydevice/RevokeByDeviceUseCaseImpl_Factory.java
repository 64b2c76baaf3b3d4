/*
 * Supplies RevokeByDeviceUseCaseImpl instances for Dagger from the devices repository provider
 * captured by create. get resolves the repository and calls newInstance. newInstance is also
 * usable directly when a repository is already available.
 */
package net.calmelor.feature.user_devices_impl.domain.revokebydevice;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.user_devices_impl.data.repository.UserDevicesRepository;

public final class RevokeByDeviceUseCaseImpl_Factory implements Factory<RevokeByDeviceUseCaseImpl> {
  private final Provider<UserDevicesRepository> repositoryProvider;

  private RevokeByDeviceUseCaseImpl_Factory(Provider<UserDevicesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RevokeByDeviceUseCaseImpl get() {
    // Nothing is cached in the factory, so every call returns a separate use case over the
    // repository the provider yields.
    return newInstance(repositoryProvider.get());
  }

  public static RevokeByDeviceUseCaseImpl_Factory create(
      Provider<UserDevicesRepository> repositoryProvider) {
    return new RevokeByDeviceUseCaseImpl_Factory(repositoryProvider);
  }

  public static RevokeByDeviceUseCaseImpl newInstance(UserDevicesRepository repository) {
    return new RevokeByDeviceUseCaseImpl(repository);
  }
}
