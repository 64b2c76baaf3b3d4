/*
 * Dagger factory that produces a new DialogStateBuilderImpl on each get(), built from a resource
 * extension and an analytics provider that create() captures once.
 */
package net.calmelor.feature.personal_account_impl.presentation.service_management.dialog_state;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class DialogStateBuilderImpl_Factory implements Factory<DialogStateBuilderImpl> {
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private final Provider<AnalyticsApi> analyticsApiProvider;

  private DialogStateBuilderImpl_Factory(Provider<ResourceProvider.Extension> resourceProvider,
      Provider<AnalyticsApi> analyticsApiProvider) {
    this.resourceProvider = resourceProvider;
    this.analyticsApiProvider = analyticsApiProvider;
  }

  @Override
  public DialogStateBuilderImpl get() {
    // The resource extension is resolved here, but the analytics provider is passed on as is
    // instead of through get(), so DialogStateBuilderImpl decides when AnalyticsApi is fetched.
    return newInstance(resourceProvider.get(), analyticsApiProvider);
  }

  public static DialogStateBuilderImpl_Factory create(
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<AnalyticsApi> analyticsApiProvider) {
    return new DialogStateBuilderImpl_Factory(resourceProvider, analyticsApiProvider);
  }

  /**
   * Takes the javax.inject form of Provider, so it also accepts providers not made by Dagger;
   * get() passes its dagger.internal provider here.
   */
  public static DialogStateBuilderImpl newInstance(ResourceProvider.Extension resourceProvider,
      javax.inject.Provider<AnalyticsApi> analyticsApiProvider) {
    return new DialogStateBuilderImpl(resourceProvider, analyticsApiProvider);
  }
}
