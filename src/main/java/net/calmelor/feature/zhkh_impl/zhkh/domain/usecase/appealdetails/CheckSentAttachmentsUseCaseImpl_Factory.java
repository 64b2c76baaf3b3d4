/*
 * Supplies CheckSentAttachmentsUseCaseImpl objects for dependency injection from a single
 * AttachmentRepository provider. That provider is resolved on every get call; create wraps it and
 * newInstance accepts a repository the caller has already resolved.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealdetails;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.zhkh_impl.zhkh.data.repository.AttachmentRepository;

public final class CheckSentAttachmentsUseCaseImpl_Factory implements Factory<CheckSentAttachmentsUseCaseImpl> {
  private final Provider<AttachmentRepository> attachmentRepositoryProvider;

  private CheckSentAttachmentsUseCaseImpl_Factory(Provider<AttachmentRepository> attachmentRepositoryProvider) {
    this.attachmentRepositoryProvider = attachmentRepositoryProvider;
  }

  @Override
  public CheckSentAttachmentsUseCaseImpl get() {
    // A new use case per call; the constructor call is duplicated in newInstance, so a signature
    // change must touch both.
    return new CheckSentAttachmentsUseCaseImpl(attachmentRepositoryProvider.get());
  }

  public static CheckSentAttachmentsUseCaseImpl_Factory create(
      Provider<AttachmentRepository> attachmentRepositoryProvider) {
    return new CheckSentAttachmentsUseCaseImpl_Factory(attachmentRepositoryProvider);
  }

  public static CheckSentAttachmentsUseCaseImpl newInstance(AttachmentRepository attachmentRepository) {
    return new CheckSentAttachmentsUseCaseImpl(attachmentRepository);
  }
}
