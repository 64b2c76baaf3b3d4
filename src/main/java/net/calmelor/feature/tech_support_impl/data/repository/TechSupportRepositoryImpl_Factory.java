/*
 * Assembles TechSupportRepositoryImpl from five collaborators: the tech support API service, a
 * result mapper, a resource extension, a files uploader and the remote settings manager. create
 * stores one provider for each. get resolves all five and passes them to newInstance, which calls
 * the repository constructor in the same argument order. Nothing is cached in this class, so every
 * get call yields a separate repository built from whatever the providers return at that moment.
 */
package net.calmelor.feature.tech_support_impl.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.feature.tech_support_impl.data.api.TechSupportApiService;
import net.calmelor.feature.tech_support_impl.domain.worker.TechSupportFilesUploader;
import net.calmelor.library.core_common.mapper.ResultMapper;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

@SuppressWarnings("unchecked")
public final class TechSupportRepositoryImpl_Factory implements Factory<TechSupportRepositoryImpl> {
  private final Provider<TechSupportApiService> apiServiceProvider;

  private final Provider<ResultMapper> resultMapperProvider;

  private final Provider<ResourceProvider.Extension> resourceProvider;

  private final Provider<TechSupportFilesUploader> filesUploaderProvider;

  private final Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider;

  private TechSupportRepositoryImpl_Factory(
      Provider<TechSupportApiService> apiServiceProvider,
      Provider<ResultMapper> resultMapperProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<TechSupportFilesUploader> filesUploaderProvider,
      Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.resultMapperProvider = resultMapperProvider;
    this.resourceProvider = resourceProvider;
    this.filesUploaderProvider = filesUploaderProvider;
    this.remoteSettingsConfigManagerProvider = remoteSettingsConfigManagerProvider;
  }

  @Override
  public TechSupportRepositoryImpl get() {
    // All five providers are resolved here, before the repository exists, in the parameter order
    // of newInstance. If any provider throws, construction stops and no repository is returned.
    return newInstance(
        apiServiceProvider.get(),
        resultMapperProvider.get(),
        resourceProvider.get(),
        filesUploaderProvider.get(),
        remoteSettingsConfigManagerProvider.get());
  }

  public static TechSupportRepositoryImpl_Factory create(
      Provider<TechSupportApiService> apiServiceProvider,
      Provider<ResultMapper> resultMapperProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<TechSupportFilesUploader> filesUploaderProvider,
      Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider) {
    return new TechSupportRepositoryImpl_Factory(
        apiServiceProvider,
        resultMapperProvider,
        resourceProvider,
        filesUploaderProvider,
        remoteSettingsConfigManagerProvider);
  }

  /**
   * Takes plain values instead of providers, so a repository can be built with hand-made
   * dependencies outside a provider graph. The argument order mirrors the
   * TechSupportRepositoryImpl constructor, and get relies on that same order.
   */
  public static TechSupportRepositoryImpl newInstance(
      TechSupportApiService apiService,
      ResultMapper resultMapper,
      ResourceProvider.Extension resourceProvider,
      TechSupportFilesUploader filesUploader,
      RemoteSettingsConfigManager remoteSettingsConfigManager) {
    return new TechSupportRepositoryImpl(
        apiService,
        resultMapper,
        resourceProvider,
        filesUploader,
        remoteSettingsConfigManager);
  }
}
