/*
 * Turns remote configuration values into typed getters over an abstract key-value source.
 * Subclasses supply fetching plus the three readers getBoolean, getLong and getString, each keyed
 * by a RemoteSettingsConfigValue, and most public getters here are one-line calls to one of them.
 * Chat qid getters instead look an alias up in a JSON array read through
 * getString(REMOTE_CHAT_QIDS), which Gson parses again on every call; two other getters parse JSON
 * string arrays the same way. A failed parse becomes an empty array, so a missing alias surfaces
 * as NoSuchElementException, except for the push problems qid, which yields null. No state is kept
 * between calls, so how fresh the values are depends on the subclass and on fetchRemoteConfig.
 */
package net.calmelor.library.core_remote_settings

import com.google.gson.Gson
import com.google.gson.JsonObject

import net.calmelor.library.core_common.utils.ResultCallback
import net.calmelor.library.core_remote_settings.data.RemoteSettingsChatQid

/**
 * Declares no fields, so every value is recomputed through the abstract readers on each call, and
 * caching, defaults and thread handling belong to the subclass. Members marked open may be
 * overridden to force or adjust a single value. The rest are final, as Kotlin makes members by
 * default, so their behaviour can only change through the readers they call.
 */
abstract class RemoteSettingsConfigHandler {

    /**
     * The default null sits on the abstract declaration, and Kotlin does not let overrides
     * redeclare it, so callers may omit the callback on any subclass. When the callback fires, and
     * whether getters called afterwards see the fetched values, is decided by the implementation.
     */
    abstract fun fetchRemoteConfig(fetchCallback: ResultCallback? = null)

    /**
     * Takes a plain String key instead of a RemoteSettingsConfigValue, so this lookup bypasses
     * getBoolean and the enum entirely.
     */
    abstract fun getAppServiceVisibility(key: String): Boolean

    /**
     * Hands out the whole configuration as a Gson JsonObject, outside the typed getters below and
     * their enum keys.
     */
    abstract fun getRemoteConfigAsJsonObject(): JsonObject

    /*****************************/
    /******** BOOLEAN ************/
    /****************************/

    protected abstract fun getBoolean(rcValue: RemoteSettingsConfigValue): Boolean
    /**
     * Each boolean getter passes exactly one enum constant to getBoolean. The value, including
     * what comes back for a key that was never fetched, is whatever the subclass returns.
     */
    open fun isEnabledNeuroCall(): Boolean = getBoolean(RemoteSettingsConfigValue.NEURO_CALL_ENABLED)
    open fun isEnabledUserPeerCall(): Boolean =
        getBoolean(RemoteSettingsConfigValue.IS_ENABLED_USER_PEER_CALL)

    /**
     * Open like the call flags above it, so a subclass can force the network test on or off
     * without touching the stored value.
     */
    open fun isEnabledNetworkTest(): Boolean =
        getBoolean(RemoteSettingsConfigValue.IS_ENABLED_NETWORK_TEST)

    /**
     * Backs the time, delay, update and size getters such as getSmartKeysTotalActivationTime and
     * getSearchListSize. Nothing here fixes their units or range, and a value of zero is passed on
     * unchanged.
     */
    protected abstract fun getLong(rcValue: RemoteSettingsConfigValue): Long


    /*****************************/
    /********** STRING ***********/
    /****************************/

    protected abstract fun getString(rcValue: RemoteSettingsConfigValue): String

    /**
     * The URL getters are pass-throughs to getString. Nothing checks that the result is a
     * well-formed URL, so the caller receives exactly what the subclass returns.
     */
    fun getDoctorUrl(): String = getString(RemoteSettingsConfigValue.DOCTOR_URL)
    fun getCompServiceUrl(): String = getString(RemoteSettingsConfigValue.COMP_SERVICE_URL)
    fun getAgreementsUrl(): String = getString(RemoteSettingsConfigValue.AGREEMENTS)
    /**
     * Open, so a subclass may substitute its own store link, while the final URL getters around it
     * can only change through getString.
     */
    open fun getRateAppUrl(): String = getString(RemoteSettingsConfigValue.GOOGLE_RATE_URL)
    open fun getUpdateAppUrl(): String = getString(RemoteSettingsConfigValue.GOOGLE_RATE_URL)
    fun getWifiLoadingUrl(): String = getString(RemoteSettingsConfigValue.WIFI_LANDING_URL)
    fun getPolicyUrl(): String = getString(RemoteSettingsConfigValue.POLICY_URL)
    fun getFeedbackUrl(): String = getString(RemoteSettingsConfigValue.FEEDBACK_URL)
    fun getWifiMapUrl(): String = getString(RemoteSettingsConfigValue.WIFI_MAP_URL)
    open fun getLkWebUrl(): String = getString(RemoteSettingsConfigValue.LK_WEB_URL)

    /*****************************/
    /********** LISTS ************/
    /****************************/

