/*
 * Builds SubscriptionManagementWebViewModel objects for Dagger from seven providers: subscription
 * seller, selling content loader, description model, analytics, URL utilities, remote settings
 * config manager and app config. The create method stores the providers. Each get call reads all
 * seven and passes them to newInstance, which calls the constructor with them in the same
 * positional order. Adding or removing a dependency means changing the fields, the private
 * constructor, create, get and newInstance together.
 */
package net.calmelor.feature.subscriptions_management_impl.web;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.subscriptions_impl.loader.SellingContentLoader;
import net.calmelor.feature.subscriptions_impl.model.DescriptionModel;
import net.calmelor.feature.subscriptions_impl.utils.SubscriptionSeller;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.utils.UrlUtils;
import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

public final class SubscriptionManagementWebViewModel_Factory implements Factory<SubscriptionManagementWebViewModel> {
  private final Provider<SubscriptionSeller> sellerProvider;

  private final Provider<SellingContentLoader> contentLoaderProvider;

  /**
   * Holds a provider of DescriptionModel; get resolves it to a value before construction.
   */
  private final Provider<DescriptionModel> modelProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  private final Provider<UrlUtils> urlUtilsProvider;

  private final Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider;

  private final Provider<AppConfig> appConfigProvider;

  private SubscriptionManagementWebViewModel_Factory(Provider<SubscriptionSeller> sellerProvider,
      Provider<SellingContentLoader> contentLoaderProvider,
      Provider<DescriptionModel> modelProvider, Provider<AnalyticsApi> analyticsProvider,
      Provider<UrlUtils> urlUtilsProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider,
      Provider<AppConfig> appConfigProvider) {
    this.sellerProvider = sellerProvider;
    this.contentLoaderProvider = contentLoaderProvider;
    this.modelProvider = modelProvider;
    this.analyticsProvider = analyticsProvider;
    this.urlUtilsProvider = urlUtilsProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public SubscriptionManagementWebViewModel get() {
    // All seven providers are read on every call, in the constructor's parameter order. An
    // exception from any one of them ends the call, and no view model is returned.
    return newInstance(sellerProvider.get(), contentLoaderProvider.get(), modelProvider.get(), analyticsProvider.get(), urlUtilsProvider.get(), remoteConfigManagerProvider.get(), appConfigProvider.get());
  }

  public static SubscriptionManagementWebViewModel_Factory create(
      Provider<SubscriptionSeller> sellerProvider,
      Provider<SellingContentLoader> contentLoaderProvider,
      Provider<DescriptionModel> modelProvider, Provider<AnalyticsApi> analyticsProvider,
      Provider<UrlUtils> urlUtilsProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider,
      Provider<AppConfig> appConfigProvider) {
    return new SubscriptionManagementWebViewModel_Factory(sellerProvider, contentLoaderProvider, modelProvider, analyticsProvider, urlUtilsProvider, remoteConfigManagerProvider, appConfigProvider);
  }

  /**
   * The parameter named modelProvider receives a resolved DescriptionModel, not a provider, and is
   * passed as the third constructor argument.
   */
  public static SubscriptionManagementWebViewModel newInstance(SubscriptionSeller seller,
      SellingContentLoader contentLoader, DescriptionModel modelProvider, AnalyticsApi analytics,
      UrlUtils urlUtils, RemoteSettingsConfigManager remoteConfigManager, AppConfig appConfig) {
    return new SubscriptionManagementWebViewModel(seller, contentLoader, modelProvider, analytics, urlUtils, remoteConfigManager, appConfig);
  }
}
