/*
 * Defines string tags as compile-time constants grouped by section, one per screen or action. Code
 * that matches these tags sees only the string, so spelling and case must match exactly, and two
 * constants with the same value cannot be told apart. Several names here differ from their values,
 * and some values are shared. Because const vals are inlined at every use site, a changed value
 * reaches other modules only after they are recompiled.
 */
package net.calmelor.library.core_navigation

/**
 * Object which contains all application components by it's tags
 * (tag using in navigation to identifier page)
 */
object Components {

    /**
     * ROOT and ROOT_ACTIVITY are different strings, "Root" and "RootActivity", so matching one
     * never matches the other.
     */
    const val ROOT = "Root"
    const val HOME = "Home"
    const val CALL = "Call"

    const val AUTH = "AuthLogin"

    const val ORDER_CALL = "OrderCall"
    const val ROOT_ACTIVITY = "RootActivity"

    /**
     * ROOT_SUPPORT has the value "Support", the same as TECH_SUPPORT_APPEAL_ALIAS further down, so
     * the two resolve to one tag wherever only the string is compared.
     */
    const val ROOT_SUPPORT = "Support"

    const val SCHEDULER = "Scheduler"

    const val ONBOARDING = "Onboarding"
    const val LAUNCH_SCREEN = "LaunchScreen"
    const val NOTIFICATIONS = "Notifications"
    const val NOTIFICATIONS_SETTINGS = "NotificationsSettings"

    /**
     * Unlike the mixed-case tags around it, PAGE_NUM_KEY holds its own name in upper case.
     */
    const val PAGE_NUM_KEY = "PAGE_NUM_KEY"

    // ChatGPT

    const val CHAT_GPT = "ChatGpt"

    //Домофон
    const val DOMOFONS = "Domofons"

    const val WIFI = "WiFi"
    const val STREETS_ONLINE = "StreetsOnline"

    //Cameras / Goroda
    const val GOROD = "Gorod"

    const val SMART_HOME = "SmartHome"

    //Параметры для экрана камеры
    const val HOME_CAMERAS_ADD = "HomeCamerasAdd"

    const val HOME_CAMERAS_UPDATE = "HomeCamerasUpdate"
    const val CHAT = "Chat"

    /** domofono talks */
    const val HOME_CHAT = "HomeChat"

    const val INTERCOM_WIDGET_MANUAL = "IntercomWidgetManual"
    const val DETAILS_ARCHIVE = "DetailsArchive"

    const val STORIES_BROWSER = "StoriesBrowser"

    const val STORIES_FAVORITE = "StoriesFavorite"

    const val NOTIFICATION_DETAIL = "NotificationDetail"

    const val ARCHIVE_MANAGEMENT = "ArchiveManagement"
    const val ARCHIVE_SUBSCRIPTION_SELLING = "ArchiveSubscriptionSelling"

    const val PARENTAL_CONTROL = "ParentalControl"
    const val SYNCHRONIZATION = "Synchronization"
    const val FOR_DEVELOPERS = "ForDevelopers"
    const val CUSTOMIZATION = "Customization"

    // Auth
    const val AFTER_AUTH = "AfterAuth"
    const val YARD_AUTH = "YardAuth"
    const val AUTO_PAY = "AutoPay"
    const val AUTO_PAY_TERMS = "AutoPayTerms"

    /**
     * START_SCREEN is the snake-case "start_screen", while HOME_START_SCREEN below is
     * "StartScreen", so the two never match each other.
     */
    const val START_SCREEN = "start_screen"

    /** Start screen for home app section */
    const val HOME_START_SCREEN = "StartScreen"

    const val COMP_SERVICE = "CompService"
    const val SERVICES = "Services"

    const val COUNTERS = "Counters"

    // Pay
    const val PAY = "Pay"

    // Profile
    const val PROFILE = "Profile"
    const val PROFILE_SETTINGS = "ProfileSettings"
    /**
     * PROFILE_SETTINGS_ALIAS is the shorter "Settings", a separate value from "ProfileSettings"
     * above it.
     */
    const val PROFILE_SETTINGS_ALIAS = "Settings"
    const val PROFILE_MANAGE_ADDRESS = "ProfileManageAddress"
    const val PROFILE_MANAGE_CONTRACT = "ProfileContracts"
    const val PROFILE_MANAGE_ACCESS = "ProfileManageAccess"
    const val PROFILE_SHARING_ACCESS = "ProfileSharingAccess"
    const val PROFILE_ADDRESS = "ProfileAddress"
    const val PROFILE_EDIT = "ProfileEdit"

    // Address
    const val ADDRESS = "Address"
    const val ADDRESS_SELECTOR = "AddressSelector"

    // Main page banners
    const val ACTIVATION_KEYS_NFC = "ActivationKeysNfc"
    const val ACTIVATION_KEYS_QR_CODE = "ActivationKeysQrCode"
    const val ACTIVATION_KEYS_INTERCOM = "ActivationKeysIntercom"
    const val ACTIVATION_KEYS_SELECTION = "ActivationKeysSelection"

