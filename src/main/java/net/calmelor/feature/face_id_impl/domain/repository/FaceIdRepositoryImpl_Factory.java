/*
 * Creates FaceIdRepositoryImpl objects from two providers, one for the API service and one for the
 * Android Context. create only stores both providers, so neither dependency is resolved until get
 * runs. Each get builds a separate repository from whatever the providers return at that moment.
 */
package net.calmelor.feature.face_id_impl.domain.repository;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.face_id_impl.domain.network.FaceIdApiService;

public final class FaceIdRepositoryImpl_Factory implements Factory<FaceIdRepositoryImpl> {
  private final Provider<FaceIdApiService> faceIdApiServiceProvider;

  private final Provider<Context> contextProvider;

  private FaceIdRepositoryImpl_Factory(Provider<FaceIdApiService> faceIdApiServiceProvider,
      Provider<Context> contextProvider) {
    this.faceIdApiServiceProvider = faceIdApiServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FaceIdRepositoryImpl get() {
    // Java evaluates arguments left to right, so the API service is requested before the context.
    // If the first provider throws, the context is never requested.
    return newInstance(faceIdApiServiceProvider.get(), contextProvider.get());
  }

  public static FaceIdRepositoryImpl_Factory create(Provider<FaceIdApiService> faceIdApiServiceProvider,
      Provider<Context> contextProvider) {
    return new FaceIdRepositoryImpl_Factory(faceIdApiServiceProvider, contextProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build a repository directly, without any
   * provider.
   */
  public static FaceIdRepositoryImpl newInstance(FaceIdApiService faceIdApiService,
      Context context) {
    return new FaceIdRepositoryImpl(faceIdApiService, context);
  }
}
