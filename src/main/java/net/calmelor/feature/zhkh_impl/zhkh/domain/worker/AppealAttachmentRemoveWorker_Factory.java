/*
 * Builds remove workers from two kinds of input. The caller passes the Android context and the
 * work parameters, and the file loader comes from a provider that is stored when the factory is
 * constructed.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.Provider;

public final class AppealAttachmentRemoveWorker_Factory {
  private final Provider<FileLoader> fileLoaderProvider;

  private AppealAttachmentRemoveWorker_Factory(Provider<FileLoader> fileLoaderProvider) {
    this.fileLoaderProvider = fileLoaderProvider;
  }

  /**
   * Calls the provider for a new file loader on every call, so each worker gets whatever the
   * provider returns at that moment.
   */
  public AppealAttachmentRemoveWorker get(Context context, WorkerParameters parameters) {
    return newInstance(context, parameters, fileLoaderProvider.get());
  }

  public static AppealAttachmentRemoveWorker_Factory create(
      Provider<FileLoader> fileLoaderProvider) {
    return new AppealAttachmentRemoveWorker_Factory(fileLoaderProvider);
  }

  public static AppealAttachmentRemoveWorker newInstance(Context context, WorkerParameters parameters,
      FileLoader fileLoader) {
    return new AppealAttachmentRemoveWorker(context, parameters, fileLoader);
  }
}
