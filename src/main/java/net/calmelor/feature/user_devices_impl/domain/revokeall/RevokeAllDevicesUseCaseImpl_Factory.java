/*
 * Supplies RevokeAllDevicesUseCaseImpl instances for Dagger, built around the devices repository.
 * create stores the repository provider. get resolves it at call time and passes the result to
 * newInstance, which invokes the constructor.
 */
package net.calmelor.feature.user_devices_impl.domain.revokeall;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.user_devices_impl.data.repository.UserDevicesRepository;

public final class RevokeAllDevicesUseCaseImpl_Factory implements Factory<RevokeAllDevicesUseCaseImpl> {
  private final Provider<UserDevicesRepository> repositoryProvider;

  private RevokeAllDevicesUseCaseImpl_Factory(Provider<UserDevicesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RevokeAllDevicesUseCaseImpl get() {
    // A new use case is built on every call. The repository is obtained fresh from the provider
    // rather than held by the factory.
    return newInstance(repositoryProvider.get());
  }

  public static RevokeAllDevicesUseCaseImpl_Factory create(
      Provider<UserDevicesRepository> repositoryProvider) {
    return new RevokeAllDevicesUseCaseImpl_Factory(repositoryProvider);
  }

  public static RevokeAllDevicesUseCaseImpl newInstance(UserDevicesRepository repository) {
    return new RevokeAllDevicesUseCaseImpl(repository);
  }
}
