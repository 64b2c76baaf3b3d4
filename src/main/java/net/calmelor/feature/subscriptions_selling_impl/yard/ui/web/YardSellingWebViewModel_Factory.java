/*
 * Supplies YardSellingWebViewModel instances from seven dependency providers: get draws one value
 * from each and forwards them to newInstance, which calls the constructor. The providers are
 * stored once through create, since the constructor is private, and are queried again on every
 * get, so each call builds a new view model whose dependencies are as fresh or as shared as the
 * providers make them.
 */
package net.calmelor.feature.subscriptions_selling_impl.yard.ui.web;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.subscriptions_impl.loader.SellingContentLoader;
import net.calmelor.feature.subscriptions_impl.model.DescriptionModel;
import net.calmelor.feature.subscriptions_impl.utils.SubscriptionSeller;
import net.calmelor.library.core_analytics.di.TrackApi;
import net.calmelor.library.core_common.utils.UrlUtils;
import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

public final class YardSellingWebViewModel_Factory implements Factory<YardSellingWebViewModel> {
  private final Provider<SubscriptionSeller> sellerProvider;

  private final Provider<SellingContentLoader> contentLoaderProvider;

  private final Provider<DescriptionModel> modelProvider;

  private final Provider<TrackApi> analyticsProvider;

  private final Provider<UrlUtils> urlUtilsProvider;

  private final Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider;

  private final Provider<AppConfig> appConfigProvider;

  /**
   * Only create reaches this constructor; it stores the providers without calling them, so no
   * dependency is resolved until get.
   */
  private YardSellingWebViewModel_Factory(Provider<SubscriptionSeller> sellerProvider,
      Provider<SellingContentLoader> contentLoaderProvider,
      Provider<DescriptionModel> modelProvider, Provider<TrackApi> analyticsProvider,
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
  public YardSellingWebViewModel get() {
    // Providers are called left to right in the order of the constructor parameters; since all
    // seven parameter types differ, a swapped argument would fail to compile rather than pass the
    // wrong object.
    return newInstance(sellerProvider.get(), contentLoaderProvider.get(), modelProvider.get(), analyticsProvider.get(), urlUtilsProvider.get(), remoteConfigManagerProvider.get(), appConfigProvider.get());
  }

  public static YardSellingWebViewModel_Factory create(
      Provider<SubscriptionSeller> sellerProvider,
      Provider<SellingContentLoader> contentLoaderProvider,
      Provider<DescriptionModel> modelProvider, Provider<TrackApi> analyticsProvider,
      Provider<UrlUtils> urlUtilsProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider,
      Provider<AppConfig> appConfigProvider) {
    return new YardSellingWebViewModel_Factory(sellerProvider, contentLoaderProvider, modelProvider, analyticsProvider, urlUtilsProvider, remoteConfigManagerProvider, appConfigProvider);
  }

  /**
   * Builds the view model from instances already in hand, with no provider involved; get relies on
   * it so construction happens in one place.
   */
  public static YardSellingWebViewModel newInstance(SubscriptionSeller seller,
      SellingContentLoader contentLoader, DescriptionModel model, TrackApi analytics,
      UrlUtils urlUtils, RemoteSettingsConfigManager remoteConfigManager, AppConfig appConfig) {
    return new YardSellingWebViewModel(seller, contentLoader, model, analytics, urlUtils, remoteConfigManager, appConfig);
  }
}