    // Parsed anew on every access; empty if the config value can't be parsed
    private val remoteChatQids: Array<RemoteSettingsChatQid>
        get() {
            // Read through getString like any other value, with no cache, so each qid getter
            // rereads and reparses the whole array. The result follows whatever the subclass holds
            // at that moment, even if the config changes between two qid calls.
            val jsonArray = getString(RemoteSettingsConfigValue.REMOTE_CHAT_QIDS)
            return try {
                // A new Gson instance is built on every access and maps each array element onto
                // RemoteSettingsChatQid by reflection.
                Gson().fromJson(jsonArray, Array<RemoteSettingsChatQid>::class.java)
            } catch (ignore: Exception) {
                // Any Exception, malformed JSON included, collapses to an empty array. After that
                // every getStartBlockId call throws NoSuchElementException and
                // getStartBlockIdIfAvailable returns null.
                emptyArray()
            }
        }


    /*****************************/
    /************ QIDS ***********/
    /****************************/

    fun getInternetPromotionQid(): String = getStartBlockId("internetPromotion")

    /**
     * Qid getters pass a fixed alias, not a config key, to getStartBlockId. It scans
     * remoteChatQids for the first entry whose name equals the alias and returns that entry's
     * startBlockId as text. Example: an entry named promisedPayment with startBlockId 42 makes
     * this return "42". If two entries share that name, the earlier one wins. If none matches, the
     * call throws NoSuchElementException, so callers must handle the exception themselves.
     */
    fun getPromisedQid(): String = getStartBlockId("promisedPayment")
    fun getTariffChangeQid(): String = getStartBlockId("tariffChange")
    fun getKeysQid(): String = getStartBlockId("sellingKeys")
    fun getHandsetQid(): String = getStartBlockId("handset")
    fun getMovieQid(): String = getStartBlockId("cinema")
    fun getStreetOnlineQid(): String = getStartBlockId("streetsOnline")
    fun getSmartParkingQid(): String = getStartBlockId("smartParking")
    fun getDomofonTroubleQid(): String = getStartBlockId("domofonTrouble")
    /**
     * Matching is exact, case-sensitive string equality against the entry name, so this alias must
     * appear in the config spelled exactly as passed here.
     */
    fun getDomofonBlockshemeQid(): String = getStartBlockId("domofonBlockschemeNeabonent")

    /**
     * The yard page block ids use the same throwing lookup as the qids above, so each of these
     * aliases must be present in the chat qid array.
     */
    fun getYardPageIntercomBlockId(): String = getStartBlockId("yardPageIntercom")
    fun getYardPageCamerasBlockId(): String = getStartBlockId("yardPageCameras")
    fun getYardPageHomeCamerasBlockId(): String = getStartBlockId("yardPagePersonalCameras")
    fun getYardPageParkingBlockId(): String = getStartBlockId("yardPageParking")
    /**
     * The only getter that uses getStartBlockIdIfAvailable. An absent pushProblems entry, a failed
     * parse and a startBlockId of 0 all give null instead of an exception. Example: startBlockId 0
     * yields null, while 15 yields "15".
     */
    fun getPushProblemsBlockId(): String? = getStartBlockIdIfAvailable("pushProblems")
    fun getPlanningRemovalBlockId(): String = getStartBlockId("planningRemoval")
    fun getDomofonInstallBlockId(): String = getStartBlockId("domofonInstall")

    fun getPlanningConfirmConnection(): String = getStartBlockId("planningConfirmConnection")

    /**
     * Reads a configured value directly through getString rather than through the alias lookup
     * used by the getters around it.
     */
    fun getServiceIdTransport(): String = getString(RemoteSettingsConfigValue.SERVICE_ID_TRANSPORT)

    fun getGorodWebUrl(): String = getString(RemoteSettingsConfigValue.GOROD_WEB_URL)

    /**
     * Parses the config value as a JSON array of strings, building a fresh Gson and a fresh array
     * on every call. Any parse exception is swallowed and gives an empty array, so an empty result
     * cannot tell a parse failure apart from a list with no entries.
     */
    fun getSmartKeysIdentifiedCityIds(): Array<String> {
        val jsonArray = getString(RemoteSettingsConfigValue.SMART_KEYS_IDENTIFIED_CITY_IDS)
        return try {
            Gson().fromJson(jsonArray, Array<String>::class.java)
        } catch (ignore: Exception) {
            emptyArray()
        }
    }

    /**
     * Plain getString read, unlike the Gson-parsed city id list just above it.
     */
    fun getSmartKeysHelpUrl(): String = getString(RemoteSettingsConfigValue.SMART_KEYS_HELP_URL)

    fun getSmartKeysBlockSchemeQid(): String = getStartBlockId("smartKeysBlockscheme")
    /**
     * Open payment flags let a subclass force a payment method off or on regardless of the stored
     * value.
     */
    open fun getSmartKeysSberPaymentEnabled(): Boolean =
        getBoolean(RemoteSettingsConfigValue.SMART_KEYS_SBER_PAYMENT_ENABLED)

