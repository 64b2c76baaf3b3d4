/*
 * Supplies AttachmentRepositoryImpl objects to Dagger from providers for the ZhkhApiService, the
 * AppealAttachmentUploader from the domain worker package, and the AppealAttachmentDao. create
 * stores the three providers. Each get() takes one value from each provider and forwards them to
 * newInstance, which runs the repository constructor, so every get() call yields a new repository.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.dao.AppealAttachmentDao;
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.network.service.ZhkhApiService;
import net.calmelor.feature.zhkh_impl.zhkh.domain.worker.AppealAttachmentUploader;

public final class AttachmentRepositoryImpl_Factory implements Factory<AttachmentRepositoryImpl> {
  private final Provider<ZhkhApiService> zhkhServiceProvider;

  private final Provider<AppealAttachmentUploader> appealAttachmentUploaderProvider;

  private final Provider<AppealAttachmentDao> appealAttachmentDaoProvider;

  /**
   * Only create reaches this constructor, so the provider fields are fixed once the factory
   * exists.
   */
  private AttachmentRepositoryImpl_Factory(Provider<ZhkhApiService> zhkhServiceProvider,
      Provider<AppealAttachmentUploader> appealAttachmentUploaderProvider,
      Provider<AppealAttachmentDao> appealAttachmentDaoProvider) {
    this.zhkhServiceProvider = zhkhServiceProvider;
    this.appealAttachmentUploaderProvider = appealAttachmentUploaderProvider;
    this.appealAttachmentDaoProvider = appealAttachmentDaoProvider;
  }

  @Override
  public AttachmentRepositoryImpl get() {
    // The argument order of service, uploader, then DAO must match AttachmentRepositoryImpl's
    // constructor. Changing that constructor means changing both this call and newInstance.
    return newInstance(zhkhServiceProvider.get(), appealAttachmentUploaderProvider.get(), appealAttachmentDaoProvider.get());
  }

  public static AttachmentRepositoryImpl_Factory create(Provider<ZhkhApiService> zhkhServiceProvider,
      Provider<AppealAttachmentUploader> appealAttachmentUploaderProvider,
      Provider<AppealAttachmentDao> appealAttachmentDaoProvider) {
    return new AttachmentRepositoryImpl_Factory(zhkhServiceProvider, appealAttachmentUploaderProvider, appealAttachmentDaoProvider);
  }

  public static AttachmentRepositoryImpl newInstance(ZhkhApiService zhkhService,
      AppealAttachmentUploader appealAttachmentUploader, AppealAttachmentDao appealAttachmentDao) {
    return new AttachmentRepositoryImpl(zhkhService, appealAttachmentUploader, appealAttachmentDao);
  }
}
