/*
 * Creates TvTabTitlesUseCaseImpl objects for Dagger, passing a TvTabTitlesBuilder obtained from
 * the provider given to create.
 */
package net.calmelor.feature.tv_impl.domain.useCases.tvTab;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.tv_impl.domain.TvTabTitlesBuilder;

public final class TvTabTitlesUseCaseImpl_Factory implements Factory<TvTabTitlesUseCaseImpl> {
  private final Provider<TvTabTitlesBuilder> tvTabTitlesBuilderProvider;

  private TvTabTitlesUseCaseImpl_Factory(Provider<TvTabTitlesBuilder> tvTabTitlesBuilderProvider) {
    this.tvTabTitlesBuilderProvider = tvTabTitlesBuilderProvider;
  }

  @Override
  public TvTabTitlesUseCaseImpl get() {
    // The builder is fetched per call, so each new use case gets whatever instance the provider
    // returns at that moment.
    return newInstance(tvTabTitlesBuilderProvider.get());
  }

  public static TvTabTitlesUseCaseImpl_Factory create(
      Provider<TvTabTitlesBuilder> tvTabTitlesBuilderProvider) {
    // Each create call makes a separate factory bound to that provider.
    return new TvTabTitlesUseCaseImpl_Factory(tvTabTitlesBuilderProvider);
  }

  public static TvTabTitlesUseCaseImpl newInstance(TvTabTitlesBuilder tvTabTitlesBuilder) {
    return new TvTabTitlesUseCaseImpl(tvTabTitlesBuilder);
  }
}