    open fun getSmartKeysSgPaymentEnabled(): Boolean =
        getBoolean(RemoteSettingsConfigValue.SMART_KEYS_SG_PAYMENT_ENABLED)

    open fun getPlanningChatConfirmEnabled(): Boolean =
        getBoolean(RemoteSettingsConfigValue.PLANNING_CHAT_CONFIRM_ENABLED)

    /**
     * Returned as the raw string. Converting it to a number, and handling text that is not a
     * number, is left to the caller.
     */
    fun getSmartKeysPayLimitSum(): String =
        getString(RemoteSettingsConfigValue.SMART_KEYS_PAY_LIMIT_SUM)

    fun getSmartKeysPayLimitMessage(): String =
        getString(RemoteSettingsConfigValue.SMART_KEYS_PAY_LIMIT_MESSAGE)

    /**
     * Read through getLong, so the subclass decides how the stored value becomes a Long.
     */
    fun getSmartKeysTotalActivationTime(): Long =
        getLong(RemoteSettingsConfigValue.SMART_KEYS_TOTAL_ACTIVATION_TIME)

    fun getSmartKeysKeyIdentificationTime(): Long =
        getLong(RemoteSettingsConfigValue.SMART_KEYS_KEY_IDENTIFICATION_TIME)

    fun getSmartKeysMoneyTransferEnabled(): Boolean =
        getBoolean(RemoteSettingsConfigValue.SMART_KEYS_MONEY_TRANSFER_ENABLED)

    /**
     * Uses the throwing lookup, so the smartKeysDelivery alias must be in the chat qid array
     * before this is called.
     */
    fun getSmartKeysCourierDeliveryBlockSchemeQid(): String =
        getStartBlockId("smartKeysDelivery")

    fun getSmartKeysNfcActivationEnabled(): Boolean =
        getBoolean(RemoteSettingsConfigValue.SMART_KEYS_NFC_ACTIVATION_ENABLED)

    fun getSmartKeysNfcCheckEnabled(): Boolean =
        getBoolean(RemoteSettingsConfigValue.SMART_KEYS_NFC_CHECK_ENABLED)

    fun getSmartKeysActivationInAppEnabled(): Boolean =
        getBoolean(RemoteSettingsConfigValue.SMART_KEYS_ACTIVATION_IN_APP_ENABLED)

    fun getSmartKeysMarketplaceBannerEnabled(): Boolean =
        getBoolean(RemoteSettingsConfigValue.SMART_KEYS_MARKETPLACE_BANNER_ENABLED)

    fun getSmartKeysMarketplaceBannerUrl(): String =
        getString(RemoteSettingsConfigValue.SMART_KEYS_MARKETPLACE_BANNER_URL)

    /**
     * Final flag getter: its value changes only through the subclass's getBoolean.
     */
    fun getWalletEnabled(): Boolean =
        getBoolean(RemoteSettingsConfigValue.WALLET_ENABLED)

    fun getPayMethodSberQrEnabled(): Boolean =
        getBoolean(RemoteSettingsConfigValue.PAY_METHOD_SBER_QR_ENABLED)

    open fun getPayMethodSberPayEnabled(): Boolean =
        getBoolean(RemoteSettingsConfigValue.PAY_METHOD_SBER_PAY_ENABLED)

    /**
     * Comes from getLong, like the other numeric settings. Any interval meaning is applied by the
     * caller.
     */
    fun getIntercomImageUpdate(): Long =
        getLong(RemoteSettingsConfigValue.INTERCOM_IMAGE_UPDATE)

    fun getIntercomVoipSettingForAll(): Boolean =
        getBoolean(RemoteSettingsConfigValue.INTERCOM_VOIP_SETTING_ALL)

    fun getIntercomUseDtmf(): Boolean =
        getBoolean(RemoteSettingsConfigValue.INTERCOM_USE_DTMF)

    fun getStreetsOnlineId(): String = getString(RemoteSettingsConfigValue.STREETS_ONLINE_ID)

    fun getStreetsOnlineAllId(): String = getString(RemoteSettingsConfigValue.STREETS_ONLINE_ALL_ID)

    /**
     * The subscriber and non-subscriber chat qids resolve through the same throwing lookup, so
     * both aliases need entries in the array.
     */
    fun getSubscriberChatQid(): String = getStartBlockId("defaultStp")

    fun getNotSubscriberChatQid(): String = getStartBlockId("defaultOtp")

    fun getAbonentChatQid(): String = getStartBlockId("abonentChatQid")

    fun getNonAbonentChatQid(): String = getStartBlockId("nonAbonentChatQid")

    fun getNotValidAddressChatQid(): String = getStartBlockId("planingNotValAddress")

    fun getCompanyAddressChatQid(): String = getStartBlockId("getCompanyAddress")

    fun getDefaultPayEmail(): String = getString(RemoteSettingsConfigValue.DEFAULT_EMAIL)

