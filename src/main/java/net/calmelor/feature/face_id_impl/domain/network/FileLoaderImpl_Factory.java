/*
 * Builds FileLoaderImpl objects by taking a FaceIdApiService from a provider and passing it to the
 * constructor. create only stores the provider. Each get call asks the provider again and returns
 * a new FileLoaderImpl.
 */
package net.calmelor.feature.face_id_impl.domain.network;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FileLoaderImpl_Factory implements Factory<FileLoaderImpl> {
  private final Provider<FaceIdApiService> faceIdApiServiceProvider;

  private FileLoaderImpl_Factory(Provider<FaceIdApiService> faceIdApiServiceProvider) {
    this.faceIdApiServiceProvider = faceIdApiServiceProvider;
  }

  @Override
  public FileLoaderImpl get() {
    // The provider is read here on every call and never cached in this factory.
    return newInstance(faceIdApiServiceProvider.get());
  }

  public static FileLoaderImpl_Factory create(Provider<FaceIdApiService> faceIdApiServiceProvider) {
    return new FileLoaderImpl_Factory(faceIdApiServiceProvider);
  }

  public static FileLoaderImpl newInstance(FaceIdApiService faceIdApiService) {
    return new FileLoaderImpl(faceIdApiService);
  }
}
