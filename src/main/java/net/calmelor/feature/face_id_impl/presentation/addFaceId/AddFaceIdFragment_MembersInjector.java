/*
 * Fills the injectable fields of an AddFaceIdFragment that was constructed elsewhere. create
 * captures three providers, and injectMembers resolves the view-model factory and the resource
 * extension immediately while storing the analytics provider itself, so the fragment obtains
 * AnalyticsApi only when it asks. The static inject helpers each write one field and can be called
 * on their own.
 */
package net.calmelor.feature.face_id_impl.presentation.addFaceId;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class AddFaceIdFragment_MembersInjector implements MembersInjector<AddFaceIdFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<ResourceProvider.Extension> resourceProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  private AddFaceIdFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider,
      Provider<ResourceProvider.Extension> resourceProvider, Provider<AnalyticsApi> analyticsProvider) {
    this.factoryProvider = factoryProvider;
    this.resourceProvider = resourceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Must run before the fragment touches factory, resourceProvider or analytics, since until then
   * those fields are unset.
   */
  @Override
  public void injectMembers(AddFaceIdFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
    injectAnalytics(instance, analyticsProvider);
  }

  public static MembersInjector<AddFaceIdFragment> create(
      Provider<ViewModelFactory> factoryProvider,
      Provider<ResourceProvider.Extension> resourceProvider, Provider<AnalyticsApi> analyticsProvider) {
    return new AddFaceIdFragment_MembersInjector(factoryProvider, resourceProvider, analyticsProvider);
  }

  public static void injectFactory(AddFaceIdFragment instance, ViewModelFactory factory) {
    // Direct field assignment from another class, so this field in AddFaceIdFragment cannot be
    // private; it is reached through package access.
    instance.factory = factory;
  }

  public static void injectResourceProvider(AddFaceIdFragment instance,
      ResourceProvider.Extension resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectAnalytics(AddFaceIdFragment instance, javax.inject.Provider<AnalyticsApi> analytics) {
    instance.analytics = analytics;
  }
}
