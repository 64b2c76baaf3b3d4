/*
 * Lets callers that hold only the upload worker's Factory interface create workers. Each make call
 * forwards the context and work parameters unchanged to the wrapped factory, which adds the file
 * loader.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AppealAttachmentUploadWorker_Factory_Impl implements AppealAttachmentUploadWorker.Factory {
  private final AppealAttachmentUploadWorker_Factory delegateFactory;

  AppealAttachmentUploadWorker_Factory_Impl(
      AppealAttachmentUploadWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AppealAttachmentUploadWorker make(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  /**
   * Places a single new adapter in an instance provider and returns it typed as the javax.inject
   * Provider.
   */
  public static Provider<AppealAttachmentUploadWorker.Factory> create(
      AppealAttachmentUploadWorker_Factory delegateFactory) {
    return InstanceFactory.create(new AppealAttachmentUploadWorker_Factory_Impl(delegateFactory));
  }

  /**
   * Builds the same adapter as create but returns it as Dagger's own Provider type, for callers
   * that expect that interface.
   */
  public static dagger.internal.Provider<AppealAttachmentUploadWorker.Factory> createFactoryProvider(
      AppealAttachmentUploadWorker_Factory delegateFactory) {
    return InstanceFactory.create(new AppealAttachmentUploadWorker_Factory_Impl(delegateFactory));
  }
}
