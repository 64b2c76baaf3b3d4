/*
 * Creates StoriesRemoteRepositoryImpl objects backed by a StoriesRemoteSource; get resolves the
 * source from its provider and passes it to newInstance, which calls the constructor.
 */
package com.calmelor.lk.ui.stories;

import com.calmelor.lk.ui.stories.source.StoriesRemoteSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StoriesRemoteRepositoryImpl_Factory implements Factory<StoriesRemoteRepositoryImpl> {
  private final Provider<StoriesRemoteSource> sourceProvider;

  private StoriesRemoteRepositoryImpl_Factory(Provider<StoriesRemoteSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public StoriesRemoteRepositoryImpl get() {
    // A new repository is made per call, each bound to whatever source the provider returns at
    // that moment.
    return newInstance(sourceProvider.get());
  }

  public static StoriesRemoteRepositoryImpl_Factory create(
      Provider<StoriesRemoteSource> sourceProvider) {
    return new StoriesRemoteRepositoryImpl_Factory(sourceProvider);
  }

  public static StoriesRemoteRepositoryImpl newInstance(StoriesRemoteSource source) {
    return new StoriesRemoteRepositoryImpl(source);
  }
}
