/*
 * Adapts FileUploadWorker_Factory to the FileUploadWorker.Factory interface, so callers can create
 * workers by calling make with a context and worker parameters. Both static methods wrap one new
 * adapter in an InstanceFactory, which hands back that same adapter on every get. They differ only
 * in the provider type they return.
 */
package net.calmelor.feature.chat_impl.domain.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class FileUploadWorker_Factory_Impl implements FileUploadWorker.Factory {
  private final FileUploadWorker_Factory delegateFactory;

  FileUploadWorker_Factory_Impl(FileUploadWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FileUploadWorker make(Context appContext, WorkerParameters workerParams) {
    // The runtime arguments are passed straight to the delegate, which adds the injected API
    // service before building the worker.
    return delegateFactory.get(appContext, workerParams);
  }

  public static Provider<FileUploadWorker.Factory> create(FileUploadWorker_Factory delegateFactory) {
    return InstanceFactory.create(new FileUploadWorker_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<FileUploadWorker.Factory> createFactoryProvider(FileUploadWorker_Factory delegateFactory) {
    return InstanceFactory.create(new FileUploadWorker_Factory_Impl(delegateFactory));
  }
}
