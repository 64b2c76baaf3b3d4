/*
 * Computes whether each yard service is available and which blocking info to show, by combining
 * per-service access records with the subscription flag from access info. Both public flows pass
 * each type, its access and the subscription flag to buildAvailability. That method picks the
 * effective blocking type and asks YardBlockingLoader for its info.
 */
package net.calmelor.feature.yard_impl.domain.scenario.auth.servicesaccess

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import net.calmelor.feature.yard_data_api.api.enums.YardBlockingType
import net.calmelor.feature.yard_impl.data.model.YardServicesAvailability
import net.calmelor.feature.yard_impl.domain.usecase.auth.getaccessinfo.GetAccessInfoUseCase
import net.calmelor.feature.yard_impl.domain.usecase.auth.getallservicesaccess.GetAllServicesAccessUseCase
import net.calmelor.feature.yard_impl.domain.usecase.auth.getserviceaccess.GetServiceAccessUseCase
import net.calmelor.feature.yard_impl.domain.usecase.auth.loadservicesaccess.LoadServicesAccessUseCase
import net.calmelor.feature.yard_impl.domain.usecase.infoloader.YardBlockingLoader
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.library.user_session_api.model.userinfo.AbonentType

internal class YardServicesAccessScenarioImpl @Inject constructor(
    private val yardBlockingLoader: YardBlockingLoader,
    private val accessInfoUseCase: GetAccessInfoUseCase,
    private val getServiceAccessUseCase: GetServiceAccessUseCase,
    private val getAllServicesAccessUseCase: GetAllServicesAccessUseCase,
    private val loadServicesAccessUseCase: LoadServicesAccessUseCase,
    private val userSessionFeatureApi: UserSessionFeatureApi,
) : YardServicesAccessScenario {

    override suspend fun loadServicesAccessInfo() {
        loadServicesAccessUseCase()
    }

    /**
     * True only when the session marks the user as a roommate and the user's abonent type is
     * ABONENT; a null user yields false. The session is read on every call.
     */
    private fun isAbonentRoommate(): Boolean {
        val userSessionInfo = userSessionFeatureApi.userSessionInfo.invoke()
        return userSessionInfo.isRoommate && userSessionInfo.user?.abonentType == AbonentType.ABONENT
    }

    /**
     * Re-evaluates whenever either the single-service record or the access info emits, once both
     * have emitted. A null access info counts as having a subscription.
     */
    override fun getServiceAvailability(type: YardBlockingType): Flow<YardServicesAvailability> = combine(
        getServiceAccessUseCase(type),
        accessInfoUseCase(),
    ) { access, accessInfo ->
        val hasSubscription = accessInfo?.hasSubscription ?: true
        val hasAccess = access?.isAvailable

        buildAvailability(type, hasAccess, hasSubscription)
    }

    override val allServicesAvailability: Flow<List<YardServicesAvailability>>
        get() = combine(
            getAllServicesAccessUseCase(),
            accessInfoUseCase(),
        ) { access, accessInfo ->
            val hasSubscription = accessInfo?.hasSubscription ?: true

            // Yields exactly one entry per YardBlockingType, in enum order. A type whose service
            // has no matching record, or a null list, gets null access.
            YardBlockingType.entries.map { type ->
                val hasAccess = access?.find { it.service == type.service }?.isAvailable
                buildAvailability(type, hasAccess, hasSubscription)
            }
        }

    private fun buildAvailability(
        type: YardBlockingType,
        hasAccess: Boolean?,
        hasSubscription: Boolean,
    ): YardServicesAvailability {
        val isAvailable: Boolean
        val overrideType: YardBlockingType

        // Unavailable with a subscription means a balance block; no subscription for a roommate means a roommate block
        when {
            // For the intercom button, a missing record means available whatever the subscription.
            // For example, hasAccess null with hasSubscription false gives isAvailable true and,
            // for a roommate abonent, the type ROOMMATE.
            type == YardBlockingType.INTERCOM_OPEN_BTN -> {
                isAvailable = hasAccess ?: true

                if (!isAvailable && hasSubscription) {
                    overrideType = YardBlockingType.BALANCE
                } else if (!hasSubscription && isAbonentRoommate()) {
                    overrideType = YardBlockingType.ROOMMATE
                } else {
                    overrideType = type
                }
            }
            else -> {
                // Other types fall back to the subscription flag. For example, hasAccess null with
                // hasSubscription false gives isAvailable false, yet not BALANCE, because that
                // branch needs a subscription.
                isAvailable = hasAccess ?: hasSubscription

                if (!isAvailable && hasSubscription) {
                    overrideType = YardBlockingType.BALANCE
                } else if (!hasSubscription && isAbonentRoommate()) {
                    overrideType = YardBlockingType.ROOMMATE
                } else {
                    overrideType = type
                }
            }
        }

        // Info is looked up for the effective type, so a BALANCE or ROOMMATE override replaces the
        // requested type's blocking info.
        val blockingInfo = yardBlockingLoader.getBlockingInfo(overrideType)

        return YardServicesAvailability(isAvailable, blockingInfo)
    }
}