    /**
     * The review flag and the review type further down are separate keys, so one can be set
     * without the other.
     */
    fun getAppReviewEnabled(): Boolean =
        getBoolean(RemoteSettingsConfigValue.ANDROID_APP_REVIEW_ENABLED)

    /**
     * These two ACRA getters only report configured booleans. Nothing in this class switches crash
     * reporting on or off.
     */
    fun getEnableACRA(): Boolean = getBoolean(RemoteSettingsConfigValue.ENABLE_ACRA)

    fun getEnableACRAVerboseMode(): Boolean = getBoolean(RemoteSettingsConfigValue.ENABLE_ACRA_VERBOSE_MODE)

    fun getAppReviewType(): String =
        getString(RemoteSettingsConfigValue.ANDROID_APP_REVIEW_TYPE)

    /**
     * Another getLong-backed value, read fresh on each call like the smart keys timings above.
     */
    fun getYardKeyIdentificationTime(): Long =
        getLong(RemoteSettingsConfigValue.YARD_KEY_IDENTIFICATION_TIME)

    fun getYardCallAuthEnabled(): Boolean =
        getBoolean(RemoteSettingsConfigValue.YARD_CALL_AUTH_ENABLED)

    fun getYardElevatorEnabled(): Boolean =
        getBoolean(RemoteSettingsConfigValue.YARD_ELEVATOR_ENABLED)

    fun getYardBlockingInfo(): String =
        getString(RemoteSettingsConfigValue.YARD_BLOCKING_INFO)

    fun getYardInternetSellingBanner(): String =
        getString(RemoteSettingsConfigValue.YARD_INTERNET_SELLING_BANNER)

    fun getYardSellingUrl(): String =
        getString(RemoteSettingsConfigValue.YARD_SELLING_URL)

    fun getYardManagementUrl(): String =
        getString(RemoteSettingsConfigValue.YARD_MANAGEMENT_URL)

    fun getYardCamsMapUrl(): String =
        getString(RemoteSettingsConfigValue.YARD_CAMS_MAP_URL)

    /**
     * Each personal camera flag reads its own key, so enabling one camera feature does not imply
     * any other.
     */
    fun getPersonalCamsEnabled(): Boolean =
        getBoolean(RemoteSettingsConfigValue.PERSONAL_CAMS_ENABLED)

    fun getYardCamsMapEnabled(): Boolean =
        getBoolean(RemoteSettingsConfigValue.YARD_CAMS_MAP_ENABLED)

    fun getYardCamsMapAccess(): Boolean =
        getBoolean(RemoteSettingsConfigValue.YARD_CAMS_MAP_ACCESS)

    fun getPersonalCamsWebRtcEnabled(): Boolean =
        getBoolean(RemoteSettingsConfigValue.PERSONAL_CAMS_WEBRTC_ENABLED)

    fun getPersonalCamsSleepModeEnabled(): Boolean =
        getBoolean(RemoteSettingsConfigValue.PERSONAL_CAMS_SLEEP_MODE_ENABLED)

    /**
     * Returned as one raw string. Splitting it into individual camera types is up to the caller.
     */
    fun getPlayerReportsSupportedCameraTypes(): String =
        getString(RemoteSettingsConfigValue.PLAYER_REPORTS_SUPPORTED_CAMERA_TYPES)

    fun getPlayerReportSettingsEnabled(): Boolean =
        getBoolean(RemoteSettingsConfigValue.PLAYER_REPORT_SETTINGS_ENABLED)

    fun getGroupReportsEnabled(): Boolean =
        getBoolean(RemoteSettingsConfigValue.GROUP_REPORTS_ENABLED)

    fun getMerchantInjectionCode(): String =
        getString(RemoteSettingsConfigValue.MERCHANT_INJECTION_CODE)

    fun getRemoteAppIcon(): String =
        getString(RemoteSettingsConfigValue.REMOTE_APP_ICON)

    fun getSelectAddressHelpUrl(): String =
        getString(RemoteSettingsConfigValue.SELECT_ADDRESS_HELP_URL)

    /**
     * Block scheme qid uses the throwing lookup, while the help flag below it is a separate open
     * boolean.
     */
    fun getParentalControlBlockSchemeQid(): String = getStartBlockId("parentalControl")
    open fun getParentalControlHelpEnabled(): Boolean =
        getBoolean(RemoteSettingsConfigValue.PARENTAL_CONTROL_HELP_ENABLED)

    fun getYardSubscriptionAgreementsUrl(): String =
        getString(RemoteSettingsConfigValue.YARD_SUBSCRIPTION_AGREEMENTS_URL)

    fun getHomeScreenOnBoardingUrl(): String =
        getString(RemoteSettingsConfigValue.HOME_SCREEN_ON_BOARDING_URL)

    fun getCompServiceQid(): String = getStartBlockId("compService")

    fun getTaxiUrl(): String =
        getString(RemoteSettingsConfigValue.TAXI_URL)


