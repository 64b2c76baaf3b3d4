/*
 * Supplies GetAttachmentsUseCaseImpl objects to Dagger, which need two dependencies: an
 * AttachmentRepository and an AttachmentLoader. create stores both providers, and get resolves
 * them and passes the results to newInstance, which calls the constructor.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.attachment;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.zhkh_impl.zhkh.data.repository.AttachmentRepository;
import net.calmelor.feature.zhkh_impl.zhkh.domain.loader.AttachmentLoader;

public final class GetAttachmentsUseCaseImpl_Factory implements Factory<GetAttachmentsUseCaseImpl> {
  private final Provider<AttachmentRepository> attachmentRepositoryProvider;

  private final Provider<AttachmentLoader> attachmentLoaderProvider;

  /**
   * Private, so instances come only from create.
   */
  private GetAttachmentsUseCaseImpl_Factory(Provider<AttachmentRepository> attachmentRepositoryProvider,
                                            Provider<AttachmentLoader> attachmentLoaderProvider) {
    this.attachmentRepositoryProvider = attachmentRepositoryProvider;
    this.attachmentLoaderProvider = attachmentLoaderProvider;
  }

  @Override
  public GetAttachmentsUseCaseImpl get() {
    // Java evaluates arguments left to right, so the repository provider is asked before the
    // loader provider on every call.
    return newInstance(attachmentRepositoryProvider.get(), attachmentLoaderProvider.get());
  }

  public static GetAttachmentsUseCaseImpl_Factory create(
      Provider<AttachmentRepository> attachmentRepositoryProvider,
      Provider<AttachmentLoader> attachmentLoaderProvider) {
    return new GetAttachmentsUseCaseImpl_Factory(attachmentRepositoryProvider, attachmentLoaderProvider);
  }

  /**
   * Argument order matches the constructor, with the repository first and the loader second.
   */
  public static GetAttachmentsUseCaseImpl newInstance(AttachmentRepository attachmentRepository,
      AttachmentLoader attachmentLoader) {
    return new GetAttachmentsUseCaseImpl(attachmentRepository, attachmentLoader);
  }
}
