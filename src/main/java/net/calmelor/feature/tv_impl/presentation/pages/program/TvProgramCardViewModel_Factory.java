/*
 * Builds a TvProgramCardViewModel from a single channel-by-id use case provider. create stores the
 * provider, and each get call resolves it and constructs a new view model.
 */
package net.calmelor.feature.tv_impl.presentation.pages.program;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.tv_impl.domain.useCases.tvChannels.GetChannelByIdUseCase;

public final class TvProgramCardViewModel_Factory implements Factory<TvProgramCardViewModel> {
  private final Provider<GetChannelByIdUseCase> getChannelByIdUseCaseProvider;

  /**
   * Private, so the only way to get a factory is create.
   */
  private TvProgramCardViewModel_Factory(
      Provider<GetChannelByIdUseCase> getChannelByIdUseCaseProvider) {
    this.getChannelByIdUseCaseProvider = getChannelByIdUseCaseProvider;
  }

  @Override
  public TvProgramCardViewModel get() {
    return newInstance(getChannelByIdUseCaseProvider.get());
  }

  public static TvProgramCardViewModel_Factory create(
      Provider<GetChannelByIdUseCase> getChannelByIdUseCaseProvider) {
    return new TvProgramCardViewModel_Factory(getChannelByIdUseCaseProvider);
  }

  /**
   * Direct path for callers that already hold the use case, bypassing the provider.
   */
  public static TvProgramCardViewModel newInstance(GetChannelByIdUseCase getChannelByIdUseCase) {
    return new TvProgramCardViewModel(getChannelByIdUseCase);
  }
}
