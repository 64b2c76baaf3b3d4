/*
 * Assembles TvLastChannelApiImpl for Dagger, taking its only constructor argument, a
 * GetLastChannelUseCase, from the stored provider on each get().
 */
package net.calmelor.feature.tv_impl.domain.useCases.tvLastChannel;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TvLastChannelApiImpl_Factory implements Factory<TvLastChannelApiImpl> {
  /**
   * Typed by the interface, so whichever GetLastChannelUseCase binding the component supplies is
   * injected; the concrete implementation is chosen outside this class.
   */
  private final Provider<GetLastChannelUseCase> getLastChannelUseCaseProvider;

  private TvLastChannelApiImpl_Factory(
      Provider<GetLastChannelUseCase> getLastChannelUseCaseProvider) {
    this.getLastChannelUseCaseProvider = getLastChannelUseCaseProvider;
  }

  @Override
  public TvLastChannelApiImpl get() {
    return newInstance(getLastChannelUseCaseProvider.get());
  }

  public static TvLastChannelApiImpl_Factory create(
      Provider<GetLastChannelUseCase> getLastChannelUseCaseProvider) {
    return new TvLastChannelApiImpl_Factory(getLastChannelUseCaseProvider);
  }

  public static TvLastChannelApiImpl newInstance(GetLastChannelUseCase getLastChannelUseCase) {
    return new TvLastChannelApiImpl(getLastChannelUseCase);
  }
}
