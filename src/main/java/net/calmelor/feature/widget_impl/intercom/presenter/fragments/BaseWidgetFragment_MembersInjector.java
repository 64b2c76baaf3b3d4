/*
 * Fills three fields of an already-built BaseWidgetFragment: a view-model factory, an analytics
 * API and a resource extension. The injector holds one provider for each. On every injectMembers
 * call it asks each provider for a value once and passes it to the matching static inject method,
 * which writes the fragment field directly. The static setters also work alone, to set a single
 * field.
 */
package net.calmelor.feature.widget_impl.intercom.presenter.fragments;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class BaseWidgetFragment_MembersInjector implements MembersInjector<BaseWidgetFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  private final Provider<ResourceProvider.Extension> resourceProvider;

  private BaseWidgetFragment_MembersInjector(
      Provider<ViewModelFactory> factoryProvider,
      Provider<AnalyticsApi> analyticsProvider,
      Provider<ResourceProvider.Extension> resourceProvider) {
    this.factoryProvider = factoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Fields are filled in the order factory, analytics, resource. Each get() runs again on every
   * call, so injecting one fragment twice asks the providers twice.
   */
  @Override
  public void injectMembers(BaseWidgetFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to build the injector.
   */
  public static MembersInjector<BaseWidgetFragment> create(
      Provider<ViewModelFactory> factoryProvider,
      Provider<AnalyticsApi> analyticsProvider,
      Provider<ResourceProvider.Extension> resourceProvider) {
    return new BaseWidgetFragment_MembersInjector(factoryProvider, analyticsProvider, resourceProvider);
  }

  public static void injectFactory(BaseWidgetFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectAnalytics(BaseWidgetFragment instance, AnalyticsApi analytics) {
    instance.analytics = analytics;
  }

  public static void injectResourceProvider(BaseWidgetFragment instance, ResourceProvider.Extension resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }
}