    /**
     * Open flags in this group can be overridden per subclass, while the neighbouring URL getters
     * are final.
     */
    open fun getFavoriteEditorAccess(): Boolean =
        getBoolean(RemoteSettingsConfigValue.FAVORITE_EDITOR_ACCESS)

    open fun getNightModeEnabled(): Boolean =
        getBoolean(RemoteSettingsConfigValue.NIGHT_MODE_ENABLED)

    fun getSchoolMealUrl(): String =
        getString(RemoteSettingsConfigValue.SCHOOL_MEAL_URL)

    fun getPromotionsLandingEnabled(): Boolean =
        getBoolean(RemoteSettingsConfigValue.IS_PROMOTIONS_LANDING_ENABLED)

    fun getPromotionsLandingUrl(): String =
        getString(RemoteSettingsConfigValue.PROMOTIONS_LANDING_URL)

    open fun getCalmelorCinameEnabled(): Boolean =
        getBoolean(RemoteSettingsConfigValue.CALMELOR_CINEMA_ENABLE)

    /**
     * Open string values returned unparsed exactly as stored, so a subclass may supply a different
     * default list format.
     */
    open fun getDefaultHomeServices(): String =
        getString(RemoteSettingsConfigValue.DEFAULT_HOME_SCREEN_SERVICES)

    open fun getDefaultCityMenuServices(): String =
        getString(RemoteSettingsConfigValue.DEFAULT_CITY_MENU_SERVICES)

    open fun getSocialNetworks(): String =
        getString(RemoteSettingsConfigValue.IS_SOCIAL_NETWORKS)

    fun getYardCamsServiceUrl(): String =
        getString(RemoteSettingsConfigValue.SERVICE_YARD_CAMS_URL)

    /**
     * Uses the throwing lookup, like the other qid getters.
     */
    fun getConnectionKtvQid(): String = getStartBlockId("connectionKtvChat")

    fun getSearchListSize(): Long = getLong(RemoteSettingsConfigValue.SEARCH_LIST_SIZE)

    fun getBuyMoreSocketsUrl(): String = getString(RemoteSettingsConfigValue.BUY_MORE_SOCKETS_URL)

    open fun getSmartSocketsInServices(): Boolean = getBoolean(RemoteSettingsConfigValue.SMART_SOCKETS_IN_SERVICES_ENABLED)

    /**
     * Has no declared type, so it returns String only because getString does. The same holds for
     * the other getters in this class with inferred return types.
     */
    fun getRemoteStrings() = getString(RemoteSettingsConfigValue.REMOTE_STRINGS)

    open fun getAppNativeServices(): String =
        getString(RemoteSettingsConfigValue.APP_NATIVE_SERVICES)

    fun getGoogleAutoPayEnabled(): Boolean =
        getBoolean(RemoteSettingsConfigValue.GOOGLE_AUTOPAY_ENABLED)

    /**
     * Inferred Boolean from getBoolean. The onboarding delay just below is a separate Long key.
     */
    fun getShowcaseOnboarding() = getBoolean(RemoteSettingsConfigValue.SHOWCASE_ONBOARDING_ENABLED)


    fun getPromotionsOnBoardingDelay(): Long =
        getLong(RemoteSettingsConfigValue.PROMOTIONS_ONBOARDING_DELAY)

    fun getPromotionsOnBoardingEnabled(): Boolean =
        getBoolean(RemoteSettingsConfigValue.PROMOTIONS_ONBOARDING_ENABLED)

    fun getHomeStoriesOnBoardingEnabled(): Boolean =
        getBoolean(RemoteSettingsConfigValue.HOME_STORIES_ONBOARDING_ENABLED)

    fun getPromotionsOnBoardingUrl(): String =
        getString(RemoteSettingsConfigValue.PROMOTIONS_ONBOARDING_URL)


    /**
     * Open, so a subclass can choose between tariff screens without the remote value.
     */
    open fun getTariffAvailableNewScreen(): Boolean =
        getBoolean(RemoteSettingsConfigValue.TARIFF_AVAILABLE_FRAGMENT_SCREEN)

    fun getFaceIdEnabled(): Boolean =
        getBoolean(RemoteSettingsConfigValue.FACE_ID_ENABLED)

    fun getFaceIdRollout(): Boolean =
        getBoolean(RemoteSettingsConfigValue.FACE_ID_ROLLOUT)

    fun getFaceIdAgreementUrl(): String =
        getString(RemoteSettingsConfigValue.FACE_ID_AGREEMENT_URL)

    fun getPayAlertVisibility(): Boolean =
        getBoolean(RemoteSettingsConfigValue.PAY_ALERT_VISIBILITY)

    fun getPayAlertText(): String =
        getString(RemoteSettingsConfigValue.PAY_ALERT_TEXT)

    fun getPaymentAlertText(): String =
        getString(RemoteSettingsConfigValue.PAYMENT_ALERT_TEXT)

