/*
 * Builds IntercomMainCardViewModel instances from seven providers. get() resolves six of them at
 * call time and passes the analytics provider through unresolved, so the view model receives
 * something it can call get() on itself rather than a ready AnalyticsApi. newInstance holds the
 * actual constructor call and can be used with already resolved values, without any factory.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.mainCard;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.streets_api.StreetsFeatureApi;
import net.calmelor.feature.yard_api.intercom.GetEntryCodesUseCase;
import net.calmelor.feature.yard_impl.domain.scenario.auth.servicesaccess.YardServicesAccessScenario;
import net.calmelor.feature.yard_impl.domain.usecase.auth.getaccessinfo.GetAccessInfoUseCase;
import net.calmelor.feature.yard_impl.domain.usecase.intercom.getisshared.YardIntercomIsSharedUseCase;
import net.calmelor.feature.yard_impl.domain.usecase.intercom.hassound.HasPlayerArchiveSoundUseCase;
import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class IntercomMainCardViewModel_Factory implements Factory<IntercomMainCardViewModel> {
  private final Provider<StreetsFeatureApi> streetsFeatureApiProvider;

  private final Provider<YardIntercomIsSharedUseCase> isSharedUseCaseProvider;

  /**
   * Kept as a provider all the way into the view model; it is the only dependency that get() does
   * not resolve.
   */
  private final Provider<AnalyticsApi> analyticsProvider;

  private final Provider<GetEntryCodesUseCase> getEntryCodesUseCaseProvider;

  private final Provider<YardServicesAccessScenario> servicesAccessScenarioProvider;

  private final Provider<HasPlayerArchiveSoundUseCase> hasArchiveSoundUseCaseProvider;

  private final Provider<GetAccessInfoUseCase> getAccessInfoUseCaseProvider;

  /**
   * Private, so instances come only from create; the seven providers are fixed here and shared by
   * every view model this factory makes.
   */
  private IntercomMainCardViewModel_Factory(Provider<StreetsFeatureApi> streetsFeatureApiProvider,
      Provider<YardIntercomIsSharedUseCase> isSharedUseCaseProvider,
      Provider<AnalyticsApi> analyticsProvider,
      Provider<GetEntryCodesUseCase> getEntryCodesUseCaseProvider,
      Provider<YardServicesAccessScenario> servicesAccessScenarioProvider,
      Provider<HasPlayerArchiveSoundUseCase> hasArchiveSoundUseCaseProvider,
      Provider<GetAccessInfoUseCase> getAccessInfoUseCaseProvider) {
    this.streetsFeatureApiProvider = streetsFeatureApiProvider;
    this.isSharedUseCaseProvider = isSharedUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.getEntryCodesUseCaseProvider = getEntryCodesUseCaseProvider;
    this.servicesAccessScenarioProvider = servicesAccessScenarioProvider;
    this.hasArchiveSoundUseCaseProvider = hasArchiveSoundUseCaseProvider;
    this.getAccessInfoUseCaseProvider = getAccessInfoUseCaseProvider;
  }

  /**
   * Every call builds a new IntercomMainCardViewModel and asks the six other providers for
   * instances again; nothing is cached here, so any reuse across calls depends on the caller or on
   * whatever stands behind the providers.
   */
  @Override
  public IntercomMainCardViewModel get() {
    return newInstance(streetsFeatureApiProvider.get(), isSharedUseCaseProvider.get(), analyticsProvider,getEntryCodesUseCaseProvider.get(), servicesAccessScenarioProvider.get(), hasArchiveSoundUseCaseProvider.get(), getAccessInfoUseCaseProvider.get());
  }

  /**
   * Only stores the providers; no dependency is resolved until get() is called.
   */
  public static IntercomMainCardViewModel_Factory create(
      Provider<StreetsFeatureApi> streetsFeatureApiProvider,
      Provider<YardIntercomIsSharedUseCase> isSharedUseCaseProvider,
      Provider<AnalyticsApi> analyticsProvider,
      Provider<GetEntryCodesUseCase> getEntryCodesUseCaseProvider,
      Provider<YardServicesAccessScenario> servicesAccessScenarioProvider,
      Provider<HasPlayerArchiveSoundUseCase> hasArchiveSoundUseCaseProvider,
      Provider<GetAccessInfoUseCase> getAccessInfoUseCaseProvider) {
    return new IntercomMainCardViewModel_Factory(streetsFeatureApiProvider, isSharedUseCaseProvider, analyticsProvider, getEntryCodesUseCaseProvider, servicesAccessScenarioProvider, hasArchiveSoundUseCaseProvider, getAccessInfoUseCaseProvider);
  }

  /**
   * Arguments go to the constructor in the same order they arrive. The analytics parameter is
   * typed as javax.inject.Provider, and get() passes its dagger.internal.Provider field straight
   * into it.
   */
  public static IntercomMainCardViewModel newInstance(StreetsFeatureApi streetsFeatureApi,
      YardIntercomIsSharedUseCase isSharedUseCase, javax.inject.Provider<AnalyticsApi> analytics, GetEntryCodesUseCase getEntryCodesUseCase,
      YardServicesAccessScenario servicesAccessScenario,
      HasPlayerArchiveSoundUseCase hasArchiveSoundUseCase,
      GetAccessInfoUseCase getAccessInfoUseCase) {
    return new IntercomMainCardViewModel(streetsFeatureApi, isSharedUseCase, analytics, getEntryCodesUseCase, servicesAccessScenario, hasArchiveSoundUseCase, getAccessInfoUseCase);
  }
}
