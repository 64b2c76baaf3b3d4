/*
 * Supplies PersonalAccountServicesUseCase objects through Dagger's Factory interface. Each one
 * combines a resource extension, a RemoteSettingsConfigManager and an
 * AutoPaymentServiceNameUseCase, which is the type that AutoPaymentServiceNameUseCase_Factory
 * produces. create stores the three providers, and each get call reads all three and passes the
 * results to newInstance, which constructs a new use case every time.
 */
package net.calmelor.feature.personal_account_impl.domain.usecase.service;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

public final class PersonalAccountServicesUseCase_Factory implements Factory<PersonalAccountServicesUseCase> {
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private final Provider<RemoteSettingsConfigManager> remoteConfigApiProvider;

  /**
   * This factory stores only the provider, never the use case, so the provider is consulted afresh
   * whenever a services use case is built.
   */
  private final Provider<AutoPaymentServiceNameUseCase> autoPaymentServiceNameUseCaseProvider;

  private PersonalAccountServicesUseCase_Factory(
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigApiProvider,
      Provider<AutoPaymentServiceNameUseCase> autoPaymentServiceNameUseCaseProvider) {
    this.resourceProvider = resourceProvider;
    this.remoteConfigApiProvider = remoteConfigApiProvider;
    this.autoPaymentServiceNameUseCaseProvider = autoPaymentServiceNameUseCaseProvider;
  }

  @Override
  public PersonalAccountServicesUseCase get() {
    return newInstance(resourceProvider.get(), remoteConfigApiProvider.get(), autoPaymentServiceNameUseCaseProvider.get());
  }

  public static PersonalAccountServicesUseCase_Factory create(
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigApiProvider,
      Provider<AutoPaymentServiceNameUseCase> autoPaymentServiceNameUseCaseProvider) {
    return new PersonalAccountServicesUseCase_Factory(resourceProvider, remoteConfigApiProvider, autoPaymentServiceNameUseCaseProvider);
  }

  /**
   * The remote settings manager arrives under the parameter name remoteConfigApi, and all three
   * arguments go straight to the constructor in the same order.
   */
  public static PersonalAccountServicesUseCase newInstance(ResourceProvider.Extension resourceProvider,
      RemoteSettingsConfigManager remoteConfigApi,
      AutoPaymentServiceNameUseCase autoPaymentServiceNameUseCase) {
    return new PersonalAccountServicesUseCase(resourceProvider, remoteConfigApi, autoPaymentServiceNameUseCase);
  }
}
