/*
 * Adapts TechSupportUploadFilesWorker_Factory to the worker's own Factory interface. Code holding
 * that interface calls make(context, params) and gets a worker whose FilesLoader was supplied by
 * injection. Both create methods wrap a single adapter in an InstanceFactory, so the returned
 * provider always hands back that same adapter.
 */
package net.calmelor.feature.tech_support_impl.domain.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class TechSupportUploadFilesWorker_Factory_Impl implements TechSupportUploadFilesWorker.Factory {
  private final TechSupportUploadFilesWorker_Factory delegateFactory;

  TechSupportUploadFilesWorker_Factory_Impl(TechSupportUploadFilesWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TechSupportUploadFilesWorker make(Context appContext, WorkerParameters workerParams) {
    // make() passes both arguments through unchanged; the delegate adds the FilesLoader.
    return delegateFactory.get(appContext, workerParams);
  }

  public static Provider<TechSupportUploadFilesWorker.Factory> create(
      TechSupportUploadFilesWorker_Factory delegateFactory) {
    return InstanceFactory.create(new TechSupportUploadFilesWorker_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create(), but typed as dagger.internal.Provider rather than javax.inject.Provider, for
   * callers that need that type.
   */
  public static dagger.internal.Provider<TechSupportUploadFilesWorker.Factory> createFactoryProvider(
      TechSupportUploadFilesWorker_Factory delegateFactory) {
    return InstanceFactory.create(new TechSupportUploadFilesWorker_Factory_Impl(delegateFactory));
  }
}