    /**
     * Основной раздел
     */
    //Городские услуги
    const val TAXI = "TaxiOrder"

    //Оплата
    const val PAY_OFFER = "PayOffer"
    const val PAY_PLACES = "PayPlaces"
    const val INSTALLMENTS = "Installments"

    //Поддержка
    const val TECH_SUPPORT_APPEAL = "TechSupport"
    const val ZHKH = "Appeals"
    const val ZHKH_NEW = "AppealsNew"
    const val APPEAL_BOTTOM_SHEET = "AppealBottomSheet"
    const val INCIDENTS_RATE = "IncidentsRate"

    /**
     * Раздел тарифы и скидки
     */
    const val TARIFFS = "Tariffs"
    /**
     * Names and values diverge here, for example TARIFFS_CONNECTION holds "DetailTariff", so trace
     * a tag by its value rather than its constant name.
     */
    const val TARIFFS_NEW = "TariffsNew"
    const val TARIFFS_CHANGE = "ChangeTariff"
    const val TARIFFS_CONNECTION = "DetailTariff"

    //Мой двор
    const val YARD_ROOT = "YardRoot"
    const val YARD_ELEVATOR_WEB = "YardElevatorWeb"
    const val YARD_SHARE_VIDEO = "YardShareVideo"
    const val YARD_VIDEO_LIST = "YardVideoList"
    const val YARD_VIDEO_CONTROL_MAP = "YardVideoControlMap"

    // Pay TV
    const val TV = "Tv"
    const val TV_PROGRAMS = "TvPlayer"
    const val TV_CHANNEL = "TvChannel"

    // Kino
    const val CINEMA = "Cinema"

    // News
    const val NEWS = "News"

    const val ACTION_REQUEST_AUTOSTART = "ActionRequestAutostart"
    const val ACTION_REQUEST_NOTIFICATIONS = "ActionRequestNotifications"

    const val SMART_SOCKETS = "SmartSockets"

    //More blocks
    const val MORE = "More"
    /**
     * CHAT_GPT_CALL holds "NeuroCall", while CHAT_GPT holds "ChatGpt"; the two share nothing in
     * their values.
     */
    const val CHAT_GPT_CALL = "NeuroCall"
    const val ALL_SERVICES = "AllServices"
    const val FAVORITE_EDITOR = "FavoriteEditor"
    const val EDITOR = "Editor"
    const val CONTACTS = "Contacts"
    const val STOCK = "Stock"
    const val DOCTOR = "Doctor"
    const val GARBAGE = "Garbage"
    const val PARKING = "Parking"
    const val PARKING_ITEM = "ParkingItem"
    const val PROMOTIONS = "Promotions"
    const val PROMOTIONS_BONUS = "PromotionsBonus"
    const val PROMOTIONS_INFO = "PromotionsInfo"
    const val DOMOFONS_PRELOAD = "DomofonsPreload"
    const val DOMOFONS_DETAILS = "DomofonsDetails"
    const val PRIVATE_SECTOR = "DomofonPrivate"
    const val DOMOFON_HISTORY = "DomofonHistory"
    const val DOMOFON_NOTIFICATIONS_SETTINGS = "DomofonNotificationsSettings"
    const val DOMOFON_SETTINGS = "DomofonSettings"
    const val YARD = "MyYard"
    const val PROMOTIONS_LANDING = "PromotionsLanding"

    const val PREVIEW_FRAGMENT_VIDEO = "PreviewFragmentVideo"
    const val LK = "LK"
    const val PERSONAL_ACCOUNT_SECTION_LK = "PersonalAccount"
    const val PERSONAL_ACCOUNT_SECTION_INVOICE_DETAILS = "DetailHistory"
    const val PERSONAL_ACCOUNT_SECTION_PROMISED_PAYMENT = "PromisedPay"
    const val PERSONAL_ACCOUNT_SECTION_SERVICE_MANAGEMENT = "ServiceManagement"
    const val PERSONAL_CAMERA_DAILY_REPORT = "PersonalCameraDailyReport"
    const val PERSONAL_CAM_ADD = "PersonalCamAdd"
    const val PERSONAL_CAM_SETTINGS = "PersonalCamSettings"
    const val PERSONAL_CAM_ARCHIVE = "PersonalCamArchive"
    const val DOORBELL_CATEGORY = "Doorbell"
    /**
     * KEY_DETALIZATION holds "KeyDetalization", the same value as KEYS_DETALIZATION in the
     * activation keys group, so both constants name one tag.
     */
    const val KEY_DETALIZATION = "KeyDetalization"
    const val ATTACHMENT_FULL_VIEW = "AttachmentFullView"
    const val NETWORK_SPEED_WEB_VIEW = "NetworkSpeedWebView"
    const val FACE_ID = "FaceId"
    /**
     * Equal to ROOT_SUPPORT; both hold "Support".
     */
    const val TECH_SUPPORT_APPEAL_ALIAS = "Support"
    const val PROMISED_PAY_RESULT = "PromisedPayResult"
    const val CONTRACT_SELECTOR = "ContractSelector"
    const val POINTS_ON_SALES = "PointsOfSales"

