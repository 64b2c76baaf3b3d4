/*
 * Builds the list of yard intercom service tiles from six live sources: all intercoms, the main
 * intercom, handset status, access info, per-service access and the history notification count.
 * getListOfServices combines these flows. On each emission it first stores access info and
 * per-service access in two fields, then builds the list. The item builders read those fields
 * through hasAccess to pick icon and text colors. No main intercom gives null, a main intercom
 * without smart services gives a three-item default list, and a smart one gives an ordered list
 * whose optional items depend on subscription flags and remote config switches.
 */
package net.calmelor.feature.yard_impl.domain.scenario.intercom.services

import javax.inject.Inject

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow

import net.calmelor.android.feature.yard_impl.R as YardImplR
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.call_api.models.TdHandsetStatus
import net.calmelor.feature.notifications_api.NotificationsFeatureApi
import net.calmelor.feature.yard_data_api.api.enums.YardBlockingType
import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonRelays
import net.calmelor.feature.yard_data_api.api.model.yard.YardAccess
import net.calmelor.feature.yard_data_api.api.model.yard.YardServicesAccess
import net.calmelor.feature.yard_data_api.api.model.yard.YardSubsType
import net.calmelor.feature.yard_data_api.api.utils.isSmartIntercom as isSmartIntercomUtils
import net.calmelor.feature.yard_data_api.api.utils.isSmartIntercomPerAPI
import net.calmelor.feature.yard_data_api.api.utils.isUuidAvailable
import net.calmelor.feature.yard_impl.data.model.intercom.YardIntercomService
import net.calmelor.feature.yard_impl.data.model.intercom.YardIntercomServiceType
import net.calmelor.feature.yard_impl.domain.usecase.auth.getaccessinfo.GetAccessInfoUseCase
import net.calmelor.feature.yard_impl.domain.usecase.auth.getallservicesaccess.GetAllServicesAccessUseCase
import net.calmelor.feature.yard_impl.domain.usecase.intercom.gethandsetstatus.GetHandsetStatusUseCase
import net.calmelor.feature.yard_impl.domain.usecase.intercom.getintercoms.GetIntercomsUseCase
import net.calmelor.feature.yard_impl.domain.usecase.intercom.getmainintercom.GetMainIntercomUseCase
import net.calmelor.library.core_common.models.NotificationKey
import net.calmelor.library.core_common.utils.combine
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager

/**
 * The two vars below are the only mutable state: getListOfServices writes them and hasAccess reads
 * them.
 */
