/*
 * Fills the injectable fields of a FaceIdControlFragment. create holds providers for the
 * view-model factory, the resource extension and analytics. injectMembers resolves the first two
 * at injection time, while the fragment keeps the analytics provider and resolves AnalyticsApi on
 * demand. Each static inject helper sets exactly one field, so a single dependency can be assigned
 * without running the full injection.
 */
package net.calmelor.feature.face_id_impl.presentation.faceIdControl;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class FaceIdControlFragment_MembersInjector implements MembersInjector<FaceIdControlFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<ResourceProvider.Extension> resourceProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  /**
   * Private; create is the only entry point and returns the instance typed as the MembersInjector
   * interface.
   */
  private FaceIdControlFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    this.factoryProvider = factoryProvider;
    this.resourceProvider = resourceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(FaceIdControlFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
    // analyticsProvider is stored unresolved; the Dagger provider fits the javax.inject.Provider
    // type that the fragment field expects.
    injectAnalytics(instance, analyticsProvider);
  }

  public static MembersInjector<FaceIdControlFragment> create(
      Provider<ViewModelFactory> factoryProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    return new FaceIdControlFragment_MembersInjector(factoryProvider, resourceProvider, analyticsProvider);
  }

  public static void injectFactory(FaceIdControlFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectResourceProvider(FaceIdControlFragment instance,
      ResourceProvider.Extension resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectAnalytics(FaceIdControlFragment instance,
      javax.inject.Provider<AnalyticsApi> analytics) {
    // Assigns a package-visible field directly, so running injection twice overwrites the earlier
    // value.
    instance.analytics = analytics;
  }
}
