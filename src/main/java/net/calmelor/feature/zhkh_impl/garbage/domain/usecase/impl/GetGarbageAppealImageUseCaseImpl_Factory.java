/*
 * Creates GetGarbageAppealImageUseCaseImpl objects that depend only on an AttachmentLoader. On
 * every call, get obtains the loader from the provider stored by create and passes it to
 * newInstance.
 */
package net.calmelor.feature.zhkh_impl.garbage.domain.usecase.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.zhkh_impl.zhkh.domain.loader.AttachmentLoader;

public final class GetGarbageAppealImageUseCaseImpl_Factory implements Factory<GetGarbageAppealImageUseCaseImpl> {
  private final Provider<AttachmentLoader> loaderProvider;

  private GetGarbageAppealImageUseCaseImpl_Factory(Provider<AttachmentLoader> loaderProvider) {
    this.loaderProvider = loaderProvider;
  }

  @Override
  public GetGarbageAppealImageUseCaseImpl get() {
    // Because the loader is resolved per call, its binding rather than this factory decides
    // whether it is shared.
    return newInstance(loaderProvider.get());
  }

  public static GetGarbageAppealImageUseCaseImpl_Factory create(
      Provider<AttachmentLoader> loaderProvider) {
    return new GetGarbageAppealImageUseCaseImpl_Factory(loaderProvider);
  }

  public static GetGarbageAppealImageUseCaseImpl newInstance(AttachmentLoader loader) {
    return new GetGarbageAppealImageUseCaseImpl(loader);
  }
}
