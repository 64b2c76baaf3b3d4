/*
 * Builds upload workers. The caller supplies the Android context and the work parameters, and the
 * file loader comes from a provider that is kept from construction onward.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.Provider;

public final class AppealAttachmentUploadWorker_Factory {
  private final Provider<FileLoader> fileLoaderProvider;

  private AppealAttachmentUploadWorker_Factory(Provider<FileLoader> fileLoaderProvider) {
    this.fileLoaderProvider = fileLoaderProvider;
  }

  /**
   * Asks the provider for the file loader on every call, not once up front, so each worker gets
   * the value the provider returns at that moment.
   */
  public AppealAttachmentUploadWorker get(Context context, WorkerParameters parameters) {
    return newInstance(context, parameters, fileLoaderProvider.get());
  }

  public static AppealAttachmentUploadWorker_Factory create(
      Provider<FileLoader> fileLoaderProvider) {
    return new AppealAttachmentUploadWorker_Factory(fileLoaderProvider);
  }

  public static AppealAttachmentUploadWorker newInstance(Context context, WorkerParameters parameters,
      FileLoader fileLoader) {
    return new AppealAttachmentUploadWorker(context, parameters, fileLoader);
  }
}