    fun getProfileShowAddressConfirm(): Boolean =
        getBoolean(RemoteSettingsConfigValue.PROFILE_SHOW_ADDRESS_CONFIRM)

    fun getProfileShowAddressYardConfirm(): Boolean =
        getBoolean(RemoteSettingsConfigValue.PROFILE_SHOW_ADDRESS_YARD_CONFIRM)

    fun getPlannedConditions(): String =
        getString(RemoteSettingsConfigValue.PLANNED_CONDITIONS)

    fun getPromotionsConfirmScreenCallInformation(): String =
        getString(RemoteSettingsConfigValue.PROMOTIONS_CONFIRM_SCREEN_CALL_INFORMATION)

    /**
     * Same parse-or-empty pattern as getSmartKeysIdentifiedCityIds, applied to
     * GOOGLE_PAY_CARD_NETWORKS. It builds a fresh Gson and a fresh array on each call, and any
     * exception gives an empty array.
     */
    fun getGooglePayCardsNetwork(): Array<String> {
        val jsonArray = getString(RemoteSettingsConfigValue.GOOGLE_PAY_CARD_NETWORKS)
        return try {
            Gson().fromJson(jsonArray, Array<String>::class.java)
        } catch (ignore: Exception) {
            emptyArray()
        }
    }

    open fun getKeysSellingAccess(): Boolean =
        getBoolean(RemoteSettingsConfigValue.KEYS_SELLING_ACCESS)

    /**
     * The balance, lk and tv qids all use the throwing lookup, so each alias must exist in the
     * chat qid array.
     */
    fun getBalanceQid(): String = getStartBlockId("balance")

    fun getLkQid(): String = getStartBlockId("lk")

    fun getTvQid(): String = getStartBlockId("tv")

    fun getProcessingEnabled(): Boolean = getBoolean(RemoteSettingsConfigValue.PROCESSING_ENABLED)

    fun getInviteFriendUrl(): String = getString(RemoteSettingsConfigValue.INVITE_FRIEND_URL)

    fun getInternetIconName(): String = getString(RemoteSettingsConfigValue.INTERNET_ICON_NAME)

    fun getBonusIconName(): String = getString(RemoteSettingsConfigValue.BONUS_ICON_NAME)

    fun getInternetIconTrack(): String = getString(RemoteSettingsConfigValue.INTERNET_ICON_TRACK)

    /**
     * Open boolean, overridable per subclass like the other open flags.
     */
    open fun isEnableAutoPaymentLk(): Boolean = getBoolean(RemoteSettingsConfigValue.IS_ENABLE_AUTO_PAYMENT_LK)

    fun getDomofonHistoryChatQid(): String = getStartBlockId("domofonHistory")

    fun getCancelSamoplanChatQid(): String = getStartBlockId("cancelSamoplan")

    /**
     * Open, so a subclass may force this sign-in option off whatever the remote value says.
     */
    open fun isEnableAuthByTelegram(): Boolean =
        getBoolean(RemoteSettingsConfigValue.IS_ENABLE_AUTH_BY_TELEGRAM)

    fun isStreetBannerShow(): Boolean =
        getBoolean(RemoteSettingsConfigValue.IS_STREET_BANNER_SHOW)

    fun isNeedShowNewPromotions(): Boolean =
        getBoolean(RemoteSettingsConfigValue.IS_NEED_SHOW_NEW_PROMOTIONS)

    open fun getSplashAnimation(): String = getString(RemoteSettingsConfigValue.SPLASH_ANIMATION)

    fun getSelfPlanningNeedButtonDetailText(): Boolean =
        getBoolean(RemoteSettingsConfigValue.SELF_PLANNING_NEED_BUTTON_DETAIL_TEXT)

    /**
     * Uses the throwing lookup, keyed by the alias planningAbonentExistChat.
     */
    fun getSelfPlanningAbonentExistChatQid(): String = getStartBlockId("planningAbonentExistChat")

    fun getSmartKeysGortransPageUrl() =
        getString(RemoteSettingsConfigValue.SMART_KEYS_GORTRANS_PAGE_URL)

    fun getQuickPlanningEnabled() = getBoolean(RemoteSettingsConfigValue.QUICK_PLANNING_ENABLED)

    fun getHidePlanningPromotionsEnabled() =
        getBoolean(RemoteSettingsConfigValue.HIDE_PLANNING_PROMOTIONS_ENABLED)

    /**
     * Open with an inferred Boolean type, so overriding it must keep that return type.
     */
    open fun isNewServiceManagement() =
        getBoolean(RemoteSettingsConfigValue.IS_NEW_SERVICE_MANAGEMENT)

    fun isConfirmLoginEnabled() =
        getBoolean(RemoteSettingsConfigValue.IS_CONFIRM_LOGIN_ENABLED)

    open fun isWithCheckPromotionsMethods() =
        getBoolean(RemoteSettingsConfigValue.IS_WITH_CHECK_PROMOTIONS_METHODS)

