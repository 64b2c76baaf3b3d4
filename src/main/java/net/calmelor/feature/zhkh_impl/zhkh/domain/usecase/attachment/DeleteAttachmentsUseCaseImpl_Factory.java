/*
 * Supplies DeleteAttachmentsUseCaseImpl objects to Dagger from an AttachmentRepository provider.
 * The constructor is private, so create is the only way to build the factory, and get resolves the
 * provider and calls newInstance.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.attachment;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.zhkh_impl.zhkh.data.repository.AttachmentRepository;

public final class DeleteAttachmentsUseCaseImpl_Factory implements Factory<DeleteAttachmentsUseCaseImpl> {
  private final Provider<AttachmentRepository> attachmentRepositoryProvider;

  private DeleteAttachmentsUseCaseImpl_Factory(Provider<AttachmentRepository> attachmentRepositoryProvider) {
    this.attachmentRepositoryProvider = attachmentRepositoryProvider;
  }

  @Override
  public DeleteAttachmentsUseCaseImpl get() {
    // Each call builds a new use case; whether the repository is shared across calls depends on
    // how its provider is bound.
    return newInstance(attachmentRepositoryProvider.get());
  }

  public static DeleteAttachmentsUseCaseImpl_Factory create(
      Provider<AttachmentRepository> attachmentRepositoryProvider) {
    return new DeleteAttachmentsUseCaseImpl_Factory(attachmentRepositoryProvider);
  }

  public static DeleteAttachmentsUseCaseImpl newInstance(AttachmentRepository attachmentRepository) {
    return new DeleteAttachmentsUseCaseImpl(attachmentRepository);
  }
}
