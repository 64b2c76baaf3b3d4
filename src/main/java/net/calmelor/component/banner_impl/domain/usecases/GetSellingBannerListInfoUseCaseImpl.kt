/*
 * Builds the selling banners for one screen in three steps. First a remote setting decides whether
 * that screen shows selling banners at all. Then the repository is queried with the screen's name,
 * and the mapper converts each response. If the setting is off, the repository is never called and
 * an empty list comes back.
 */
package net.calmelor.component.banner_impl.domain.usecases

import javax.inject.Inject

import net.calmelor.component.banner_impl.data.mappers.BannerInfoMapper
import net.calmelor.component.banner_impl.domain.models.BannerInfoModel
import net.calmelor.component.banner_impl.domain.repository.SellingBannerRepository
import net.calmelor.library.core_navigation.advertising.AdvertisingScreen
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager

class GetSellingBannerListInfoUseCaseImpl @Inject constructor(
    private val repository: SellingBannerRepository,
    private val remoteSettingsConfigManager: RemoteSettingsConfigManager,
    private val bannerInfoMapper: BannerInfoMapper
) : GetSellingBannerListInfoUseCase {

    override suspend operator fun invoke(screen: AdvertisingScreen): List<BannerInfoModel> {
        // The check comes first, so a disabled screen returns before any repository call.
        if (!isEnabledSellingBannerByScreenBoolean(screen)) return emptyList()

        val screenValue = screen.screenName
        // The repository is keyed by the screen's name string, not by the enum value.
        val result = repository.getBannerListInfo(screenValue)

        // One model per non-null response item, in the same order.
        return result.mapNotNull(bannerInfoMapper::map)
    }

    // Remote setting that switches selling banners on or off for the given screen
    private fun isEnabledSellingBannerByScreenBoolean(screen: AdvertisingScreen): Boolean = when (screen) {
        AdvertisingScreen.PERSONAL_ACCOUNT_SECTION_LK -> remoteSettingsConfigManager.getShowSellingBannerLk()
        AdvertisingScreen.PERSONAL_ACCOUNT_SECTION_INVOICE_DETAILS -> remoteSettingsConfigManager.getShowSellingBannerExpenses()
        AdvertisingScreen.PERSONAL_ACCOUNT_SECTION_SERVICE_MANAGEMENT -> remoteSettingsConfigManager.getShowSellingBannerServicesManagement()
        AdvertisingScreen.STREETS_ONLINE -> remoteSettingsConfigManager.getShowSellingBannerStreets()
        AdvertisingScreen.PERSONAL_ACCOUNT_SECTION_PROMISED_PAYMENT -> remoteSettingsConfigManager.getShowSellingBannerPromisedPayment()
        // SCHEDULER is gated by the yard handset setting.
        AdvertisingScreen.SCHEDULER -> remoteSettingsConfigManager.getShowSellingBannerYardHandset()
        AdvertisingScreen.DOMOFONS -> remoteSettingsConfigManager.getShowSellingBannerYardDomofon()
        AdvertisingScreen.YARD_PARKING -> remoteSettingsConfigManager.getShowSellingBannerYardParking()
        AdvertisingScreen.PROFILE_SHARING_ACCESS -> remoteSettingsConfigManager.getShowSellingBannerProfileSharedAccess()
        AdvertisingScreen.PROFILE_MANAGE_ADDRESS -> remoteSettingsConfigManager.getShowSellingBannerAddressManagement()
        // KEYS is gated by the transport card setting, which is the only branch whose getter name
        // lacks "Banner".
        AdvertisingScreen.KEYS -> remoteSettingsConfigManager.getShowSellingTransportCard()
        // YARD reads the same domofon setting as DOMOFONS, so turning that setting off hides the
        // banners on both screens.
        AdvertisingScreen.YARD -> remoteSettingsConfigManager.getShowSellingBannerYardDomofon()
        AdvertisingScreen.SEARCH -> remoteSettingsConfigManager.getShowSellingBannerSearch()
        // Any screen not listed in these branches reaches else and counts as enabled. For example,
        // a screen added to the enum later shows banners until it gets its own setting.
        AdvertisingScreen.CALL -> remoteSettingsConfigManager.getShowSellingBannerCall()
        else -> true
    }
}
