/*
 * Produces GetUserEmailUseCaseImpl for Dagger from a remote settings manager and the auto-pay
 * repository. Remote settings comes first in the constructor, create, get() and newInstance alike,
 * and each get() builds a new use case.
 */
package net.calmelor.feature.auto_pay_impl.domain.usecase.email;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.auto_pay_impl.domain.repository.AutoPayRepository;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

public final class GetUserEmailUseCaseImpl_Factory implements Factory<GetUserEmailUseCaseImpl> {
  private final Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider;

  private final Provider<AutoPayRepository> autoPayRepositoryProvider;

  private GetUserEmailUseCaseImpl_Factory(
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider,
      Provider<AutoPayRepository> autoPayRepositoryProvider) {
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.autoPayRepositoryProvider = autoPayRepositoryProvider;
  }

  @Override
  public GetUserEmailUseCaseImpl get() {
    // Remote settings is resolved before the repository because Java evaluates arguments left to
    // right.
    return newInstance(remoteConfigManagerProvider.get(), autoPayRepositoryProvider.get());
  }

  public static GetUserEmailUseCaseImpl_Factory create(
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider,
      Provider<AutoPayRepository> autoPayRepositoryProvider) {
    return new GetUserEmailUseCaseImpl_Factory(remoteConfigManagerProvider, autoPayRepositoryProvider);
  }

  public static GetUserEmailUseCaseImpl newInstance(RemoteSettingsConfigManager remoteConfigManager,
      AutoPayRepository autoPayRepository) {
    return new GetUserEmailUseCaseImpl(remoteConfigManager, autoPayRepository);
  }
}
