/*
 * Supplies HomeChatRepository instances by pairing a cloud source and a local source taken from
 * two providers. get reads both providers and passes them to newInstance in cloud-then-local
 * order, which matches the repository constructor's parameter order.
 */
package net.calmelor.feature.home_chat_impl.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.home_chat_impl.data.source.HomeChatCloudSource;
import net.calmelor.feature.home_chat_impl.data.source.HomeChatLocalSource;

public final class HomeChatRepository_Factory implements Factory<HomeChatRepository> {
  private final Provider<HomeChatCloudSource> cloudDataSourceProvider;

  private final Provider<HomeChatLocalSource> localDataSourceProvider;

  private HomeChatRepository_Factory(Provider<HomeChatCloudSource> cloudDataSourceProvider,
      Provider<HomeChatLocalSource> localDataSourceProvider) {
    this.cloudDataSourceProvider = cloudDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public HomeChatRepository get() {
    // The cloud provider is read before the local one, and every call builds a new repository
    // rather than reusing one.
    return newInstance(cloudDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static HomeChatRepository_Factory create(
      Provider<HomeChatCloudSource> cloudDataSourceProvider,
      Provider<HomeChatLocalSource> localDataSourceProvider) {
    return new HomeChatRepository_Factory(cloudDataSourceProvider, localDataSourceProvider);
  }

  /**
   * Usable without any providers when both sources already exist.
   */
  public static HomeChatRepository newInstance(HomeChatCloudSource cloudDataSource,
      HomeChatLocalSource localDataSource) {
    return new HomeChatRepository(cloudDataSource, localDataSource);
  }
}