    /**
     * The _ALIAS constants from here on add second tag strings next to the main ones, for example
     * "Balance" beside "DetailHistory"; each alias is its own value and matches only itself.
     */
    const val PERSONAL_ACCOUNT_SECTION_INVOICE_DETAILS_ALIAS = "Balance"
    const val PROMOTIONS_ALIAS = "PromotionsConnect"
    const val PROMOTIONS_BONUS_ALIAS = "Bonus"
    const val PROMOTIONS_NEW_CONNECT_ALIAS = "PromotionsNewConnect"
    /**
     * DOMOFON_VOTE holds "IconBannerTarget", a value unrelated to its name.
     */
    const val DOMOFON_VOTE = "IconBannerTarget"
    const val ADVERTISING_BOTTOM_SHEET = "AvertisingBottomSheet"
    /**
     * YARD_ALIAS holds "FakeIntercom", which differs from YARD ("MyYard") and YARD_ROOT
     * ("YardRoot").
     */
    const val YARD_ALIAS = "FakeIntercom"
    /**
     * CHAT_ALIAS is all lower case ("chatstp"), unlike CHAT ("Chat"), so a case-sensitive match
     * against one misses the other.
     */
    const val CHAT_ALIAS = "chatstp"
    const val HOME_CHAT_ALIAS = "ChatHome"
    const val CINEMA_ALIAS = "CalmelorCinema"
    const val PROFILE_ALIAS = "MyProfile"
    const val SERVICE_YARD_CAMS = "ServiceYardCams"
    const val SERVICE_YARD_CAMS_ALIAS = "ServiceYardCameras"
    const val SERVICE_HOUSE_CAMERAS = "ServiceHouseCameras"
    const val SEARCH = "Search"
    const val SCHOOL_MEAL = "SchoolMeal"
    const val USER_DEVICES = "DeviceList"

    const val PROMOTIONS_ONBOARDING = "PromotionsOnBoarding"
    const val SUBSCRIPTION_MANAGEMENT = "SubscriptionManagement"

    /**
     * Together with GOROD ("Gorod"), these give three distinct strings for the same section name.
     */
    const val GOROD_ALIAS_1 = "GorodWeb"
    const val GOROD_ALIAS_2 = "CityWebView"

    /** Removal */
    const val PROMOTIONS_REMOVAL_ALIAS = "PlanningRemoval"

    /** Contract access */
    const val CONTRACT_ACCESS_REQUEST_BY_LOGIN = "ContractAccessRequestByLogin"
    const val CONTRACT_ACCESS_REQUEST = "ContractAccessRequest"
    const val CONTRACT_ACCESS_CONFIRM = "ContractAccessConfirm"
    const val CONTRACT_ACCESS_CONFIRM_PASSWORD = "ContractAccessConfirmPassword"
    const val CONTRACT_ACCESS_GRANT = "ContractAccessGrant"
    const val CONTRACT_CONFIRM_ACCESS = "ContractConfirmAccess"

    // Yard section
    const val YARD_SELLING_BANNER = "Yard"
    const val YARD_SELLING = "YardSelling"
    const val YARD_PARKING = "YardParking"
    /**
     * The grant and get constants hold "GiveYardPermission" and "GetYardPermission", values that
     * do not repeat the constant names.
     */
    const val YARD_GRANT_INTERCOM_ACCESS = "GiveYardPermission"
    const val YARD_GET_INTERCOM_ACCESS = "GetYardPermission"
    const val YARD_ACCESS = "YardAccess"

    const val STREAM_PLAYER = "StreamPlayer"

    // Activation keys
    const val KEYS = "Keys"
    const val KEYS_ACTIVATION = "KeysActivation"
    const val KEYS_SELLING = "KeysSelling"
    const val KEYS_PAYMENT = "KeysPayment"
    const val KEYS_ADDING_CARD = "KeysAddingCard"
    const val KEYS_ACTIVATION_NFC = "KeysActivationNfc"
    const val KEYS_ADDRESS_SELECTION = "KeysSddressSelection"
    /**
     * Duplicates KEY_DETALIZATION's value "KeyDetalization".
     */
    const val KEYS_DETALIZATION = "KeyDetalization"
    const val KEYS_FAQ = "KeysFaq"

    /** ACTION in items */
    const val USE_INVITE = "UseInvite"
    /**
     * INVITE_FRIEND_ALIAS holds "ServiceGetMoney", while INVITE_FRIEND holds "InviteFriend"; they
     * are separate values.
     */
    const val INVITE_FRIEND_ALIAS = "ServiceGetMoney"
    const val INVITE_FRIEND = "InviteFriend"

    /**
     * A new tag added anywhere in this object should not reuse an existing value, or it becomes
     * indistinguishable from that tag.
     */
    const val SMART_WEB_VIEW = "SmartWebView"
}
