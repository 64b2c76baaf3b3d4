/*
 * Supplies SendAttachmentsUseCaseImpl objects to Dagger by resolving a stored AttachmentRepository
 * provider on each get and passing the repository to newInstance.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.attachment;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.zhkh_impl.zhkh.data.repository.AttachmentRepository;

public final class SendAttachmentsUseCaseImpl_Factory implements Factory<SendAttachmentsUseCaseImpl> {
  /**
   * Set once by the private constructor and never replaced, so every get draws from the same
   * provider.
   */
  private final Provider<AttachmentRepository> attachmentRepositoryProvider;

  private SendAttachmentsUseCaseImpl_Factory(Provider<AttachmentRepository> attachmentRepositoryProvider) {
    this.attachmentRepositoryProvider = attachmentRepositoryProvider;
  }

  @Override
  public SendAttachmentsUseCaseImpl get() {
    // A fresh use case is returned per call; nothing is cached here.
    return newInstance(attachmentRepositoryProvider.get());
  }

  public static SendAttachmentsUseCaseImpl_Factory create(
      Provider<AttachmentRepository> attachmentRepositoryProvider) {
    return new SendAttachmentsUseCaseImpl_Factory(attachmentRepositoryProvider);
  }

  public static SendAttachmentsUseCaseImpl newInstance(AttachmentRepository attachmentRepository) {
    return new SendAttachmentsUseCaseImpl(attachmentRepository);
  }
}
