/*
 * Performs field injection on BaseTvFragment: create() captures ten providers, and injectMembers
 * copies their values into the fragment's fields through one static setter per field. The
 * analytics field is the exception, receiving the provider itself so that the AnalyticsApi is
 * looked up only when the fragment asks for it. The static setters are public and independent, so
 * each field can also be set on its own. Because they assign fields directly, those fields must be
 * visible from this package.
 */
package net.calmelor.feature.tv_impl.presentation;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.component.advertising_api.AdvertisingComponentApi;
import net.calmelor.component.app_review_api.AppReviewFeatureApi;
import net.calmelor.feature.tv_impl.presentation.adapters.TvChannelAdapter;
import net.calmelor.feature.tv_impl.presentation.adapters.TvPlaceholderChannelAdapter;
import net.calmelor.feature.tv_impl.presentation.adapters.TvProgramAdapter;
import net.calmelor.feature.tv_impl.presentation.factory.TvSearchPageFactory;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_navigation.section.SectionNavigator;

/**
 * Holds no state besides the providers, so one injector can serve any number of fragments, and
 * each injection draws fresh values from the providers.
 */
public final class BaseTvFragment_MembersInjector implements MembersInjector<BaseTvFragment> {
  /**
   * Kept as a provider rather than resolved, because injectAnalytics hands it to the fragment
   * unresolved.
   */
  private final Provider<AnalyticsApi> analyticsProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private final Provider<TvChannelAdapter> tvChannelAdapterProvider;

  private final Provider<TvProgramAdapter> programAdapterProvider;

  private final Provider<TvSearchPageFactory> tvSearchPageFactoryProvider;

  private final Provider<TvPlaceholderChannelAdapter> placeholderChannelAdapterProvider;

  private final Provider<ResourceProvider.Extension> resourceProvider;

  private final Provider<AppReviewFeatureApi> appReviewFeatureApiProvider;

  private final Provider<AdvertisingComponentApi> advertisingComponentApiProvider;

  /**
   * Private: instances are made only through create(), which passes its ten providers through in
   * the same order.
   */
  private BaseTvFragment_MembersInjector(Provider<AnalyticsApi> analyticsProvider,
      Provider<ViewModelFactory> factoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<TvChannelAdapter> tvChannelAdapterProvider,
      Provider<TvProgramAdapter> programAdapterProvider,
      Provider<TvSearchPageFactory> tvSearchPageFactoryProvider,
      Provider<TvPlaceholderChannelAdapter> placeholderChannelAdapterProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<AppReviewFeatureApi> appReviewFeatureApiProvider,
      Provider<AdvertisingComponentApi> advertisingComponentApiProvider) {
    this.analyticsProvider = analyticsProvider;
    this.factoryProvider = factoryProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
    this.tvChannelAdapterProvider = tvChannelAdapterProvider;
    this.programAdapterProvider = programAdapterProvider;
    this.tvSearchPageFactoryProvider = tvSearchPageFactoryProvider;
    this.placeholderChannelAdapterProvider = placeholderChannelAdapterProvider;
    this.resourceProvider = resourceProvider;
    this.appReviewFeatureApiProvider = appReviewFeatureApiProvider;
    this.advertisingComponentApiProvider = advertisingComponentApiProvider;
  }

  /**
   * Only stores the providers; none of them is queried until injectMembers runs.
   */
  public static MembersInjector<BaseTvFragment> create(
      Provider<AnalyticsApi> analyticsProvider, Provider<ViewModelFactory> factoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<TvChannelAdapter> tvChannelAdapterProvider,
      Provider<TvProgramAdapter> programAdapterProvider,
      Provider<TvSearchPageFactory> tvSearchPageFactoryProvider,
      Provider<TvPlaceholderChannelAdapter> placeholderChannelAdapterProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<AppReviewFeatureApi> appReviewFeatureApiProvider,
      Provider<AdvertisingComponentApi> advertisingComponentApiProvider) {
    return new BaseTvFragment_MembersInjector(analyticsProvider, factoryProvider, sectionNavigatorProvider, tvChannelAdapterProvider, programAdapterProvider, tvSearchPageFactoryProvider, placeholderChannelAdapterProvider, resourceProvider, appReviewFeatureApiProvider, advertisingComponentApiProvider);
  }

  /**
   * Calls get() once on nine of the providers, in the order listed, and assigns each result; a
   * provider that throws stops the sequence, leaving later fields unset while earlier ones keep
   * their new values. Running it again on the same fragment overwrites every field with newly
   * provided values.
   */
  @Override
  public void injectMembers(BaseTvFragment instance) {
    // Passes the provider object, not a value, so no AnalyticsApi is fetched during injection.
    injectAnalytics(instance, analyticsProvider);
    injectFactory(instance, factoryProvider.get());
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
    injectTvChannelAdapter(instance, tvChannelAdapterProvider.get());
    injectProgramAdapter(instance, programAdapterProvider.get());
    injectTvSearchPageFactory(instance, tvSearchPageFactoryProvider.get());
    injectPlaceholderChannelAdapter(instance, placeholderChannelAdapterProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
    injectAppReviewFeatureApi(instance, appReviewFeatureApiProvider.get());
    // Nothing here depends on this order, since each setter touches only its own field.
    injectAdvertisingComponentApi(instance, advertisingComponentApiProvider.get());
  }

  /**
   * Accepts any javax.inject.Provider and stores it on the fragment as is, so the fragment decides
   * when, or whether, to resolve it.
   */
  public static void injectAnalytics(BaseTvFragment instance,
      javax.inject.Provider<AnalyticsApi> analytics) {
    instance.analytics = analytics;
  }

  /**
   * Each setter below is a plain assignment with no null check, so a null argument simply leaves
   * the field null.
   */
  public static void injectFactory(BaseTvFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectSectionNavigator(BaseTvFragment instance,
      SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }

  public static void injectTvChannelAdapter(BaseTvFragment instance,
      TvChannelAdapter tvChannelAdapter) {
    instance.tvChannelAdapter = tvChannelAdapter;
  }

  public static void injectProgramAdapter(BaseTvFragment instance,
      TvProgramAdapter programAdapter) {
    instance.programAdapter = programAdapter;
  }

  public static void injectTvSearchPageFactory(BaseTvFragment instance,
      TvSearchPageFactory tvSearchPageFactory) {
    instance.tvSearchPageFactory = tvSearchPageFactory;
  }

  public static void injectPlaceholderChannelAdapter(BaseTvFragment instance,
      TvPlaceholderChannelAdapter placeholderChannelAdapter) {
    instance.placeholderChannelAdapter = placeholderChannelAdapter;
  }

  public static void injectResourceProvider(BaseTvFragment instance,
      ResourceProvider.Extension resourceProvider) {
    // The field holds the Extension type, not ResourceProvider itself.
    instance.resourceProvider = resourceProvider;
  }

  public static void injectAppReviewFeatureApi(BaseTvFragment instance,
      AppReviewFeatureApi appReviewFeatureApi) {
    instance.appReviewFeatureApi = appReviewFeatureApi;
  }

  public static void injectAdvertisingComponentApi(BaseTvFragment instance,
      AdvertisingComponentApi advertisingComponentApi) {
    instance.advertisingComponentApi = advertisingComponentApi;
  }
}