class YardIntercomServicesScenarioImpl @Inject constructor(
    private val notificationsFeatureApi: NotificationsFeatureApi,
    private val getIntercomsUseCase: GetIntercomsUseCase,
    private val getMainIntercomUseCase: GetMainIntercomUseCase,
    private val getHandsetStatusUseCase: GetHandsetStatusUseCase,
    private val accessInfoUseCase: GetAccessInfoUseCase,
    private val resourceProvider: ResourceProvider.Extension,
    private val remoteConfigManager: RemoteSettingsConfigManager,
    private val getAllServicesAccessUseCase: GetAllServicesAccessUseCase,
) : YardIntercomServicesScenario {

    /**
     * Last access info from the combined flow; while both fields are null, hasAccess treats every
     * service as available.
     */
    private var accessInfo: YardAccess? = null
    /**
     * Last per-service access list; hasAccess checks it before accessInfo.
     */
    private var servicesAccess: List<YardServicesAccess>? = null

    /**
     * The sixth source comes from invoking calculateCountNotificationsByKey's result with the yard
     * history key; its count is the last transform argument.
     */
    override fun getListOfServices(): Flow<List<YardIntercomService>?> = combine(
        getIntercomsUseCase(),
        getMainIntercomUseCase(),
        getHandsetStatusUseCase(),
        accessInfoUseCase(),
        getAllServicesAccessUseCase(),
        notificationsFeatureApi.calculateCountNotificationsByKey().invoke(NotificationKey.YARD_HISTORY)
    ) { intercoms, mainIntercom, handset, accessInfo, servicesAccess, notificationCountHistory ->
        this.accessInfo = accessInfo
        // Both fields are set before createListOfServices because the item builders call
        // hasAccess, which reads them; building first would color items from the previous
        // emission. servicesAccess reaches hasAccess only through this field, and the this.
        // qualifier is needed because the lambda parameters share the fields' names.
        this.servicesAccess = servicesAccess
        createListOfServices(
            intercoms,
            mainIntercom,
            handset,
            accessInfo,
            notificationCountHistory
        )
    }

    private fun createListOfServices(
        intercoms: List<DomofonRelays>?,
        mainIntercom: DomofonRelays?,
        handset: TdHandsetStatus?,
        accessInfo: YardAccess?,
        documentsCountHistory: Int?
    ): List<YardIntercomService>? {
        // Without a main intercom the flow emits null rather than an empty list.
        if (mainIntercom != null) {
            // The main intercom must pass both the smart-intercom util check and the uuid check;
            // failing either gives the default list.
            return if (mainIntercom.hasSmartServices()) {
                createListOfSmartServices(
                    intercoms,
                    mainIntercom,
                    handset,
                    accessInfo,
                    documentsCountHistory
                )
            } else {
                createListOfDefaultServices()
            }
        }
        return null
    }

    private fun createListOfSmartServices(
        intercoms: List<DomofonRelays>?,
        mainIntercom: DomofonRelays?,
        handset: TdHandsetStatus?,
        accessInfo: YardAccess?,
        documentsCountHistory: Int?,
    ): List<YardIntercomService> {
        // Uses the per-API smart check across all intercoms, not just the main one; a null list
        // counts as zero. The count only gates the keys-selling item.
        val countSmartIntercoms = intercoms?.filter { intercom -> intercom.isSmartIntercom() }?.size ?: 0
        val hasSmartIntercom = countSmartIntercoms >= 1
        // Pro needs hasUdr true, freeYard false and hasSubscription true, so a UDR subscriber on a
        // free yard gets no Pro item; a null accessInfo makes both flags false.
        val hasPro = accessInfo?.hasUdr == true && accessInfo.freeYard.not() && accessInfo.hasSubscription
        val hasUdr = accessInfo?.hasUdr == true

        // Insertion order is list order: archive, history, handset, optional face ID, grant
        // access, get access, optional keys selling, settings, optional smart home, optional Pro,
        // giving six to ten items.
        val args: MutableList<YardIntercomService> = mutableListOf()
        args.add(getArchiveItem(mainIntercom))
        args.add(getHistoryItem(documentsCountHistory, hasUdr))
        args.add(getHandsetItem(mainIntercom?.uuid, handset))
        if (hasFaceIdAccess(hasUdr)) {
            args.add(getFaceIdItem())
        }
        args.add(grantIntercomAccessItem())
        args.add(getIntercomAccessItem())
        // Needs both the remote switch and at least one intercom passing the per-API smart check.
        if (remoteConfigManager.getKeysSellingAccess() && hasSmartIntercom) {
            args.add(getKeysSellingItem())
        }
        args.add(getSettingsItem())
        if (hasUdr && remoteConfigManager.getYardSmartHomeEnabled()) {
            args.add(getSmartHomeItem())
        }
        // hasPro already implies accessInfo is non-null, but the compiler cannot infer that from a
        // boolean, so this check is needed to read subscriptionType.
        if (hasPro && accessInfo != null) {
            args.add(getProItem(accessInfo.subscriptionType))
        }
        args.toImmutableList()
        return args
    }

    /**
     * Grant access, get access and settings in that order; only grant access takes its colors from
     * hasAccess.
     */
    private fun createListOfDefaultServices() = listOf(
        grantIntercomAccessItem(),
        getIntercomAccessItem(),
        getSettingsItem()
    )

    /**
     * The badge count is capped by getHistoryNotificationCount, and hasUdr travels in params under
     * INTENT_EXTRA_HISTORY_PARAMS.
     */
    private fun getHistoryItem(notificationCount: Int?, hasUdr: Boolean): YardIntercomService {
        return YardIntercomService(
            type = YardIntercomServiceType.HISTORY,
            name = resourceProvider.string(YardImplR.string.yard_intercom_service_history),
            iconRes = YardImplR.drawable.ic_intercom_service_history,
            notificationsCount = getHistoryNotificationCount(notificationCount),
            iconTint = getTintColor(YardBlockingType.INTERCOM_HISTORY),
            textColor = getTextColor(YardBlockingType.INTERCOM_HISTORY),
            params = mapOf(
                INTENT_EXTRA_HISTORY_PARAMS to hasUdr
            )
        )
    }

    /**
     * Payload is the main intercom's uuid, which may be null; colors are fixed rather than taken
     * from hasAccess.
     */
    private fun getHandsetItem(uuid: String?, handset: TdHandsetStatus?) = YardIntercomService(
        type = YardIntercomServiceType.HANDSET,
        name = resourceProvider.string(YardImplR.string.yard_intercom_service_handset),
        iconRes = getIconRes(handset),
        payload = uuid,
        iconTint = R.color.colorBrandBlue,
        textColor = R.color.colorTextPrimaryHeadline,
    )

    /**
     * Payload is the whole main intercom; colors follow access to the archive service.
     */
    private fun getArchiveItem(intercom: DomofonRelays?) = YardIntercomService(
        type = YardIntercomServiceType.ARCHIVE,
        name = resourceProvider.string(YardImplR.string.yard_intercom_service_archive),
        iconRes = YardImplR.drawable.ic_intercom_service_archive,
        payload = intercom,
        iconTint = getTintColor(YardBlockingType.INTERCOM_ARCHIVE),
        textColor = getTextColor(YardBlockingType.INTERCOM_ARCHIVE)
    )

    /**
     * Added only when hasFaceIdAccess allows it; colors follow FACE_ID access.
     */
    private fun getFaceIdItem() = YardIntercomService(
        type = YardIntercomServiceType.FACE_ID,
        name = resourceProvider.string(YardImplR.string.yard_intercom_service_face_id),
        iconRes = YardImplR.drawable.ic_face_id_service,
        iconTint = getTintColor(YardBlockingType.FACE_ID),
        textColor = getTextColor(YardBlockingType.FACE_ID)
    )

    /**
     * Uses fixed brand colors, unlike grant access below, whose colors follow INTERCOM_CODE
     * access.
     */
    private fun getIntercomAccessItem() = YardIntercomService(
        type = YardIntercomServiceType.GET_ACCESS,
        name = resourceProvider.string(YardImplR.string.yard_intercom_service_get_access),
        iconRes = YardImplR.drawable.ic_intercom_service_get_access,
        iconTint = R.color.colorBrandBlue,
        textColor = R.color.colorTextPrimaryHeadline,
    )

    private fun grantIntercomAccessItem() = YardIntercomService(
        type = YardIntercomServiceType.GRANT_ACCESS,
        name = resourceProvider.string(YardImplR.string.yard_intercom_service_grant_access),
        iconRes = YardImplR.drawable.ic_intercom_service_grant_access,
        iconTint = getTintColor(YardBlockingType.INTERCOM_CODE),
        textColor = getTextColor(YardBlockingType.INTERCOM_CODE)
    )

    @DrawableRes
    private fun getIconRes(handset: TdHandsetStatus?): Int {
        // For a null handset the comparison is null == false, which is false, so the regular icon
        // shows; the off icon needs a known status with a block flag set.
        return if (handset?.isEnabled() == false) {
            YardImplR.drawable.ic_intercom_service_handset_off
        } else {
            YardImplR.drawable.ic_intercom_service_handset
        }
    }

    /**
     * Added only under the keys-selling conditions in createListOfSmartServices; colors are fixed.
     */
    private fun getKeysSellingItem() = YardIntercomService(
        type = YardIntercomServiceType.KEYS_SELLING,
        name = resourceProvider.string(YardImplR.string.yard_intercom_service_keys_selling),
        iconRes = R.drawable.ic_smart_key,
        iconTint = R.color.colorBrandBlue,
        textColor = R.color.colorTextPrimaryHeadline
    )

    /**
     * Added only for UDR users with the smart home switch on; colors follow SMART_HOME access.
     */
    private fun getSmartHomeItem() = YardIntercomService(
        type = YardIntercomServiceType.SMART_HOME,
        name = resourceProvider.string(R.string.yard_intercom_service_smart_home),
        iconRes = R.drawable.ic_service_smart_home,
        iconTint = getTintColor(YardBlockingType.SMART_HOME),
        textColor = getTextColor(YardBlockingType.SMART_HOME),
    )

    private fun getSettingsItem() = YardIntercomService(
        type = YardIntercomServiceType.SETTINGS,
        name = resourceProvider.string(YardImplR.string.yard_intercom_service_settings),
        iconRes = R.drawable.ic_gearshape_outline,
        iconTint = R.color.colorBrandBlue,
        textColor = R.color.colorTextPrimaryHeadline
    )

    /**
     * The icon comes from getProIcon; colors are fixed.
     */
    private fun getProItem(subscriptionType: Int) = YardIntercomService(
        type = YardIntercomServiceType.PRO,
        name = resourceProvider.string(R.string.yard_intercom_service_pro),
        iconRes = getProIcon(subscriptionType),
        iconTint = R.color.colorBrandBlue,
        textColor = R.color.colorTextPrimaryHeadline
    )

    /**
     * Null gives 0, anything above DEFAULT_HISTORY_COUNT is cut to it (5 becomes 1), and 0 or
     * negative values pass through unchanged.
     */
    private fun getHistoryNotificationCount(notificationCount: Int?): Int {
        return when {
            notificationCount == null -> 0
            notificationCount > DEFAULT_HISTORY_COUNT -> DEFAULT_HISTORY_COUNT
            else -> notificationCount
        }
    }

    /**
     * Either the operator or the user block flag makes the handset count as disabled.
     */
    private fun TdHandsetStatus.isEnabled() = !operatorBlockCMS && !userBlockCMS

    /**
     * The enabled flag shows face ID for everyone, while the rollout flag adds it only for UDR
     * users: with enabled false and rollout true, a UDR user sees it and others do not.
     */
    private fun hasFaceIdAccess(hasUdr: Boolean): Boolean {
        val hasRollout = hasUdr && remoteConfigManager.getFaceIdRollout()
        return remoteConfigManager.getFaceIdEnabled() || hasRollout
    }

    /**
     * The aliased util import keeps this check apart from the private isSmartIntercom extension
     * below; this pair gates the whole smart list.
     */
    private fun DomofonRelays.hasSmartServices() = isSmartIntercomUtils() && isUuidAvailable()

    /**
     * Used only to count intercoms for the keys-selling item.
     */
    private fun DomofonRelays.isSmartIntercom() = isSmartIntercomPerAPI()

    /**
     * Brand blue when hasAccess allows the service, primary icon color otherwise.
     */
    @ColorRes
    private fun getTintColor(type: YardBlockingType): Int {
        return if (hasAccess(type)) {
            R.color.colorBrandBlue
        } else {
            R.color.colorIconsPrimary
        }
    }

    /**
     * Same rule as getTintColor, choosing headline or secondary text color.
     */
    @ColorRes
    private fun getTextColor(type: YardBlockingType): Int {
        return if (hasAccess(type)) {
            R.color.colorTextPrimaryHeadline
        } else {
            R.color.colorTextSecondary
        }
    }

    /**
     * Only an exact match with the PRO type gets the pro icon; every other value gets the pro plus
     * icon.
     */
    @DrawableRes
    private fun getProIcon(subscriptionType: Int): Int {
        return if (subscriptionType == YardSubsType.PRO.type) {
            R.drawable.ic_service_pro
        } else {
            R.drawable.ic_service_pro_plus
        }
    }

    /**
     * The first servicesAccess entry whose service matches type.service decides via isAvailable.
     * With a null list or no match, a non-null accessInfo decides via hasSubscription, and with
     * neither the service counts as available. An empty list with hasSubscription false therefore
     * gives false.
     */
    private fun hasAccess(type: YardBlockingType): Boolean {
        servicesAccess?.let { access ->
            val service = access.find { it.service == type.service }
            if (service != null) return service.isAvailable
        }
        accessInfo?.let { info ->
            return info.hasSubscription
        }
        return true
    }

    companion object {
        /**
         * Upper bound for the history badge count.
         */
        private const val DEFAULT_HISTORY_COUNT = 1
        /**
         * Params key under which the history item carries hasUdr.
         */
        private const val INTENT_EXTRA_HISTORY_PARAMS = "intent extra history params"
    }
}