    fun getSelfPlanningTransferConnectionEnabled() =
        getBoolean(RemoteSettingsConfigValue.SELF_PLANNING_TRANSFER_CONNECTION_ENABLED)

    fun getSelfPlanningEquipmentCreditEnabled() =
        getBoolean(RemoteSettingsConfigValue.SELF_PLANNING_EQUIPMENT_CREDIT_ENABLED)

    open fun getCallYourselfAuthEnabled() =
        getBoolean(RemoteSettingsConfigValue.CALL_YOURSELF_AUTH_ENABLED)

    open fun getStatusAppealCardEnabled() =
        getBoolean(RemoteSettingsConfigValue.STATUS_APPEAL_CARD_ENABLED)

    /**
     * Each selling banner placement has its own key, so each screen's banner is switched
     * independently.
     */
    fun getShowSellingBannerLk() =
        getBoolean(RemoteSettingsConfigValue.SHOW_SELLING_BANNER_LK)

    fun getShowSellingBannerCall() =
        getBoolean(RemoteSettingsConfigValue.SHOW_SELLING_BANNER_CALL)

    fun getShowSellingBannerPromisedPayment() =
        getBoolean(RemoteSettingsConfigValue.SHOW_SELLING_BANNER_PROMISED_PAYMENT)

    fun getShowSellingBannerExpenses() =
        getBoolean(RemoteSettingsConfigValue.SHOW_SELLING_BANNER_EXPENSES)

    fun getShowSellingBannerServicesManagement() =
        getBoolean(RemoteSettingsConfigValue.SHOW_SELLING_BANNER_SERVICES_MANAGEMENT)

    fun getShowSellingBannerYardDomofon() =
        getBoolean(RemoteSettingsConfigValue.SHOW_SELLING_BANNER_YARD_DOMOFON)

    fun getShowSellingBannerSearch() =
        getBoolean(RemoteSettingsConfigValue.SHOW_SELLING_BANNER_SEARCH)

    fun getShowSellingBannerYardHandset() =
        getBoolean(RemoteSettingsConfigValue.SHOW_SELLING_BANNER_YARD_HANDSET)

    fun getShowSellingBannerYardSharedAccess() =
        getBoolean(RemoteSettingsConfigValue.SHOW_SELLING_BANNER_YARD_SHARED_ACCESS)

    fun getShowSellingBannerYardParking() =
        getBoolean(RemoteSettingsConfigValue.SHOW_SELLING_BANNER_YARD_PARKING)

    fun getShowSellingBannerProfileSharedAccess() =
        getBoolean(RemoteSettingsConfigValue.SHOW_SELLING_BANNER_PROFILE_SHARED_ACCESS)

    fun getShowSellingBannerAddressManagement() =
        getBoolean(RemoteSettingsConfigValue.SHOW_SELLING_BANNER_ADDRESS_MANAGEMENT)

    fun getShowSellingBannerStreets() =
        getBoolean(RemoteSettingsConfigValue.SHOW_SELLING_BANNER_STREETS)

    fun getShowSellingTransportCard() =
        getBoolean(RemoteSettingsConfigValue.SHOW_SELLING_BANNER_TRANSPORT_CARD)

    /**
     * Open with an inferred return type, like the other unannotated flags below.
     */
    open fun isNewServiceAvailable() =
        getBoolean(RemoteSettingsConfigValue.IS_NEW_SERVICES_AVAILABLE)

    fun getChatGptUrl() =
        getString(RemoteSettingsConfigValue.CHAT_GPT_URL)

    /**
     * Returns the String from getString, not a Boolean.
     */
    fun isChatGptTitle() =
        getString(RemoteSettingsConfigValue.IS_CHAT_GPT_TITLE)

    fun getChatGptDisclaimer() =
        getString(RemoteSettingsConfigValue.CHAT_GPT_DISCLAIMER)

    open fun getShowSearchBarMainScreen() =
        getBoolean(RemoteSettingsConfigValue.SHOW_SEARCH_BAR_MAIN_SCREEN)

    open fun getShowCallBackButtonPromotions() =
        getBoolean(RemoteSettingsConfigValue.SHOW_CALL_BACK_BUTTON_PROMOTIONS)

    /**
     * Open flag, kept separate from the push problems block id, which comes from the nullable qid
     * lookup.
     */
    open fun getPushProblemInfoEnabled() =
        getBoolean(RemoteSettingsConfigValue.PUSH_PROBLEM_INFO_ENABLED)

    open fun getMultiplePushHandlersEnabled() =
        getBoolean(RemoteSettingsConfigValue.MULTIPLE_PUSH_HANDLERS_ENABLED)

    open fun getServiceChooseHeroAccess() =
        getBoolean(RemoteSettingsConfigValue.SERVICE_CHOOSE_HERO_ACCESS)

    open fun getShowTransportCardLastOpening() =
        getBoolean(RemoteSettingsConfigValue.SHOW_LAST_OPENING_TRANSPORT_CARD)

