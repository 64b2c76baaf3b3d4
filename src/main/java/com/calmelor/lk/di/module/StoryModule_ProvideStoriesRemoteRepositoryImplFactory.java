/*
 * Produces a StoriesRemoteRepositoryImpl by passing a StoriesRemoteSource from its provider to
 * provideStoriesRemoteRepositoryImpl on a held StoryModule object. The static helper lets callers
 * that already hold a module and a source skip the factory.
 */
package com.calmelor.lk.di.module;

import com.calmelor.lk.ui.stories.StoriesRemoteRepositoryImpl;
import com.calmelor.lk.ui.stories.source.StoriesRemoteSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class StoryModule_ProvideStoriesRemoteRepositoryImplFactory implements Factory<StoriesRemoteRepositoryImpl> {
  /**
   * Held directly. Every get() calls this same module object.
   */
  private final StoryModule module;

  /**
   * The source is resolved only when get() runs, so building the factory does not create it.
   */
  private final Provider<StoriesRemoteSource> sourceProvider;

  private StoryModule_ProvideStoriesRemoteRepositoryImplFactory(StoryModule module,
      Provider<StoriesRemoteSource> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public StoriesRemoteRepositoryImpl get() {
    // Each call fetches the source again and asks the module for a new repository.
    return provideStoriesRemoteRepositoryImpl(module, sourceProvider.get());
  }

  public static StoryModule_ProvideStoriesRemoteRepositoryImplFactory create(StoryModule module,
      Provider<StoriesRemoteSource> sourceProvider) {
    return new StoryModule_ProvideStoriesRemoteRepositoryImplFactory(module, sourceProvider);
  }

  public static StoriesRemoteRepositoryImpl provideStoriesRemoteRepositoryImpl(
      StoryModule instance, StoriesRemoteSource source) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideStoriesRemoteRepositoryImpl(source));
  }
}
