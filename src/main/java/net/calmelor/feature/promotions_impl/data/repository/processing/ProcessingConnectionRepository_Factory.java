/*
 * Builds ProcessingConnectionRepository from a cloud data source, a local data source and the
 * remote settings config manager. The two data sources come from factories shown alongside this
 * one, and their providers are resolved here, so each get() can trigger building a fresh cloud and
 * local source. Dependencies flow provider, then get(), then newInstance(), then the constructor.
 */
package net.calmelor.feature.promotions_impl.data.repository.processing;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.promotions_impl.data.repository.processing.datasource.PromotionCloudDataSource;
import net.calmelor.feature.promotions_impl.data.repository.processing.datasource.PromotionLocalDataSource;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

public final class ProcessingConnectionRepository_Factory implements Factory<ProcessingConnectionRepository> {
  /**
   * Providers are kept instead of instances so that nothing is created until a repository is
   * actually requested.
   */
  private final Provider<PromotionCloudDataSource> cloudDataSourceProvider;

  private final Provider<PromotionLocalDataSource> localDataSourceProvider;

  private final Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider;

  private ProcessingConnectionRepository_Factory(
      Provider<PromotionCloudDataSource> cloudDataSourceProvider,
      Provider<PromotionLocalDataSource> localDataSourceProvider,
      Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider) {
    this.cloudDataSourceProvider = cloudDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteSettingsConfigManagerProvider = remoteSettingsConfigManagerProvider;
  }

  @Override
  public ProcessingConnectionRepository get() {
    // Cloud source, local source and settings manager are requested in that order and passed
    // positionally to the constructor.
    return newInstance(cloudDataSourceProvider.get(), localDataSourceProvider.get(), remoteSettingsConfigManagerProvider.get());
  }

  public static ProcessingConnectionRepository_Factory create(
      Provider<PromotionCloudDataSource> cloudDataSourceProvider,
      Provider<PromotionLocalDataSource> localDataSourceProvider,
      Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider) {
    return new ProcessingConnectionRepository_Factory(cloudDataSourceProvider, localDataSourceProvider, remoteSettingsConfigManagerProvider);
  }

  /**
   * Static entry point that skips providers; used by get() and by callers that already have both
   * data sources and the settings manager.
   */
  public static ProcessingConnectionRepository newInstance(
      PromotionCloudDataSource cloudDataSource, PromotionLocalDataSource localDataSource,
      RemoteSettingsConfigManager remoteSettingsConfigManager) {
    return new ProcessingConnectionRepository(cloudDataSource, localDataSource, remoteSettingsConfigManager);
  }
}
