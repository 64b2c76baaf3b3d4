/*
 * Builds GetPayStateUseCaseImpl for Dagger from the pay repository, the auto-pay info use case,
 * the current payment method use case and the remote settings config manager. create records one
 * provider for each, and get resolves all four on every call. get passes them to newInstance,
 * which constructs a new use case. The parameter order, with the pay repository first and the
 * config manager last, is the same everywhere and matches the use case constructor.
 */
package net.calmelor.feature.pay_impl.domain.getPayState;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.pay_impl.data.repository.pay.PayRepository;
import net.calmelor.feature.pay_impl.domain.getAutoPayInfo.GetAutoPayInfoUseCase;
import net.calmelor.feature.pay_impl.domain.getCurrentPaymentMethod.GetCurrentPaymentMethodUseCase;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

public final class GetPayStateUseCaseImpl_Factory implements Factory<GetPayStateUseCaseImpl> {
  private final Provider<PayRepository> payRepositoryProvider;

  private final Provider<GetAutoPayInfoUseCase> getAutoPayInfoUseCaseProvider;

  private final Provider<GetCurrentPaymentMethodUseCase> getCurrentPaymentMethodUseCaseProvider;

  private final Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider;

  private GetPayStateUseCaseImpl_Factory(Provider<PayRepository> payRepositoryProvider,
      Provider<GetAutoPayInfoUseCase> getAutoPayInfoUseCaseProvider,
      Provider<GetCurrentPaymentMethodUseCase> getCurrentPaymentMethodUseCaseProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider) {
    this.payRepositoryProvider = payRepositoryProvider;
    this.getAutoPayInfoUseCaseProvider = getAutoPayInfoUseCaseProvider;
    this.getCurrentPaymentMethodUseCaseProvider = getCurrentPaymentMethodUseCaseProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public GetPayStateUseCaseImpl get() {
    // Each call pulls fresh values from all four providers. Whether those values are shared
    // instances depends on how the providers are bound, which this factory does not control.
    return newInstance(payRepositoryProvider.get(), getAutoPayInfoUseCaseProvider.get(), getCurrentPaymentMethodUseCaseProvider.get(), remoteConfigManagerProvider.get());
  }

  /**
   * This is the only way to get a factory instance, because the constructor is private. It stores
   * the providers without resolving any of them.
   */
  public static GetPayStateUseCaseImpl_Factory create(
      Provider<PayRepository> payRepositoryProvider,
      Provider<GetAutoPayInfoUseCase> getAutoPayInfoUseCaseProvider,
      Provider<GetCurrentPaymentMethodUseCase> getCurrentPaymentMethodUseCaseProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider) {
    return new GetPayStateUseCaseImpl_Factory(payRepositoryProvider, getAutoPayInfoUseCaseProvider, getCurrentPaymentMethodUseCaseProvider, remoteConfigManagerProvider);
  }

  public static GetPayStateUseCaseImpl newInstance(PayRepository payRepository,
      GetAutoPayInfoUseCase getAutoPayInfoUseCase,
      GetCurrentPaymentMethodUseCase getCurrentPaymentMethodUseCase,
      RemoteSettingsConfigManager remoteConfigManager) {
    return new GetPayStateUseCaseImpl(payRepository, getAutoPayInfoUseCase, getCurrentPaymentMethodUseCase, remoteConfigManager);
  }
}
