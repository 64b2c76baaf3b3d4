/*
 * Groups string keys for chat qids in one object, so each key text is written in a single place.
 * Lookups compare the string values, not the constant names.
 */
package net.calmelor.library.core_remote_settings

object RemoteSettingsChatQids {
    /**
     * The name says NEABONENT, while the stored text is "nonAbonentChatQid". Code that uses the
     * constant sends or compares the text.
     */
    const val NEABONENT_CHAT_QID = "nonAbonentChatQid"
    const val ABONENT_CHAT_QID = "abonentChatQid"
    const val TV = "tv"
    const val INTERNET_PROMOTION = "internetPromotion"
    const val HANDSET = "handset"
    const val CONNECTION_KTV_CHAT = "connectionKtvChat"
    const val CINEMA = "cinema"
    const val LK = "lk"
    const val BALANCE = "balance"
    const val TARIFF_CHANGE = "tariffChange"
    const val PLANNING_CONFIRM_CONNECTION = "planningConfirmConnection"
    const val PLANNING_ABONENT_EXIST_CHAT = "planningAbonentExistChat"
    /**
     * The stored text is "planingNotValAddress", which differs from the constant name. Any match
     * depends on the text exactly as written.
     */
    const val PLANNING_NOT_VAL = "planingNotValAddress"
    const val PLANNING_REMOVAL = "planningRemoval"
    const val DOMOFON_BLOCKSCHEME_NEABONENT = "domofonBlockschemeNeabonent"
    const val DEFAULT_OTP = "defaultOtp"
    const val DOMOFON_HISTORY = "domofonHistory"
    const val DOMOFON_TROUBLE = "domofonTrouble"
    const val DOMOFON_INSTALL = "domofonInstall"
    const val PARENTAL_CONTROL = "parentalControl"
    const val PROMISED_PAYMENT = "promisedPayment"
    const val SELLING_KEYS = "sellingKeys"
    const val SMART_KEYS_BLOCKSCHEME = "smartKeysBlockscheme"
    const val SMART_KEYS_DELIVERY = "smartKeysDelivery"
    const val SMART_PARKING = "smartParking"
    const val CANCEL_SAMOPLAN = "cancelSamoplan"
    const val STREETS_ONLINE = "streetsOnline"
    const val YARD_PAGE_CAMERAS = "yardPageCameras"
    const val YARD_PAGE_PERSONAL_CAMERAS = "yardPagePersonalCameras"
    const val YARD_PAGE_INTERCOM = "yardPageIntercom"
    const val YARD_PAGE_PARKING = "yardPageParking"
    const val PUSH_PROBLEMS = "pushProblems"

    /**
     * These three are set apart from the chat keys above. COMPANY_ADDRESS holds
     * "getCompanyAddress", including the get prefix.
     */
    const val COMP_SERVICE = "compService"
    const val COMPANY_ADDRESS = "getCompanyAddress"
    const val DEFAULT_STP = "defaultStp"
}
