/*
 * Supplies PromisedPaymentViewModel objects to Dagger. create stores six providers, and each get
 * call resolves five of them and forwards them, with the analytics provider itself as the last
 * argument, to newInstance, which constructs the view model. The remote settings manager, both
 * promised pay use cases, the balance use case and the dialog builder are fixed when the view
 * model is built. Analytics can be fetched later by the view model.
 */
package net.calmelor.feature.personal_account_impl.presentation.promised_payment;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.personal_account_api.data.balance.get.GetBalanceUseCase;
import net.calmelor.feature.personal_account_impl.domain.usecase.promised.info.PromisedPayInfoUseCase;
import net.calmelor.feature.personal_account_impl.domain.usecase.promised.use.UsePromisedPayUseCase;
import net.calmelor.feature.personal_account_impl.presentation.promised_payment.dialog.DialogBuilder;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

public final class PromisedPaymentViewModel_Factory implements Factory<PromisedPaymentViewModel> {
  /**
   * The fields are final and written once in the private constructor, so instances come only from
   * create.
   */
  private final Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider;

  private final Provider<PromisedPayInfoUseCase> promisedPayInfoUseCaseProvider;

  private final Provider<UsePromisedPayUseCase> usePromisedPayUseCaseProvider;

  private final Provider<GetBalanceUseCase> balanceUseCaseProvider;

  private final Provider<DialogBuilder> dialogBuilderProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  private PromisedPaymentViewModel_Factory(
      Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider,
      Provider<PromisedPayInfoUseCase> promisedPayInfoUseCaseProvider,
      Provider<UsePromisedPayUseCase> usePromisedPayUseCaseProvider,
      Provider<GetBalanceUseCase> balanceUseCaseProvider,
      Provider<DialogBuilder> dialogBuilderProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    this.remoteSettingsConfigManagerProvider = remoteSettingsConfigManagerProvider;
    this.promisedPayInfoUseCaseProvider = promisedPayInfoUseCaseProvider;
    this.usePromisedPayUseCaseProvider = usePromisedPayUseCaseProvider;
    this.balanceUseCaseProvider = balanceUseCaseProvider;
    this.dialogBuilderProvider = dialogBuilderProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PromisedPaymentViewModel get() {
    // The five get calls run left to right before the constructor, and if one throws, no view
    // model is built. analyticsProvider is not resolved here, so obtaining AnalyticsApi never
    // fails inside this factory.
    return newInstance(remoteSettingsConfigManagerProvider.get(),
        promisedPayInfoUseCaseProvider.get(),
        usePromisedPayUseCaseProvider.get(),
        balanceUseCaseProvider.get(),
        dialogBuilderProvider.get(),
        analyticsProvider);
  }

  public static PromisedPaymentViewModel_Factory create(
      Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider,
      Provider<PromisedPayInfoUseCase> promisedPayInfoUseCaseProvider,
      Provider<UsePromisedPayUseCase> usePromisedPayUseCaseProvider,
      Provider<GetBalanceUseCase> balanceUseCaseProvider,
      Provider<DialogBuilder> dialogBuilderProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    return new PromisedPaymentViewModel_Factory(remoteSettingsConfigManagerProvider, promisedPayInfoUseCaseProvider, usePromisedPayUseCaseProvider, balanceUseCaseProvider, dialogBuilderProvider, analyticsProvider);
  }

  /**
   * Can be used without the factory: a caller passes ready values plus any javax.inject.Provider
   * for analytics and gets a new view model on every call, with arguments forwarded in the same
   * order.
   */
  public static PromisedPaymentViewModel newInstance(
      RemoteSettingsConfigManager remoteSettingsConfigManager,
      PromisedPayInfoUseCase promisedPayInfoUseCase, UsePromisedPayUseCase usePromisedPayUseCase,
      GetBalanceUseCase balanceUseCase, DialogBuilder dialogBuilder,
      javax.inject.Provider<AnalyticsApi> analytics) {
    return new PromisedPaymentViewModel(remoteSettingsConfigManager, promisedPayInfoUseCase, usePromisedPayUseCase, balanceUseCase, dialogBuilder, analytics);
  }
}
