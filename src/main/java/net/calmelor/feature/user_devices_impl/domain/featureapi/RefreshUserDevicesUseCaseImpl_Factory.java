/*
 * Builds RefreshUserDevicesUseCaseImpl objects for Dagger from a provider of the devices
 * repository. create wraps the provider once. Each get asks the provider for a repository and
 * passes it to newInstance, which calls the constructor.
 */
package net.calmelor.feature.user_devices_impl.domain.featureapi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.user_devices_impl.data.repository.UserDevicesRepository;

public final class RefreshUserDevicesUseCaseImpl_Factory implements Factory<RefreshUserDevicesUseCaseImpl> {
  private final Provider<UserDevicesRepository> repositoryProvider;

  private RefreshUserDevicesUseCaseImpl_Factory(Provider<UserDevicesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RefreshUserDevicesUseCaseImpl get() {
    // The repository is requested on every get, so whether two use cases share one repository
    // depends on how that provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static RefreshUserDevicesUseCaseImpl_Factory create(
      Provider<UserDevicesRepository> repositoryProvider) {
    return new RefreshUserDevicesUseCaseImpl_Factory(repositoryProvider);
  }

  public static RefreshUserDevicesUseCaseImpl newInstance(UserDevicesRepository repository) {
    return new RefreshUserDevicesUseCaseImpl(repository);
  }
}
