/*
 * Supplies UiTvProgramFactoryImpl objects from five dependencies: a TvProgramIconBuilder, the
 * program category and state use cases, a TvProgramIconSelector and a ResourceProvider.Extension.
 * create() stores one provider per dependency, get() reads all five, and newInstance() forwards
 * them to the constructor in the same fixed order.
 */
package net.calmelor.feature.tv_impl.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.feature.tv_impl.domain.TvProgramIconSelector;
import net.calmelor.feature.tv_impl.domain.useCases.tvProgram.GetProgramCategoryUseCase;
import net.calmelor.feature.tv_impl.domain.useCases.tvProgram.GetProgramStateUseCase;

public final class UiTvProgramFactoryImpl_Factory implements Factory<UiTvProgramFactoryImpl> {
  private final Provider<TvProgramIconBuilder> tvProgramIconBuilderProvider;

  private final Provider<GetProgramCategoryUseCase> getProgramCategoryUseCaseProvider;

  private final Provider<GetProgramStateUseCase> getProgramStateUseCaseProvider;

  /**
   * Despite the get prefix, this holds the TvProgramIconSelector provider; its value fills the
   * fourth constructor argument.
   */
  private final Provider<TvProgramIconSelector> getIconSelectorProvider;

  private final Provider<ResourceProvider.Extension> resourceProvider;

  private UiTvProgramFactoryImpl_Factory(
      Provider<TvProgramIconBuilder> tvProgramIconBuilderProvider,
      Provider<GetProgramCategoryUseCase> getProgramCategoryUseCaseProvider,
      Provider<GetProgramStateUseCase> getProgramStateUseCaseProvider,
      Provider<TvProgramIconSelector> getIconSelectorProvider,
      Provider<ResourceProvider.Extension> resourceProvider) {
    this.tvProgramIconBuilderProvider = tvProgramIconBuilderProvider;
    this.getProgramCategoryUseCaseProvider = getProgramCategoryUseCaseProvider;
    this.getProgramStateUseCaseProvider = getProgramStateUseCaseProvider;
    this.getIconSelectorProvider = getIconSelectorProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public UiTvProgramFactoryImpl get() {
    // All five providers are read on every call, left to right. A TvProgramIconBuilder is itself
    // made from a state use case and an icon selector, so the built object reaches both of those
    // types twice, directly and through the builder; whether they are the same objects depends on
    // the providers.
    return newInstance(tvProgramIconBuilderProvider.get(), getProgramCategoryUseCaseProvider.get(), getProgramStateUseCaseProvider.get(), getIconSelectorProvider.get(), resourceProvider.get());
  }

  public static UiTvProgramFactoryImpl_Factory create(
      Provider<TvProgramIconBuilder> tvProgramIconBuilderProvider,
      Provider<GetProgramCategoryUseCase> getProgramCategoryUseCaseProvider,
      Provider<GetProgramStateUseCase> getProgramStateUseCaseProvider,
      Provider<TvProgramIconSelector> getIconSelectorProvider,
      Provider<ResourceProvider.Extension> resourceProvider) {
    return new UiTvProgramFactoryImpl_Factory(tvProgramIconBuilderProvider, getProgramCategoryUseCaseProvider, getProgramStateUseCaseProvider, getIconSelectorProvider, resourceProvider);
  }

  /**
   * Takes already resolved dependencies, so callers holding all five can build the object without
   * going through providers.
   */
  public static UiTvProgramFactoryImpl newInstance(TvProgramIconBuilder tvProgramIconBuilder,
      GetProgramCategoryUseCase getProgramCategoryUseCase,
      GetProgramStateUseCase getProgramStateUseCase, TvProgramIconSelector getIconSelector,
      ResourceProvider.Extension resourceProvider) {
    return new UiTvProgramFactoryImpl(tvProgramIconBuilder, getProgramCategoryUseCase, getProgramStateUseCase, getIconSelector, resourceProvider);
  }
}
