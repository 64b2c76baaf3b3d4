/*
 * Creates FaceIdAttachmentUploadWorker objects from two kinds of input. The caller passes the app
 * context and worker parameters on each request, while the FileLoader comes from a stored
 * provider. The class has no no-argument get, because a worker cannot be built without those two
 * per-call values.
 */
package net.calmelor.feature.face_id_impl.domain.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.Provider;

public final class FaceIdAttachmentUploadWorker_Factory {
  private final Provider<FileLoader> fileLoaderProvider;

  private FaceIdAttachmentUploadWorker_Factory(Provider<FileLoader> fileLoaderProvider) {
    this.fileLoaderProvider = fileLoaderProvider;
  }

  public FaceIdAttachmentUploadWorker get(Context appContext, WorkerParameters params) {
    // The provider is queried on each call, so every worker is built with the FileLoader the
    // provider returns at that time.
    return newInstance(appContext, params, fileLoaderProvider.get());
  }

  public static FaceIdAttachmentUploadWorker_Factory create(
      Provider<FileLoader> fileLoaderProvider) {
    return new FaceIdAttachmentUploadWorker_Factory(fileLoaderProvider);
  }

  public static FaceIdAttachmentUploadWorker newInstance(Context appContext,
      WorkerParameters params, FileLoader fileLoader) {
    return new FaceIdAttachmentUploadWorker(appContext, params, fileLoader);
  }
}
