/*
 * Constructs TvProgramViewModel for Dagger from ten dependency providers stored when create()
 * runs. Each get() resolves nine of them to objects, in the order they appear as arguments, and
 * passes the analytics provider through unresolved, so the view model obtains AnalyticsApi rather
 * than this class. The nine resolved dependencies are three scenario objects, a notificator and
 * five use cases. newInstance() carries out the construction and can be called directly with ready
 * objects.
 */
package net.calmelor.feature.tv_impl.presentation.pages.channel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.tv_impl.domain.notifications.StartProgramNotificator;
import net.calmelor.feature.tv_impl.domain.scenario.TvFavoriteScenario;
import net.calmelor.feature.tv_impl.domain.scenario.TvProgramScenario;
import net.calmelor.feature.tv_impl.domain.scenario.TvTabScenario;
import net.calmelor.feature.tv_impl.domain.useCases.tvChannels.GetChannelByIdUseCase;
import net.calmelor.feature.tv_impl.domain.useCases.tvLastChannel.SetLastChannelUseCase;
import net.calmelor.feature.tv_impl.domain.useCases.tvProgram.CheckProgramFinishedUseCase;
import net.calmelor.feature.tv_impl.domain.useCases.tvProgram.GetProgramEndTimeUseCase;
import net.calmelor.feature.tv_impl.domain.useCases.tvProgram.GetTimeBeforeStartProgramUseCase;
import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class TvProgramViewModel_Factory implements Factory<TvProgramViewModel> {
  /**
   * One provider for each constructor argument of the view model, held for the factory's lifetime.
   */
  private final Provider<TvTabScenario> tvTabScenarioProvider;

  private final Provider<TvProgramScenario> tvProgramScenarioProvider;

  private final Provider<TvFavoriteScenario> tvFavoriteScenarioProvider;

  private final Provider<SetLastChannelUseCase> setLastChannelUseCaseProvider;

  /**
   * Never resolved in this class: get() hands the provider itself to the view model, which expects
   * javax.inject.Provider<AnalyticsApi>.
   */
  private final Provider<AnalyticsApi> analyticsProvider;

  private final Provider<StartProgramNotificator> startProgramNotificatorProvider;

  private final Provider<GetTimeBeforeStartProgramUseCase> getTimeBeforeStartProgramUseCaseProvider;

  private final Provider<GetChannelByIdUseCase> getChannelByIdUseCaseProvider;

  private final Provider<GetProgramEndTimeUseCase> getProgramEndTimeUseCaseProvider;

  private final Provider<CheckProgramFinishedUseCase> checkProgramFinishedUseCaseProvider;

  /**
   * Private; instances come only from create(), which forwards its ten providers here in the same
   * order.
   */
  private TvProgramViewModel_Factory(Provider<TvTabScenario> tvTabScenarioProvider,
      Provider<TvProgramScenario> tvProgramScenarioProvider,
      Provider<TvFavoriteScenario> tvFavoriteScenarioProvider,
      Provider<SetLastChannelUseCase> setLastChannelUseCaseProvider,
      Provider<AnalyticsApi> analyticsProvider,
      Provider<StartProgramNotificator> startProgramNotificatorProvider,
      Provider<GetTimeBeforeStartProgramUseCase> getTimeBeforeStartProgramUseCaseProvider,
      Provider<GetChannelByIdUseCase> getChannelByIdUseCaseProvider,
      Provider<GetProgramEndTimeUseCase> getProgramEndTimeUseCaseProvider,
      Provider<CheckProgramFinishedUseCase> checkProgramFinishedUseCaseProvider) {
    this.tvTabScenarioProvider = tvTabScenarioProvider;
    this.tvProgramScenarioProvider = tvProgramScenarioProvider;
    this.tvFavoriteScenarioProvider = tvFavoriteScenarioProvider;
    this.setLastChannelUseCaseProvider = setLastChannelUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.startProgramNotificatorProvider = startProgramNotificatorProvider;
    this.getTimeBeforeStartProgramUseCaseProvider = getTimeBeforeStartProgramUseCaseProvider;
    this.getChannelByIdUseCaseProvider = getChannelByIdUseCaseProvider;
    this.getProgramEndTimeUseCaseProvider = getProgramEndTimeUseCaseProvider;
    this.checkProgramFinishedUseCaseProvider = checkProgramFinishedUseCaseProvider;
  }

  /**
   * Returns a new view model on every call. Java evaluates arguments left to right, so the
   * providers are queried from the tab scenario through the finished-program check, skipping
   * analytics; if one of them throws, the later ones are not queried and no view model is made.
   */
  @Override
  public TvProgramViewModel get() {
    return newInstance(tvTabScenarioProvider.get(), tvProgramScenarioProvider.get(), tvFavoriteScenarioProvider.get(), setLastChannelUseCaseProvider.get(), analyticsProvider, startProgramNotificatorProvider.get(), getTimeBeforeStartProgramUseCaseProvider.get(), getChannelByIdUseCaseProvider.get(), getProgramEndTimeUseCaseProvider.get(), checkProgramFinishedUseCaseProvider.get());
  }

  /**
   * Stores the providers without querying any of them, so dependencies are first resolved when
   * get() runs.
   */
  public static TvProgramViewModel_Factory create(Provider<TvTabScenario> tvTabScenarioProvider,
      Provider<TvProgramScenario> tvProgramScenarioProvider,
      Provider<TvFavoriteScenario> tvFavoriteScenarioProvider,
      Provider<SetLastChannelUseCase> setLastChannelUseCaseProvider,
      Provider<AnalyticsApi> analyticsProvider,
      Provider<StartProgramNotificator> startProgramNotificatorProvider,
      Provider<GetTimeBeforeStartProgramUseCase> getTimeBeforeStartProgramUseCaseProvider,
      Provider<GetChannelByIdUseCase> getChannelByIdUseCaseProvider,
      Provider<GetProgramEndTimeUseCase> getProgramEndTimeUseCaseProvider,
      Provider<CheckProgramFinishedUseCase> checkProgramFinishedUseCaseProvider) {
    return new TvProgramViewModel_Factory(tvTabScenarioProvider, tvProgramScenarioProvider, tvFavoriteScenarioProvider, setLastChannelUseCaseProvider, analyticsProvider, startProgramNotificatorProvider, getTimeBeforeStartProgramUseCaseProvider, getChannelByIdUseCaseProvider, getProgramEndTimeUseCaseProvider, checkProgramFinishedUseCaseProvider);
  }

  /**
   * A plain constructor call with no checks. Analytics is the only argument passed as a provider,
   * so callers supply a provider rather than an AnalyticsApi object, and the argument order
   * follows the view model's constructor.
   */
  public static TvProgramViewModel newInstance(TvTabScenario tvTabScenario,
      TvProgramScenario tvProgramScenario, TvFavoriteScenario tvFavoriteScenario,
      SetLastChannelUseCase setLastChannelUseCase, javax.inject.Provider<AnalyticsApi> analyticsProvider,
      StartProgramNotificator startProgramNotificator,
      GetTimeBeforeStartProgramUseCase getTimeBeforeStartProgramUseCase,
      GetChannelByIdUseCase getChannelByIdUseCase,
      GetProgramEndTimeUseCase getProgramEndTimeUseCase,
      CheckProgramFinishedUseCase checkProgramFinishedUseCase) {
    return new TvProgramViewModel(tvTabScenario, tvProgramScenario, tvFavoriteScenario, setLastChannelUseCase, analyticsProvider, startProgramNotificator, getTimeBeforeStartProgramUseCase, getChannelByIdUseCase, getProgramEndTimeUseCase, checkProgramFinishedUseCase);
  }
}