    open fun isNewZhkhAvailable() =
        getBoolean(RemoteSettingsConfigValue.IS_NEW_ZHKH_AVAILABLE)

    /**
     * Open boolean with an inferred type, overridable per subclass.
     */
    open fun getSelfPlanningAbonentAndRemoveEnabled() =
        getBoolean(RemoteSettingsConfigValue.SELF_PLANNING_ABONENT_AND_REMOVE_ENABLED)

    open fun getReferralLinkPay() =
        getString(RemoteSettingsConfigValue.REFERRAL_LINK_PAY)

    open fun isEnabledReferralLinkPay() =
        getBoolean(RemoteSettingsConfigValue.IS_ENABLED_REFERRAL_LINK_PAY)

    open fun getShowRunningLine() =
        getBoolean(RemoteSettingsConfigValue.SHOW_RUNNING_LINE)

    open fun getShowAdvertisingBottomSheet() =
        getBoolean(RemoteSettingsConfigValue.SHOW_ADVERTISING_BOTTOM_SHEET)

    open fun getShowAdvertisingOnBoarding() =
        getBoolean(RemoteSettingsConfigValue.SHOW_ADVERTISING_ONBOARDING)

    /**
     * Open, returned as stored text with no formatting applied.
     */
    open fun getSelfPlanCablePriceInfoText() =
        getString(RemoteSettingsConfigValue.SELF_PLAN_CABEL_PRICE_INFO_TEXT)

    open fun isAddressAliasVisible() =
        getBoolean(RemoteSettingsConfigValue.IS_ADDRESS_ALIAS_VISIBLE)

    fun getAliasOnboardingImageUrl() =
        getString(RemoteSettingsConfigValue.ALIAS_ONBOARDING_IMAGE_URL)

    /**
     * Open boolean, so a subclass can choose the main screen layout without the remote value.
     */
    open fun isServiceManagementShowOnMainScreen() =
        getBoolean(RemoteSettingsConfigValue.IS_SERVICE_MANAGEMENT_SHOW_ON_MAIN_SCREEN)

    /**
     * The three link getters are open, so a subclass may hard-code its own legal links.
     */
    open fun getPersonalDataPolicyLink() =
        getString(RemoteSettingsConfigValue.PERSONAL_DATA_POLICY_LINK)

    open fun getPrivacyDefLink() =
        getString(RemoteSettingsConfigValue.PRIVACY_DEF_LINK)

    open fun getAgreementLink() =
        getString(RemoteSettingsConfigValue.AGREEMENT_LINK)

    open fun getAutopayAlertShowCard() =
        getBoolean(RemoteSettingsConfigValue.AUTOPAY_ALERT_SHOW_CARD)

    open fun getAutopayAlertShowSberPay() =
        getBoolean(RemoteSettingsConfigValue.AUTOPAY_ALERT_SHOW_SBER_PAY)

    open fun isV2TicketMakeApplication() =
        getBoolean(RemoteSettingsConfigValue.IS_V2_TICKET_MAKE_APPLICATION)

    /**
     * Final flag, with its type inferred from getBoolean.
     */
    fun isApiScreenConfirmPromotionsShow() =
        getBoolean(RemoteSettingsConfigValue.IS_API_SCREEN_CONFIRM_PROMOTIONS_SHOW)

    fun getYardSmartHomeEnabled() =
        getBoolean(RemoteSettingsConfigValue.YARD_SMART_HOME_ENABLED)

    /**
     * The three smart home values are raw strings from getString with no parsing.
     */
    fun getConnectYandexSmartHomeWebView() =
        getString(RemoteSettingsConfigValue.CONNECT_YANDEX_SMART_HOME_WEB_VIEW)

    fun getConnectYandexSmartHomeStories() =
        getString(RemoteSettingsConfigValue.CONNECT_YANDEX_SMART_HOME_STORIES)

    fun getScheduleYandexSmartHomeStories() =
        getString(RemoteSettingsConfigValue.SCHEDULE_YANDEX_SMART_HOME_STORIES)

    /**
     * Open flag, so a subclass can disable ringtone changes locally.
     */
    open fun isEnabledChangeRingtone() =
        getBoolean(RemoteSettingsConfigValue.IS_ENABLED_CHANGE_RINGTONE)

    /***
     * Returns qid given its name. Name is not qid's startBlockId but rather some alias for reference
     * Throws NoSuchElementException if no such name
     */

    private fun getStartBlockId(name: String): String =
        remoteChatQids.first { it.name == name }.startBlockId.toString()

    /***
     * Same as getStartBlockId() but returns null if no such name or if its startBlockId is 0
     */
    private fun getStartBlockIdIfAvailable(name: String): String? =
        remoteChatQids.find { it.name == name }?.startBlockId?.let { if (it == 0) null else it.toString() }

    /**
     * Returned as a raw string. This getter neither parses nor checks its content.
     */
    fun getCustomCertInject(): String = getString(RemoteSettingsConfigValue.CUSTOM_CERT_INJECT)

}
