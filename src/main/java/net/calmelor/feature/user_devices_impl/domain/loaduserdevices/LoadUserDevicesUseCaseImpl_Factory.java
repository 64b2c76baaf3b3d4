/*
 * Supplies LoadUserDevicesUseCaseImpl instances for Dagger from a single repository provider held
 * by the factory. get resolves the provider and calls newInstance. newInstance is the one place
 * the constructor is invoked, so a constructor signature change needs updating only there.
 */
package net.calmelor.feature.user_devices_impl.domain.loaduserdevices;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.user_devices_impl.data.repository.UserDevicesRepository;

public final class LoadUserDevicesUseCaseImpl_Factory implements Factory<LoadUserDevicesUseCaseImpl> {
  private final Provider<UserDevicesRepository> repositoryProvider;

  private LoadUserDevicesUseCaseImpl_Factory(Provider<UserDevicesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadUserDevicesUseCaseImpl get() {
    // Each get builds a new use case. Repeated calls share a repository only if the provider
    // returns the same one.
    return newInstance(repositoryProvider.get());
  }

  public static LoadUserDevicesUseCaseImpl_Factory create(
      Provider<UserDevicesRepository> repositoryProvider) {
    return new LoadUserDevicesUseCaseImpl_Factory(repositoryProvider);
  }

  public static LoadUserDevicesUseCaseImpl newInstance(UserDevicesRepository repository) {
    return new LoadUserDevicesUseCaseImpl(repository);
  }
}
