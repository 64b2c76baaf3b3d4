/*
 * Streams which selling banner, if any, to show for a subscription, driven by the yard access info
 * flow. Each non-null access value picks one branch. Without UDR, the choice follows the main
 * intercom flow and the user's abonent type. With UDR, a subscription means null is emitted;
 * otherwise the yard banner for the given id is emitted.
 */
package net.calmelor.feature.yard_impl.domain.selling.scenario

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import net.calmelor.feature.yard_data_api.api.model.banner.UiSellingBanner
import net.calmelor.feature.yard_data_api.api.utils.isSmartIntercom
import net.calmelor.feature.yard_impl.domain.selling.usecase.internetbanner.GetInternetSellingBannerUseCase
import net.calmelor.feature.yard_impl.domain.selling.usecase.yardbanner.GetSellingBannerUseCase
import net.calmelor.feature.yard_impl.domain.usecase.auth.getaccessinfo.GetAccessInfoUseCase
import net.calmelor.feature.yard_impl.domain.usecase.intercom.getmainintercom.GetMainIntercomUseCase
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.library.user_session_api.model.userinfo.AbonentType

class SellingBannersScenarioImpl @Inject constructor(
    private val getYardBanner: GetSellingBannerUseCase,
    private val getInternetBanner: GetInternetSellingBannerUseCase,
    private val getMainIntercomUseCase: GetMainIntercomUseCase,
    private val yardAccess: GetAccessInfoUseCase,
    private val userSession: UserSessionFeatureApi,
) : SellingBannerScenario {

    override fun getSellingBanner(subscriptionId: Int): Flow<UiSellingBanner?> = flow {
        // The inner collect suspends this lambda, so a later access value is handled only after
        // the main intercom flow completes.
        yardAccess().collect { access ->
            if (access == null) return@collect
            if (!access.hasUdr) {
                // Without UDR, non-abonents with a smart intercom get the internet banner
                getMainIntercomUseCase().collect { relays ->
                    val user = userSession.userSessionInfo().user
                    // A missing user also counts as not an abonent, because null differs from
                    // ABONENT.
                    val notAbonent = user?.abonentType != AbonentType.ABONENT
                    emit(
                        if (notAbonent && relays?.isSmartIntercom() ?: false) {
                            getInternetBanner()
                        } else {
                            null
                        },
                    )
                }
            } else if (access.hasSubscription) {
                emit(null)
            } else {
                emit(getYardBanner(subscriptionId))
            }
        }
    }
}
