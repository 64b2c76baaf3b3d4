/*
 * Supplies LoadAttachmentsUseCaseImpl objects to Dagger. The factory holds the
 * AttachmentRepository provider given to create, and each get resolves it and builds a new use
 * case through newInstance.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.attachment;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.zhkh_impl.zhkh.data.repository.AttachmentRepository;

public final class LoadAttachmentsUseCaseImpl_Factory implements Factory<LoadAttachmentsUseCaseImpl> {
  private final Provider<AttachmentRepository> attachmentRepositoryProvider;

  private LoadAttachmentsUseCaseImpl_Factory(Provider<AttachmentRepository> attachmentRepositoryProvider) {
    this.attachmentRepositoryProvider = attachmentRepositoryProvider;
  }

  @Override
  public LoadAttachmentsUseCaseImpl get() {
    return newInstance(attachmentRepositoryProvider.get());
  }

  public static LoadAttachmentsUseCaseImpl_Factory create(
      Provider<AttachmentRepository> attachmentRepositoryProvider) {
    return new LoadAttachmentsUseCaseImpl_Factory(attachmentRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the use case without a provider; get uses it
   * too, so both paths construct the same way.
   */
  public static LoadAttachmentsUseCaseImpl newInstance(AttachmentRepository attachmentRepository) {
    return new LoadAttachmentsUseCaseImpl(attachmentRepository);
  }
}
