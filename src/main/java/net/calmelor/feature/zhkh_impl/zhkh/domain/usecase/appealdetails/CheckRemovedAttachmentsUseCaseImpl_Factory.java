/*
 * Supplies CheckRemovedAttachmentsUseCaseImpl objects for dependency injection, backed by an
 * AttachmentRepository rather than an appeal repository. The single provider is resolved on every
 * get call; create wraps it and newInstance accepts a repository that is already resolved.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealdetails;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.zhkh_impl.zhkh.data.repository.AttachmentRepository;

public final class CheckRemovedAttachmentsUseCaseImpl_Factory implements Factory<CheckRemovedAttachmentsUseCaseImpl> {
  private final Provider<AttachmentRepository> attachmentRepositoryProvider;

  private CheckRemovedAttachmentsUseCaseImpl_Factory(Provider<AttachmentRepository> attachmentRepositoryProvider) {
    this.attachmentRepositoryProvider = attachmentRepositoryProvider;
  }

  @Override
  public CheckRemovedAttachmentsUseCaseImpl get() {
    // Each call builds a fresh use case around whatever repository instance the provider returns
    // at that moment.
    return new CheckRemovedAttachmentsUseCaseImpl(attachmentRepositoryProvider.get());
  }

  public static CheckRemovedAttachmentsUseCaseImpl_Factory create(
      Provider<AttachmentRepository> attachmentRepositoryProvider) {
    return new CheckRemovedAttachmentsUseCaseImpl_Factory(attachmentRepositoryProvider);
  }

  public static CheckRemovedAttachmentsUseCaseImpl newInstance(AttachmentRepository attachmentRepository) {
    return new CheckRemovedAttachmentsUseCaseImpl(attachmentRepository);
  }
}
