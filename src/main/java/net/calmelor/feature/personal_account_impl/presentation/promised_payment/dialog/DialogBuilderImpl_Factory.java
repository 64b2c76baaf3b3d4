/*
 * Builds DialogBuilderImpl objects for Dagger: the resource extension is resolved when get runs,
 * while analytics is handed over as a provider, so the dialog builder fetches it only when it
 * calls get on it.
 */
package net.calmelor.feature.personal_account_impl.presentation.promised_payment.dialog;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class DialogBuilderImpl_Factory implements Factory<DialogBuilderImpl> {
  private final Provider<ResourceProvider.Extension> resourcesProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  private DialogBuilderImpl_Factory(Provider<ResourceProvider.Extension> resourcesProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    this.resourcesProvider = resourcesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DialogBuilderImpl get() {
    // Each call makes a new DialogBuilderImpl. The analytics provider is passed as is because a
    // dagger.internal.Provider is accepted where a javax.inject.Provider is expected.
    return newInstance(resourcesProvider.get(), analyticsProvider);
  }

  public static DialogBuilderImpl_Factory create(
      Provider<ResourceProvider.Extension> resourcesProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    return new DialogBuilderImpl_Factory(resourcesProvider, analyticsProvider);
  }

  public static DialogBuilderImpl newInstance(ResourceProvider.Extension resources,
      javax.inject.Provider<AnalyticsApi> analytics) {
    return new DialogBuilderImpl(resources, analytics);
  }
}
