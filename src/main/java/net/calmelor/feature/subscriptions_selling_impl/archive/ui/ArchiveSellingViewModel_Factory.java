/*
 * Supplies ArchiveSellingViewModel objects to Dagger by passing four dependencies straight to the
 * view model's constructor: a SubscriptionSeller, a SellingContentLoader, a DescriptionModel and
 * an AnalyticsApi. Each get() call asks every provider for a value and builds a new view model.
 * Whether those dependencies are shared between view models therefore depends on what each
 * provider returns. create() wires in the providers, while newInstance() lets a caller that
 * already holds the four values skip them.
 */
package net.calmelor.feature.subscriptions_selling_impl.archive.ui;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.subscriptions_impl.loader.SellingContentLoader;
import net.calmelor.feature.subscriptions_impl.model.DescriptionModel;
import net.calmelor.feature.subscriptions_impl.utils.SubscriptionSeller;
import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class ArchiveSellingViewModel_Factory implements Factory<ArchiveSellingViewModel> {
  private final Provider<SubscriptionSeller> sellerProvider;

  private final Provider<SellingContentLoader> contentLoaderProvider;

  private final Provider<DescriptionModel> descriptionModelProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  private ArchiveSellingViewModel_Factory(Provider<SubscriptionSeller> sellerProvider,
      Provider<SellingContentLoader> contentLoaderProvider,
      Provider<DescriptionModel> descriptionModelProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    this.sellerProvider = sellerProvider;
    this.contentLoaderProvider = contentLoaderProvider;
    this.descriptionModelProvider = descriptionModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ArchiveSellingViewModel get() {
    // Nothing is cached here, so every call produces a separate view model.
    return newInstance(sellerProvider.get(), contentLoaderProvider.get(), descriptionModelProvider.get(), analyticsProvider.get());
  }

  public static ArchiveSellingViewModel_Factory create(Provider<SubscriptionSeller> sellerProvider,
      Provider<SellingContentLoader> contentLoaderProvider,
      Provider<DescriptionModel> descriptionModelProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    return new ArchiveSellingViewModel_Factory(sellerProvider, contentLoaderProvider, descriptionModelProvider, analyticsProvider);
  }

  /**
   * Takes already-resolved dependencies in the same order as the view model constructor and
   * forwards them unchanged.
   */
  public static ArchiveSellingViewModel newInstance(SubscriptionSeller seller,
      SellingContentLoader contentLoader, DescriptionModel descriptionModel,
      AnalyticsApi analytics) {
    return new ArchiveSellingViewModel(seller, contentLoader, descriptionModel, analytics);
  }
}
