/*
 * Builds FileUploadWorker objects that need values known only at runtime as well as injected ones.
 * The Context and WorkerParameters come from whoever calls get, while the ChatStorageApiService
 * comes from a stored provider. The newInstance method takes all three in constructor order. The
 * class does not implement Factory because its get needs arguments.
 */
package net.calmelor.feature.chat_impl.domain.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.Provider;

import net.calmelor.feature.chat_impl.data.api.ChatStorageApiService;

public final class FileUploadWorker_Factory {
  private final Provider<ChatStorageApiService> apiServiceProvider;

  private FileUploadWorker_Factory(Provider<ChatStorageApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public FileUploadWorker get(Context appContext, WorkerParameters workerParams) {
    // The API service is resolved on every call, so each worker gets whatever object the provider
    // returns at that moment.
    return newInstance(appContext, workerParams, apiServiceProvider.get());
  }

  public static FileUploadWorker_Factory create(
      Provider<ChatStorageApiService> apiServiceProvider) {
    return new FileUploadWorker_Factory(apiServiceProvider);
  }

  public static FileUploadWorker newInstance(Context appContext, WorkerParameters workerParams,
      ChatStorageApiService apiService) {
    return new FileUploadWorker(appContext, workerParams, apiService);
  }
}
