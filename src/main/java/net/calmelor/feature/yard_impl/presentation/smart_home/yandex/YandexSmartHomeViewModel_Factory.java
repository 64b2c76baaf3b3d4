/*
 * Builds YandexSmartHomeViewModel instances from four providers. create stores them; each get()
 * resolves the code-generation use case, the remote settings manager and the
 * ResourceProvider.Extension, while the analytics provider is forwarded as is. newInstance then
 * hands the four to the constructor in that positional order.
 */
package net.calmelor.feature.yard_impl.presentation.smart_home.yandex;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.feature.yard_impl.domain.usecase.yandex.YandexGenerateCodeUseCase;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

public final class YandexSmartHomeViewModel_Factory implements Factory<YandexSmartHomeViewModel> {
  private final Provider<YandexGenerateCodeUseCase> yandexGenerateCodeUseCaseProvider;

  private final Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  /**
   * Supplies ResourceProvider.Extension, the nested type, not ResourceProvider itself.
   */
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private YandexSmartHomeViewModel_Factory(
      Provider<YandexGenerateCodeUseCase> yandexGenerateCodeUseCaseProvider,
      Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider,
      Provider<AnalyticsApi> analyticsProvider,
      Provider<ResourceProvider.Extension> resourceProvider) {
    this.yandexGenerateCodeUseCaseProvider = yandexGenerateCodeUseCaseProvider;
    this.remoteSettingsConfigManagerProvider = remoteSettingsConfigManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Returns a new view model per call. Analytics stays third in the argument list and is passed as
   * a provider, so the view model decides when AnalyticsApi is resolved.
   */
  @Override
  public YandexSmartHomeViewModel get() {
    return newInstance(yandexGenerateCodeUseCaseProvider.get(), remoteSettingsConfigManagerProvider.get(), analyticsProvider, resourceProvider.get());
  }

  public static YandexSmartHomeViewModel_Factory create(
      Provider<YandexGenerateCodeUseCase> yandexGenerateCodeUseCaseProvider,
      Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider,
      Provider<AnalyticsApi> analyticsProvider,
      Provider<ResourceProvider.Extension> resourceProvider) {
    return new YandexSmartHomeViewModel_Factory(yandexGenerateCodeUseCaseProvider, remoteSettingsConfigManagerProvider, analyticsProvider, resourceProvider);
  }

  /**
   * The analytics parameter is a javax.inject.Provider, which the dagger.internal.Provider field
   * satisfies as a subtype; the other three arrive already resolved.
   */
  public static YandexSmartHomeViewModel newInstance(
      YandexGenerateCodeUseCase yandexGenerateCodeUseCase,
      RemoteSettingsConfigManager remoteSettingsConfigManager,
      javax.inject.Provider<AnalyticsApi> analyticsProvider,
      ResourceProvider.Extension resourceProvider) {
    return new YandexSmartHomeViewModel(yandexGenerateCodeUseCase, remoteSettingsConfigManager, analyticsProvider, resourceProvider);
  }
}
