/*
 * Assembles a GetSellingBannerListInfoUseCaseImpl from three dependencies: the selling-banner
 * repository, the remote settings manager and the banner info mapper. Each get() resolves all
 * three providers and builds a new use case. Every call therefore yields a distinct instance, even
 * if the providers return shared objects. The providers are fixed at create() and held in final
 * fields.
 */
package net.calmelor.component.banner_impl.domain.usecases;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.banner_impl.data.mappers.BannerInfoMapper;
import net.calmelor.component.banner_impl.domain.repository.SellingBannerRepository;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

public final class GetSellingBannerListInfoUseCaseImpl_Factory implements Factory<GetSellingBannerListInfoUseCaseImpl> {
  private final Provider<SellingBannerRepository> repositoryProvider;

  private final Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider;

  private final Provider<BannerInfoMapper> bannerInfoMapperProvider;

  private GetSellingBannerListInfoUseCaseImpl_Factory(
      Provider<SellingBannerRepository> repositoryProvider,
      Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider,
      Provider<BannerInfoMapper> bannerInfoMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.remoteSettingsConfigManagerProvider = remoteSettingsConfigManagerProvider;
    this.bannerInfoMapperProvider = bannerInfoMapperProvider;
  }

  @Override
  public GetSellingBannerListInfoUseCaseImpl get() {
    // The providers are called left to right: repository, then settings manager, then mapper. If
    // one throws, the later ones are never asked.
    return newInstance(repositoryProvider.get(), remoteSettingsConfigManagerProvider.get(), bannerInfoMapperProvider.get());
  }

  public static GetSellingBannerListInfoUseCaseImpl_Factory create(
      Provider<SellingBannerRepository> repositoryProvider,
      Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider,
      Provider<BannerInfoMapper> bannerInfoMapperProvider) {
    return new GetSellingBannerListInfoUseCaseImpl_Factory(repositoryProvider, remoteSettingsConfigManagerProvider, bannerInfoMapperProvider);
  }

  public static GetSellingBannerListInfoUseCaseImpl newInstance(
      SellingBannerRepository repository, RemoteSettingsConfigManager remoteSettingsConfigManager,
      BannerInfoMapper bannerInfoMapper) {
    // Arguments are passed in the constructor's order: repository, settings manager, mapper.
    return new GetSellingBannerListInfoUseCaseImpl(repository, remoteSettingsConfigManager, bannerInfoMapper);
  }
}
