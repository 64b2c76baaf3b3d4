/*
 * Builds YardVideoViewModel instances from seven providers: analytics, remote settings, group
 * report, grouped video list, services access, archive sound check and access info. create stores
 * them; each get() resolves six of them and forwards the analytics provider itself, and
 * newInstance passes all seven to the constructor in that order. Analytics comes first here,
 * unlike the parking and Yandex factories, where it sits later in the list.
 */
package net.calmelor.feature.yard_impl.presentation.video;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_impl.domain.scenario.auth.servicesaccess.YardServicesAccessScenario;
import net.calmelor.feature.yard_impl.domain.usecase.auth.getaccessinfo.GetAccessInfoUseCase;
import net.calmelor.feature.yard_impl.domain.usecase.intercom.hassound.HasPlayerArchiveSoundUseCase;
import net.calmelor.feature.yard_impl.domain.usecase.video.getlistwithgroup.GetVideoListWithGroupUseCase;
import net.calmelor.feature.yard_impl.domain.usecase.video.getreport.GetGroupReportUseCase;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

public final class YardVideoViewModel_Factory implements Factory<YardVideoViewModel> {
  /**
   * Kept as a provider and never resolved in this class; the view model receives it and chooses
   * when to call get().
   */
  private final Provider<AnalyticsApi> analyticsProvider;

  private final Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider;

  private final Provider<GetGroupReportUseCase> getGroupReportUseCaseProvider;

  private final Provider<GetVideoListWithGroupUseCase> getVideoListWithGroupProvider;

  private final Provider<YardServicesAccessScenario> servicesAccessScenarioProvider;

  private final Provider<HasPlayerArchiveSoundUseCase> hasArchiveSoundUseCaseProvider;

  private final Provider<GetAccessInfoUseCase> getAccessInfoUseCaseProvider;

  /**
   * Private, so instances come only from create, which takes the same seven providers in the same
   * order.
   */
  private YardVideoViewModel_Factory(Provider<AnalyticsApi> analyticsProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider,
      Provider<GetGroupReportUseCase> getGroupReportUseCaseProvider,
      Provider<GetVideoListWithGroupUseCase> getVideoListWithGroupProvider,
      Provider<YardServicesAccessScenario> servicesAccessScenarioProvider,
      Provider<HasPlayerArchiveSoundUseCase> hasArchiveSoundUseCaseProvider,
      Provider<GetAccessInfoUseCase> getAccessInfoUseCaseProvider) {
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.getGroupReportUseCaseProvider = getGroupReportUseCaseProvider;
    this.getVideoListWithGroupProvider = getVideoListWithGroupProvider;
    this.servicesAccessScenarioProvider = servicesAccessScenarioProvider;
    this.hasArchiveSoundUseCaseProvider = hasArchiveSoundUseCaseProvider;
    this.getAccessInfoUseCaseProvider = getAccessInfoUseCaseProvider;
  }

  /**
   * Returns a new view model on each call. The six resolved dependencies are fetched left to right
   * in argument order, remote settings first and access info last, so a provider that throws stops
   * construction before any later provider is asked.
   */
  @Override
  public YardVideoViewModel get() {
    return newInstance(analyticsProvider, remoteConfigManagerProvider.get(), getGroupReportUseCaseProvider.get(), getVideoListWithGroupProvider.get(), servicesAccessScenarioProvider.get(), hasArchiveSoundUseCaseProvider.get(), getAccessInfoUseCaseProvider.get());
  }

  public static YardVideoViewModel_Factory create(Provider<AnalyticsApi> analyticsProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider,
      Provider<GetGroupReportUseCase> getGroupReportUseCaseProvider,
      Provider<GetVideoListWithGroupUseCase> getVideoListWithGroupProvider,
      Provider<YardServicesAccessScenario> servicesAccessScenarioProvider,
      Provider<HasPlayerArchiveSoundUseCase> hasArchiveSoundUseCaseProvider,
      Provider<GetAccessInfoUseCase> getAccessInfoUseCaseProvider) {
    return new YardVideoViewModel_Factory(analyticsProvider, remoteConfigManagerProvider, getGroupReportUseCaseProvider, getVideoListWithGroupProvider, servicesAccessScenarioProvider, hasArchiveSoundUseCaseProvider, getAccessInfoUseCaseProvider);
  }

  /**
   * Positional parameters must line up with the YardVideoViewModel constructor. Every parameter
   * has a distinct type, so a swapped pair fails to compile rather than wiring the wrong
   * dependency silently.
   */
  public static YardVideoViewModel newInstance(javax.inject.Provider<AnalyticsApi> analyticsProvider,
      RemoteSettingsConfigManager remoteConfigManager, GetGroupReportUseCase getGroupReportUseCase,
      GetVideoListWithGroupUseCase getVideoListWithGroup,
      YardServicesAccessScenario servicesAccessScenario,
      HasPlayerArchiveSoundUseCase hasArchiveSoundUseCase,
      GetAccessInfoUseCase getAccessInfoUseCase) {
    return new YardVideoViewModel(analyticsProvider, remoteConfigManager, getGroupReportUseCase, getVideoListWithGroup, servicesAccessScenario, hasArchiveSoundUseCase, getAccessInfoUseCase);
  }
}
