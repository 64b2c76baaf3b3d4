/*
 * Constructs ShareVideoUseCaseImpl through its constructor with a ShareVideoRepository. get()
 * resolves the repository each time and calls newInstance, so every get() yields a new use case
 * object.
 */
package net.calmelor.feature.yard_share_video_impl.domain.usecases;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_share_video_impl.data.ShareVideoRepository;

public final class ShareVideoUseCaseImpl_Factory implements Factory<ShareVideoUseCaseImpl> {
  private final Provider<ShareVideoRepository> repositoryProvider;

  private ShareVideoUseCaseImpl_Factory(Provider<ShareVideoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ShareVideoUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static ShareVideoUseCaseImpl_Factory create(
      Provider<ShareVideoRepository> repositoryProvider) {
    return new ShareVideoUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * No null check is applied here, unlike the module provisions, because a constructor call cannot
   * return null.
   */
  public static ShareVideoUseCaseImpl newInstance(ShareVideoRepository repository) {
    return new ShareVideoUseCaseImpl(repository);
  }
}
