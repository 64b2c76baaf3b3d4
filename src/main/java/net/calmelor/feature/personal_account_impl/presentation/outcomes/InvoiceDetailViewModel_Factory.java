/*
 * Supplies InvoiceDetailViewModel objects to Dagger from seven providers captured by create. Each
 * get call resolves six of them to concrete values. It passes those, together with the analytics
 * provider itself, to newInstance, which calls the view model constructor with the same arguments
 * in the same order. Because analytics stays a provider, the view model decides when and how often
 * AnalyticsApi is obtained.
 */
package net.calmelor.feature.personal_account_impl.presentation.outcomes;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.personalization_api.PersonalizationFeatureApi;
import net.calmelor.feature.personal_account_impl.domain.usecase.invoice.GetBalanceHistoryUseCase;
import net.calmelor.feature.personal_account_impl.domain.usecase.invoice.GetBannerInfoUseCase;
import net.calmelor.feature.personal_account_impl.presentation.mapper.InvoiceInfoMapper;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class InvoiceDetailViewModel_Factory implements Factory<InvoiceDetailViewModel> {
  /**
   * The provider fields are final and set only in the private constructor, so a factory always
   * serves the same seven sources. Using a different set means calling create again.
   */
  private final Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  private final Provider<GetBalanceHistoryUseCase> getBalanceHistoryUseCaseProvider;

  private final Provider<GetBannerInfoUseCase> getBannerInfoUseCaseProvider;

  private final Provider<InvoiceInfoMapper> invoiceInfoMapperProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private final Provider<PersonalizationFeatureApi> personalizationFeatureApiProvider;

  private InvoiceDetailViewModel_Factory(
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider,
      Provider<AnalyticsApi> analyticsProvider,
      Provider<GetBalanceHistoryUseCase> getBalanceHistoryUseCaseProvider,
      Provider<GetBannerInfoUseCase> getBannerInfoUseCaseProvider,
      Provider<InvoiceInfoMapper> invoiceInfoMapperProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<PersonalizationFeatureApi> personalizationFeatureApiProvider) {
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.getBalanceHistoryUseCaseProvider = getBalanceHistoryUseCaseProvider;
    this.getBannerInfoUseCaseProvider = getBannerInfoUseCaseProvider;
    this.invoiceInfoMapperProvider = invoiceInfoMapperProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.personalizationFeatureApiProvider = personalizationFeatureApiProvider;
  }

  @Override
  public InvoiceDetailViewModel get() {
    // Unlike the other six, analyticsProvider is passed without get. Changing that would need
    // newInstance and the view model constructor to take an AnalyticsApi instead of a provider.
    // Every call builds a new view model, since newInstance uses new.
    return newInstance(remoteConfigManagerProvider.get(), analyticsProvider,
        getBalanceHistoryUseCaseProvider.get(), getBannerInfoUseCaseProvider.get(), invoiceInfoMapperProvider.get(), userSessionFeatureApiProvider.get(), personalizationFeatureApiProvider.get());
  }

  public static InvoiceDetailViewModel_Factory create(
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider,
      Provider<AnalyticsApi> analyticsProvider,
      Provider<GetBalanceHistoryUseCase> getBalanceHistoryUseCaseProvider,
      Provider<GetBannerInfoUseCase> getBannerInfoUseCaseProvider,
      Provider<InvoiceInfoMapper> invoiceInfoMapperProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<PersonalizationFeatureApi> personalizationFeatureApiProvider) {
    return new InvoiceDetailViewModel_Factory(remoteConfigManagerProvider, analyticsProvider,
        getBalanceHistoryUseCaseProvider, getBannerInfoUseCaseProvider, invoiceInfoMapperProvider, userSessionFeatureApiProvider, personalizationFeatureApiProvider);
  }

  /**
   * Takes a javax.inject.Provider for analytics, so code outside Dagger can pass any such
   * provider; the dagger.internal.Provider field is accepted here as a subtype. Arguments are
   * forwarded unchanged, so adding a dependency means changing create, the private constructor,
   * get and this method together.
   */
  public static InvoiceDetailViewModel newInstance(RemoteSettingsConfigManager remoteConfigManager,
      javax.inject.Provider<AnalyticsApi> analytics, GetBalanceHistoryUseCase getBalanceHistoryUseCase,
      GetBannerInfoUseCase getBannerInfoUseCase, InvoiceInfoMapper invoiceInfoMapper, UserSessionFeatureApi userSessionFeatureApi, PersonalizationFeatureApi personalizationFeatureApi) {
    return new InvoiceDetailViewModel(remoteConfigManager, analytics, getBalanceHistoryUseCase, getBannerInfoUseCase, invoiceInfoMapper, userSessionFeatureApi, personalizationFeatureApi);
  }
}
