/*
 * Supplies HasVideoUseCaseImpl objects built from GetVideoListWithGroupUseCase. The path runs from
 * create, which stores the provider, to get, which resolves it, to newInstance, which calls the
 * constructor.
 */
package net.calmelor.feature.yard_impl.domain.usecase.pages.hasvideo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_impl.domain.usecase.video.getlistwithgroup.GetVideoListWithGroupUseCase;

public final class HasVideoUseCaseImpl_Factory implements Factory<HasVideoUseCaseImpl> {
  /**
   * The only dependency. It is resolved lazily, at the moment get is called, not when the factory
   * is created.
   */
  private final Provider<GetVideoListWithGroupUseCase> getVideoListWithGroupUseCaseProvider;

  private HasVideoUseCaseImpl_Factory(
      Provider<GetVideoListWithGroupUseCase> getVideoListWithGroupUseCaseProvider) {
    this.getVideoListWithGroupUseCaseProvider = getVideoListWithGroupUseCaseProvider;
  }

  @Override
  public HasVideoUseCaseImpl get() {
    // A new use case is built on every call, and the provider is consulted anew each time.
    return newInstance(getVideoListWithGroupUseCaseProvider.get());
  }

  public static HasVideoUseCaseImpl_Factory create(
      Provider<GetVideoListWithGroupUseCase> getVideoListWithGroupUseCaseProvider) {
    return new HasVideoUseCaseImpl_Factory(getVideoListWithGroupUseCaseProvider);
  }

  /**
   * This accepts an already-resolved use case, so no provider is involved.
   */
  public static HasVideoUseCaseImpl newInstance(
      GetVideoListWithGroupUseCase getVideoListWithGroupUseCase) {
    return new HasVideoUseCaseImpl(getVideoListWithGroupUseCase);
  }
}
