/*
 * Builds TvSearchScenarioImpl objects for Dagger from four search use-case providers captured by
 * create. Each get call resolves all four, in the order the scenario constructor declares them,
 * and hands them to newInstance, which makes a new scenario every time. The providers are kept
 * rather than the use cases, so no use case is created until get runs.
 */
package net.calmelor.feature.tv_impl.domain.scenario;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.tv_impl.domain.useCases.tvSearch.GetFoundedChannelsUseCase;
import net.calmelor.feature.tv_impl.domain.useCases.tvSearch.GetFoundedProgramsUseCase;
import net.calmelor.feature.tv_impl.domain.useCases.tvSearch.SetChannelsSearchUseCase;
import net.calmelor.feature.tv_impl.domain.useCases.tvSearch.SetProgramsSearchUseCase;

public final class TvSearchScenarioImpl_Factory implements Factory<TvSearchScenarioImpl> {
  private final Provider<GetFoundedProgramsUseCase> getFoundedProgramsUseCaseProvider;

  private final Provider<GetFoundedChannelsUseCase> getFoundedChannelsUseCaseProvider;

  private final Provider<SetChannelsSearchUseCase> setChannelsSearchUseCaseProvider;

  private final Provider<SetProgramsSearchUseCase> setProgramsSearchUseCaseProvider;

  private TvSearchScenarioImpl_Factory(
      Provider<GetFoundedProgramsUseCase> getFoundedProgramsUseCaseProvider,
      Provider<GetFoundedChannelsUseCase> getFoundedChannelsUseCaseProvider,
      Provider<SetChannelsSearchUseCase> setChannelsSearchUseCaseProvider,
      Provider<SetProgramsSearchUseCase> setProgramsSearchUseCaseProvider) {
    this.getFoundedProgramsUseCaseProvider = getFoundedProgramsUseCaseProvider;
    this.getFoundedChannelsUseCaseProvider = getFoundedChannelsUseCaseProvider;
    this.setChannelsSearchUseCaseProvider = setChannelsSearchUseCaseProvider;
    this.setProgramsSearchUseCaseProvider = setProgramsSearchUseCaseProvider;
  }

  @Override
  public TvSearchScenarioImpl get() {
    // Providers are called left to right (found programs, found channels, channel search setter,
    // program search setter), matching newInstance's parameters; since each has a distinct type, a
    // mismatch fails to compile.
    return newInstance(
        getFoundedProgramsUseCaseProvider.get(),
        getFoundedChannelsUseCaseProvider.get(),
        setChannelsSearchUseCaseProvider.get(),
        setProgramsSearchUseCaseProvider.get());
  }

  public static TvSearchScenarioImpl_Factory create(
      Provider<GetFoundedProgramsUseCase> getFoundedProgramsUseCaseProvider,
      Provider<GetFoundedChannelsUseCase> getFoundedChannelsUseCaseProvider,
      Provider<SetChannelsSearchUseCase> setChannelsSearchUseCaseProvider,
      Provider<SetProgramsSearchUseCase> setProgramsSearchUseCaseProvider) {
    // The argument order here must match the private constructor's parameter list.
    return new TvSearchScenarioImpl_Factory(
        getFoundedProgramsUseCaseProvider,
        getFoundedChannelsUseCaseProvider,
        setChannelsSearchUseCaseProvider,
        setProgramsSearchUseCaseProvider);
  }

  /**
   * Direct construction path that bypasses the providers, for callers that already hold all four
   * use cases.
   */
  public static TvSearchScenarioImpl newInstance(GetFoundedProgramsUseCase gfpuc,
      GetFoundedChannelsUseCase gfcuc, SetChannelsSearchUseCase scsuc,
      SetProgramsSearchUseCase spsuc) {
    return new TvSearchScenarioImpl(gfpuc, gfcuc, scsuc, spsuc);
  }
}
