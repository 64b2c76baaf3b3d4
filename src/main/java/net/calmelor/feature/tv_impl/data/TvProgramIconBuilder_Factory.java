/*
 * Supplies TvProgramIconBuilder objects built from a GetProgramStateUseCase and a
 * TvProgramIconSelector. create() stores one provider for each, and get() reads both and hands
 * them to newInstance(), which passes them to the constructor in that order.
 */
package net.calmelor.feature.tv_impl.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.tv_impl.domain.TvProgramIconSelector;
import net.calmelor.feature.tv_impl.domain.useCases.tvProgram.GetProgramStateUseCase;

public final class TvProgramIconBuilder_Factory implements Factory<TvProgramIconBuilder> {
  private final Provider<GetProgramStateUseCase> getProgramStateUseCaseProvider;

  private final Provider<TvProgramIconSelector> tvProgramIconSelectorProvider;

  private TvProgramIconBuilder_Factory(
      Provider<GetProgramStateUseCase> getProgramStateUseCaseProvider,
      Provider<TvProgramIconSelector> tvProgramIconSelectorProvider) {
    this.getProgramStateUseCaseProvider = getProgramStateUseCaseProvider;
    this.tvProgramIconSelectorProvider = tvProgramIconSelectorProvider;
  }

  @Override
  public TvProgramIconBuilder get() {
    // The state use case is requested before the icon selector. Each call gives a new builder, and
    // whether builders share these two dependencies is decided by the providers, not by this
    // factory.
    return newInstance(getProgramStateUseCaseProvider.get(), tvProgramIconSelectorProvider.get());
  }

  public static TvProgramIconBuilder_Factory create(
      Provider<GetProgramStateUseCase> getProgramStateUseCaseProvider,
      Provider<TvProgramIconSelector> tvProgramIconSelectorProvider) {
    return new TvProgramIconBuilder_Factory(getProgramStateUseCaseProvider, tvProgramIconSelectorProvider);
  }

  public static TvProgramIconBuilder newInstance(GetProgramStateUseCase getProgramStateUseCase,
      TvProgramIconSelector tvProgramIconSelector) {
    return new TvProgramIconBuilder(getProgramStateUseCase, tvProgramIconSelector);
  }
}
