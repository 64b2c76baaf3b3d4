/*
 * Produces YardTemporaryAccessViewModel instances. The guest code scenario, resource extension and
 * clipboard helper are passed as resolved values, while the analytics provider itself is passed
 * for fetching AnalyticsApi on demand. get performs this resolution on every call, so each view
 * model gets whatever the providers return at that moment. create builds the factory from four
 * providers, and newInstance constructs the view model directly from values.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.grantaccess.temporary;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.feature.yard_impl.domain.scenario.guestcode.YardGuestCodeScenario;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.utils.ClipboardHelper;

public final class YardTemporaryAccessViewModel_Factory implements Factory<YardTemporaryAccessViewModel> {
  private final Provider<YardGuestCodeScenario> yardGuestCodeScenarioProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  private final Provider<ResourceProvider.Extension> resourceProvider;

  private final Provider<ClipboardHelper> clipboardHelperProvider;

  /**
   * Stores the providers unresolved; resolution waits until get runs.
   */
  private YardTemporaryAccessViewModel_Factory(
      Provider<YardGuestCodeScenario> yardGuestCodeScenarioProvider,
      Provider<AnalyticsApi> analyticsProvider, Provider<ResourceProvider.Extension> resourceProvider,
      Provider<ClipboardHelper> clipboardHelperProvider) {
    this.yardGuestCodeScenarioProvider = yardGuestCodeScenarioProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourceProvider = resourceProvider;
    this.clipboardHelperProvider = clipboardHelperProvider;
  }

  @Override
  public YardTemporaryAccessViewModel get() {
    // Only analyticsProvider skips get, because newInstance declares that parameter as
    // javax.inject.Provider rather than as AnalyticsApi.
    return newInstance(yardGuestCodeScenarioProvider.get(), analyticsProvider, resourceProvider.get(), clipboardHelperProvider.get());
  }

  public static YardTemporaryAccessViewModel_Factory create(
      Provider<YardGuestCodeScenario> yardGuestCodeScenarioProvider,
      Provider<AnalyticsApi> analyticsProvider, Provider<ResourceProvider.Extension> resourceProvider,
      Provider<ClipboardHelper> clipboardHelperProvider) {
    return new YardTemporaryAccessViewModel_Factory(yardGuestCodeScenarioProvider, analyticsProvider, resourceProvider, clipboardHelperProvider);
  }

  /**
   * Argument order must match the YardTemporaryAccessViewModel constructor: scenario, analytics
   * provider, resource extension, clipboard helper.
   */
  public static YardTemporaryAccessViewModel newInstance(YardGuestCodeScenario yardGuestCodeScenario,
      javax.inject.Provider<AnalyticsApi> analyticsProvider, ResourceProvider.Extension resourceProvider,
      ClipboardHelper clipboardHelper) {
    return new YardTemporaryAccessViewModel(yardGuestCodeScenario, analyticsProvider, resourceProvider, clipboardHelper);
  }
}
