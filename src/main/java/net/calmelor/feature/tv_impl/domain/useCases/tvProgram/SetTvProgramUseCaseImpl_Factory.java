/*
 * Creates SetTvProgramUseCaseImpl for Dagger, passing the TvRepository obtained from its provider
 * into the constructor on every get() call.
 */
package net.calmelor.feature.tv_impl.domain.useCases.tvProgram;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.tv_impl.database.storage.TvRepository;

public final class SetTvProgramUseCaseImpl_Factory implements Factory<SetTvProgramUseCaseImpl> {
  private final Provider<TvRepository> tvRepositoryProvider;

  private SetTvProgramUseCaseImpl_Factory(
      Provider<TvRepository> tvRepositoryProvider) {
    this.tvRepositoryProvider = tvRepositoryProvider;
  }

  @Override
  public SetTvProgramUseCaseImpl get() {
    return newInstance(tvRepositoryProvider.get());
  }

  /**
   * Wraps the given provider in a new factory; the provider is not invoked until get() runs, so
   * the repository is fetched lazily.
   */
  public static SetTvProgramUseCaseImpl_Factory create(
      Provider<TvRepository> tvRepositoryProvider) {
    return new SetTvProgramUseCaseImpl_Factory(tvRepositoryProvider);
  }

  public static SetTvProgramUseCaseImpl newInstance(TvRepository tvRepository) {
    return new SetTvProgramUseCaseImpl(tvRepository);
  }
}
