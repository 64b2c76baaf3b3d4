/*
 * Supplies FileLoaderImpl instances wired to a ZhkhApiService and an AppealAttachmentDao. create
 * stores the two providers, and get resolves both and passes them to newInstance, which calls the
 * constructor directly.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.loader;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.dao.AppealAttachmentDao;
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.network.service.ZhkhApiService;

public final class FileLoaderImpl_Factory implements Factory<FileLoaderImpl> {
  private final Provider<ZhkhApiService> zhkhServiceProvider;

  private final Provider<AppealAttachmentDao> appealAttachmentDaoProvider;

  private FileLoaderImpl_Factory(
      Provider<ZhkhApiService> zhkhServiceProvider,
      Provider<AppealAttachmentDao> appealAttachmentDaoProvider) {
    this.zhkhServiceProvider = zhkhServiceProvider;
    this.appealAttachmentDaoProvider = appealAttachmentDaoProvider;
  }

  @Override
  public FileLoaderImpl get() {
    // Java evaluates arguments left to right, so the service is resolved before the DAO; if either
    // provider throws, no FileLoaderImpl is built.
    return newInstance(zhkhServiceProvider.get(), appealAttachmentDaoProvider.get());
  }

  public static FileLoaderImpl_Factory create(
      Provider<ZhkhApiService> zhkhServiceProvider,
      Provider<AppealAttachmentDao> appealAttachmentDaoProvider) {
    return new FileLoaderImpl_Factory(zhkhServiceProvider, appealAttachmentDaoProvider);
  }

  /**
   * Needs no providers, so a caller holding a ready service and DAO can build the loader itself.
   */
  public static FileLoaderImpl newInstance(
      ZhkhApiService zhkhService, AppealAttachmentDao appealAttachmentDao) {
    return new FileLoaderImpl(zhkhService, appealAttachmentDao);
  }
}
