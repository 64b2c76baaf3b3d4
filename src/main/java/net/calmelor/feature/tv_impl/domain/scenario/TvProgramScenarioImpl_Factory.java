/*
 * Builds TvProgramScenarioImpl objects for Dagger from two use-case providers stored by create.
 * Each get call resolves both providers and constructs a new scenario through newInstance, which
 * also serves callers that already hold the use cases.
 */
package net.calmelor.feature.tv_impl.domain.scenario;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.tv_impl.domain.useCases.tvProgram.GetTvProgramUseCase;
import net.calmelor.feature.tv_impl.domain.useCases.tvProgram.SetTvProgramUseCase;

public final class TvProgramScenarioImpl_Factory implements Factory<TvProgramScenarioImpl> {
  private final Provider<SetTvProgramUseCase> setTvProgramUseCaseProvider;

  private final Provider<GetTvProgramUseCase> getTvProgramUseCaseProvider;

  private TvProgramScenarioImpl_Factory(Provider<SetTvProgramUseCase> setTvProgramUseCaseProvider,
      Provider<GetTvProgramUseCase> getTvProgramUseCaseProvider) {
    this.setTvProgramUseCaseProvider = setTvProgramUseCaseProvider;
    this.getTvProgramUseCaseProvider = getTvProgramUseCaseProvider;
  }

  @Override
  public TvProgramScenarioImpl get() {
    // The setter use case is resolved and passed before the getter, matching the scenario
    // constructor's parameter order; swapping them would not compile since the types differ.
    return newInstance(
        setTvProgramUseCaseProvider.get(), getTvProgramUseCaseProvider.get());
  }

  public static TvProgramScenarioImpl_Factory create(
      Provider<SetTvProgramUseCase> setTvProgramUseCaseProvider,
      Provider<GetTvProgramUseCase> getTvProgramUseCaseProvider) {
    return new TvProgramScenarioImpl_Factory(setTvProgramUseCaseProvider, getTvProgramUseCaseProvider);
  }

  public static TvProgramScenarioImpl newInstance(SetTvProgramUseCase stpuc,
      GetTvProgramUseCase gtpuc) {
    return new TvProgramScenarioImpl(stpuc, gtpuc);
  }
}
