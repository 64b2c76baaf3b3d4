/*
 * Supplies ArchiveTermsViewModel objects by taking one value from each of four providers and
 * passing them to the view model's constructor. create stores the providers once, and each get
 * call asks every provider again. Whether the dependencies are shared between view models
 * therefore depends on how each provider is scoped. newInstance lets a caller that already holds
 * the four values build the view model without providers.
 */
package net.calmelor.feature.subscriptions_selling_impl.archive.ui.terms;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.subscriptions_selling_impl.core.model.SubscriptionCostModel;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.utils.UrlUtils;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

public final class ArchiveTermsViewModel_Factory implements Factory<ArchiveTermsViewModel> {
  private final Provider<SubscriptionCostModel> costModelProvider;

  private final Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  private final Provider<UrlUtils> urlUtilsProvider;

  /**
   * Private, so objects of this class come only through create.
   */
  private ArchiveTermsViewModel_Factory(
      Provider<SubscriptionCostModel> costModelProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider,
      Provider<AnalyticsApi> analyticsProvider,
      Provider<UrlUtils> urlUtilsProvider) {
    this.costModelProvider = costModelProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.urlUtilsProvider = urlUtilsProvider;
  }

  @Override
  public ArchiveTermsViewModel get() {
    // Each provider is called once per get. The values go in constructor order: cost model, remote
    // settings manager, analytics, then URL utilities.
    return newInstance(
        costModelProvider.get(),
        remoteConfigManagerProvider.get(),
        analyticsProvider.get(),
        urlUtilsProvider.get());
  }

  public static ArchiveTermsViewModel_Factory create(
      Provider<SubscriptionCostModel> costModelProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider,
      Provider<AnalyticsApi> analyticsProvider,
      Provider<UrlUtils> urlUtilsProvider) {
    return new ArchiveTermsViewModel_Factory(costModelProvider, remoteConfigManagerProvider, analyticsProvider, urlUtilsProvider);
  }

  /**
   * Only calls the constructor and adds no checks, so any null argument is passed straight
   * through.
   */
  public static ArchiveTermsViewModel newInstance(SubscriptionCostModel costModel,
      RemoteSettingsConfigManager remoteConfigManager, AnalyticsApi analytics, UrlUtils urlUtils) {
    return new ArchiveTermsViewModel(costModel, remoteConfigManager, analytics, urlUtils);
  }
}
