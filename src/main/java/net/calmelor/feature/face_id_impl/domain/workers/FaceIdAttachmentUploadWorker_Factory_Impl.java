/*
 * Adapts FaceIdAttachmentUploadWorker_Factory to the worker's nested Factory interface, so callers
 * can use make without knowing the delegate. create and createFactoryProvider each wrap a new
 * adapter in InstanceFactory. That provider always returns that one adapter.
 */
package net.calmelor.feature.face_id_impl.domain.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class FaceIdAttachmentUploadWorker_Factory_Impl implements FaceIdAttachmentUploadWorker.Factory {
  private final FaceIdAttachmentUploadWorker_Factory delegateFactory;

  FaceIdAttachmentUploadWorker_Factory_Impl(FaceIdAttachmentUploadWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FaceIdAttachmentUploadWorker make(Context appContext, WorkerParameters params) {
    // Forwards both arguments unchanged, so the file loader is still resolved inside the delegate
    // on each call.
    return delegateFactory.get(appContext, params);
  }

  public static Provider<FaceIdAttachmentUploadWorker.Factory> create(
      FaceIdAttachmentUploadWorker_Factory delegateFactory) {
    return InstanceFactory.create(new FaceIdAttachmentUploadWorker_Factory_Impl(delegateFactory));
  }

  /**
   * Matches create except for its return type, which is Dagger's own Provider instead of the
   * javax.inject one.
   */
  public static dagger.internal.Provider<FaceIdAttachmentUploadWorker.Factory> createFactoryProvider(
      FaceIdAttachmentUploadWorker_Factory delegateFactory) {
    return InstanceFactory.create(new FaceIdAttachmentUploadWorker_Factory_Impl(delegateFactory));
  }
}
