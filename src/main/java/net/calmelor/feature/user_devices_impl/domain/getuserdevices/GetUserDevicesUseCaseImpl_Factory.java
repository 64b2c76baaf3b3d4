/*
 * Supplies GetUserDevicesUseCaseImpl instances for Dagger. The factory keeps only the repository
 * provider it was created with. Each get resolves that provider and constructs the use case
 * through newInstance, which callers can also use without a provider.
 */
package net.calmelor.feature.user_devices_impl.domain.getuserdevices;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.user_devices_impl.data.repository.UserDevicesRepository;

public final class GetUserDevicesUseCaseImpl_Factory implements Factory<GetUserDevicesUseCaseImpl> {
  private final Provider<UserDevicesRepository> repositoryProvider;

  private GetUserDevicesUseCaseImpl_Factory(Provider<UserDevicesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUserDevicesUseCaseImpl get() {
    // No caching happens here, so each call builds a fresh use case around whatever repository the
    // provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static GetUserDevicesUseCaseImpl_Factory create(
      Provider<UserDevicesRepository> repositoryProvider) {
    return new GetUserDevicesUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetUserDevicesUseCaseImpl newInstance(UserDevicesRepository repository) {
    return new GetUserDevicesUseCaseImpl(repository);
  }
}
