/*
 * Builds TechSupportUploadFilesWorker instances whose Context and WorkerParameters are only known
 * when the worker is run. For that reason it does not implement Factory: get() takes those two
 * values as arguments and adds a FilesLoader pulled from the injected provider.
 */
package net.calmelor.feature.tech_support_impl.domain.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.Provider;

import net.calmelor.feature.tech_support_impl.domain.worker.loader.FilesLoader;

public final class TechSupportUploadFilesWorker_Factory {
  private final Provider<FilesLoader> filesLoaderProvider;

  private TechSupportUploadFilesWorker_Factory(Provider<FilesLoader> filesLoaderProvider) {
    this.filesLoaderProvider = filesLoaderProvider;
  }

  /**
   * Callers must pass the context and parameters for this run; only the FilesLoader comes from the
   * provider, and it is read on every call.
   */
  public TechSupportUploadFilesWorker get(Context context, WorkerParameters params) {
    return newInstance(context, params, filesLoaderProvider.get());
  }

  public static TechSupportUploadFilesWorker_Factory create(
      Provider<FilesLoader> filesLoaderProvider) {
    return new TechSupportUploadFilesWorker_Factory(filesLoaderProvider);
  }

  public static TechSupportUploadFilesWorker newInstance(Context context, WorkerParameters params,
      FilesLoader filesLoader) {
    return new TechSupportUploadFilesWorker(context, params, filesLoader);
  }
}
