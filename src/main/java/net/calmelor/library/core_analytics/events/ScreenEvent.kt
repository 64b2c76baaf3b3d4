/*
 * Lists named screens and screen actions for analytics as a Screen enum, with each constant
 * supplying its text through the value property it overrides from that interface. The text in
 * value, not the constant name, is what identifies an entry, so the two can change independently.
 * Most strings are PascalCase, but a few break that pattern and several do not echo their constant
 * name, so look up the string, not the name, when tracing a value. Besides screens, many entries
 * name clicks, closes, and success or failure outcomes.
 */
package net.calmelor.library.core_analytics.events

import net.calmelor.analytics.interfaces.Screen

/**
 * Название экранов в приложении
 */
enum class ScreenEvent(override val value: String) : Screen {
    /**
     * MAIN maps to StartScreen, while the separate NEW_START_SCREEN entry carries NewStartScreen,
     * so the two stay distinguishable.
     */
    MAIN("StartScreen"),
    NEW_START_SCREEN("NewStartScreen"),
    INTERCOM_SCHEDULE("IntercomSchedule"),
    EXO_PLAYER("ExoPlayer"),
    DOMOFON_LIST("DomofonList"),
    DOMOFON_DETAILS("DomofonDetails"),
    DOMOFON_SETTINGS("DomofonSettings"),
    DOMOFON_HISTORY("DomofonHistory"),
    CALL("CallScreen"),
    PHOTO("PhotoScreen"),
    AUTH("AuthLogin"),
    AUTH_BY_LOGIN("AuthByLogin"),
    AUTH_BY_PHONE("AuthByPhone"),
    AUTH_SELECT_ADDRESS_LIST("AuthAddressList"),
    SETTINGS("Settings"),
    CONTACTS("Contacts"),
    ADDRESS_WIDGET("AddressWidget"),
    EDIT_EMAIL("EditingEmail"),
    EDIT_PHONE("EditingPhone"),
    PERSONAL_ACCOUNT("PersonalAccount"),

    /**
     * These entries name clicks rather than screens. Each string starts with LkScreen and ends
     * with the item that was clicked.
     */
    LK_SCREEN_CARD_CLICKED_BY_COPY_NUMBER_BILL("LkScreenCardClickedByCopyNumberBill"),
    LK_SCREEN_CLICKED_BY_PROMISED_PAYMENT("LkScreenClickedByPromisedPayment"),
    LK_SCREEN_CLICKED_BY_PAY_BILL("LkScreenClickedByPayBill"),
    LK_SCREEN_CLICKED_BY_SERVICE_MANAGEMENT("LkScreenClickedByServiceManagment"),
    LK_SCREEN_CLICKED_BY_PLACE_OF_PAYMENT("LkScreenClickedByPlaceOfPayment"),
    LK_SCREEN_CLICKED_BY_PARENTAL_CONTROL("LkScreenClickedByParentalControl"),
    LK_SCREEN_CLICKED_BY_QUALITY_CONTROL("LkScreenClickedByQualityControl"),
    LK_SCREEN_CLICKED_BY_NOTIFICATION("LkScreenClickedByNotification"),

    /**
     * Unlike the other LK entries, this string is the snake_case balance_details with no LkScreen
     * prefix, so it does not group with them by prefix.
     */
    LK_SCREEN_CLICKED_BY_BALANCE("balance_details"),

    ADDRESS_SELECTOR_FROM_CONTRACT_ACCESS_REQUEST("AddressSelectorFromContractAccessRequest"),

    // предоставление доступа к новому адресу
    CONTRACT_ACCESS_REQUEST("ContractAccessRequest"),
    CONTRACT_ACCESS_GRANT("ContractAccessGrant"),
    CONTRACT_ACCESS_CONFIRM("ContractAccessConfirm"),
    CONTRACT_ACCESS_CONFIRM_BY_PASSWORD("ContractAccessConfirmPassword"),
    // дополнительные варианты навигации с автовыходом при подтверждении
    CONTRACT_ACCESS_CONFIRM_BY_PASSWORD_PREVIOUS_ON_SUCCESS(
        "ContractAccessConfirmPasswordToPreviousOnSuccess"
    ),
    /**
     * This entry and the by-password variant above reuse the confirm screen text with a
     * ToPreviousOnSuccess suffix. That gives these navigation variants their own values, apart
     * from the plain confirm entries.
     */
    CONTRACT_ACCESS_CONFIRM_TO_PREVIOUS_ON_SUCCESS(
        "ContractAccessConfirmToPreviousOnSuccess"
    ),
    // Оффер
    PAY_OFFER("PayOffer"),

    PROFILE("Profile"),
    /**
     * Its string begins with Contract rather than Profile. It mirrors YARD_CONFIRM_ADDRESS_ACCESS,
     * whose string differs only in the Yard prefix.
     */
    PROFILE_CONFIRM_ADDRESS_ACCESS("ContractConfirmAbonentAddressToAccess"),


    PROFILE_SETTINGS("ProfileSettings"),

    // смена контракта, если есть запрос на подтверждение лицевого счета
    PROFILE_MANAGE_CONTRACT_CHANGE_PROMPT("ProfileManageContractChangePrompt"),

    // доп. вариант навигации "Смена контракта с автовыходом при подтверждении"
    PROFILE_MANAGE_CONTRACT_TO_PREVIOUS_ON_CHANGE_SUCCESS(
        "ProfileManageContractToPreviousOnChangeSuccess"
    ),

    PROFILE_MANAGE_ACCESS("ProfileManageAccess"),
    /**
     * The action sheet has a value separate from ProfileManageAccess, so the sheet and its parent
     * screen can be told apart.
     */
    PROFILE_MANAGE_ACCESS_ACTIONSHEET("ProfileManageAccessActionSheet"),

    // экран выбора контракта, если есть запрос на подтверждение лицевого счета
    CONTRACT_SELECTOR("ContractSelector"),
    CONTRACT_SELECTOR_PROMPT("ContractSelectorPrompt"),
    // доп. вариант навигации "Смена контракта с автовыходом при подтверждении"
    CONTRACT_SELECTOR_TO_PREVIOUS_ON_SUCCESS("ContractSelectorToPreviousOnSuccess"),


    FAVORITE_STORY("FavoriteStories"),
    /**
     * The string MainScreenServiceLkClick shares no words with FAVOURITES_PERSONAL_ACCOUNT, so the
     * name gives no hint of the stored text.
     */
    FAVOURITES_PERSONAL_ACCOUNT("MainScreenServiceLkClick"),

    EDITOR_MAIN_SCREEN_SERVICES("MainScreenSettingsServices"),
    EDITOR_MORE_SERVICES("MoreSettingsServices"),
    MORE("More"),
    MORE_COMMON("MoreCommon"),
    MORE_SETTINGS("MoreSettings"),

    MORE_TARIFFS("MoreTariffs"),
    MORE_TARIFFS_INFO("MoreTariffInfo"),
    SUBSCRIPTION_MANAGEMENT("SubscriptionManagement"),
    SUBSCRIPTION_PRESS_CANCEL("SubscriptionPressButtonCancel"),
    /**
     * These two values pair unevenly: the cancel entry says PressButtonCancel, while the resume
     * entry is just SubscriptionResume.
     */
    SUBSCRIPTION_PRESS_RESUME("SubscriptionResume"),

    YARD("Yard"),
    YARD_CAMS_LIST("YardCamsList"),
    YARD_SETTINGS("YardSettings"),
    YARD_EVENT_HISTORY("YardEventHistory"),
    YARD_AUTH_SCREEN("YardAuthScreen"),
    YARD_AUTH_DOMOFON_KEY("YardAuthDomofonKey"),
    YARD_AUTH_CALL_HANDSET("YardAuthCallHandset"),
    /**
     * The success and fail strings drop the Call word used in YardAuthCallHandset. The NFC
     * outcomes below use a capital NFC, while YardAuthNfc does not.
     */
    YARD_AUTH_CALL_HANDSET_SUCCESS("YardAuthHandsetSuccess"),
    YARD_AUTH_CALL_HANDSET_FAIL("YardAuthHandsetFail"),
    YARD_AUTH_NFC("YardAuthNfc"),
    YARD_AUTH_NFC_SUCCESS("YardAuthNFCSuccess"),
    YARD_AUTH_NFC_FAIL("YardAuthNFCFail"),
    YARD_AUTH_CHANGE_METHOD("YardAuthChangeMethod"),
    YARD_AUTH_CHANGE_METHOD_KEY("YardAuthChangeMethodKey"),

    /**
     * The key flow steps extend the YardAuthDomofonKey string with StepOne, StepTwo, Success and
     * Fail suffixes.
     */
    YARD_AUTH_KEY_STEP_ONE("YardAuthDomofonKeyStepOne"),
    YARD_AUTH_KEY_STEP_TWO("YardAuthDomofonKeyStepTwo"),
    YARD_AUTH_KEY_SUCCESS("YardAuthDomofonKeySuccess"),
    YARD_AUTH_KEY_FAIL("YardAuthDomofonKeyFail"),
    YARD_AUTH_ENTER_CODE("YardAuthHandsetEnterCode"),


    YARD_SUB("YardSub"),
    YARD_SUB_SUCCESS("YardSubSuccess"),
    YARD_SUB_FAIL("YardSubFail"),

    YARD_SELLING_SCREEN_CLOSE("YardCloseSellingScreen"),
    YARD_PRESS_ORDER_BUTTON("YardPressOrderBtn"),

    YARD_SUB_MANAGEMENT_CLOSE("YardSubManagementClose"),
    YARD_SUB_MANAGEMENT_CLICK("YardSubManagementScreenClick"),
    /**
     * These two strings begin with Subscription, not Yard, despite the YARD_ constant names.
     */
    YARD_PRESS_HOW_WORKS("SubscriptionHowWorks"),
    YARD_PRESS_UNDERSTAND("SubscriptionHowWorksUnderstand"),
    YARD_BANNER_PRESS("YardBannerClick"),
    YARD_WANT_TO_BE_ABONENT_CLICK("YardWantToBeAbonentClick"),
    YARD_WANT_TO_BE_ABONENT_HIDE("YardWantToBeAbonentHide"),
    /**
     * The constant says CLOSE but the string says CancelClick. BANNER_CLOSE further down uses
     * BannerClose for the non-Yard banner.
     */
    YARD_BANNER_CLOSE("YardBannerCancelClick"),
    YARD_CONFIRM_ADDRESS_ACCESS("YardConfirmAbonentAddressToAccess"),

    /**
     * The get-access group runs View, ButtonClick, Ok and Fail, then WrongCode View, Retry and
     * Cancel. The provide-access entries below reuse the View, Click, Ok and Fail words.
     */
    YARD_GET_ACCESS_VIEW("YardGetAccessView"),
    YARD_GET_ACCESS_BUTTON_CLICK("YardGetAccessButtonClick"),
    YARD_GET_ACCESS_OK("YardGetAccessOk"),
    YARD_GET_ACCESS_FAIL("YardGetAccessFail"),
    YARD_GET_ACCESS_WRONG_CODE_VIEW("YardGetAccessWrongCodeView"),
    YARD_GET_ACCESS_WRONG_CODE_RETRY("YardGetAccessWrongCodeRetry"),
    YARD_GET_ACCESS_WRONG_CODE_CANCEL("YardGetAccessWrongCodeCancel"),

    YARD_PROVIDE_ACCESS_CLICK("YardProvideAccessClick"),
    YARD_PROVIDE_TEMPORARY_VIEW("YardProvideTemporaryView"),
    YARD_TEMPORARY_CODE_CREATE_CLICK("YardTemporaryCodeCreateClick"),
    YARD_TEMPORARY_CODE_CREATE_OK("YardTemporaryCodeCreateOk"),
    YARD_TEMPORARY_CODE_CREATE_FAIL("YardTemporaryCodeCreateFail"),
    YARD_TEMPORARY_CODE_REMOVE("YardTemporaryCodeRemove"),
    YARD_TEMPORARY_CODE_SHARE("YardTemporaryCodeShare"),
    YARD_TEMPORARY_CODE_COPY("YardTemporaryCodeCopy"),
    YARD_PROVIDE_PERMANENT_VIEW("YardProvidePermanentView"),
    YARD_PERMANENT_ADD_CLICK("YardPermanentAddClick"),
    YARD_PERMANENT_CONTACTS_VIEW("YardPermanentContactsView"),
    YARD_PERMANENT_CONTACT_CHOSE("YardPermanentContactChose"),
    YARD_PERMANENT_PHONE_SELF("YardPermanentPhoneSelf"),

    YARD_PERMANENT_CONTACT_ADD_CLICK("YardPermanentContactAddClick"),
    YARD_PERMANENT_CONTACT_ADD_OK("YardPermanentContactAddOk"),
    YARD_PERMANENT_CONTACT_ADD_FAIL("YardPermanentContactAddFail"),
    YARD_PERMANENT_CONTACT_CLICK("YardPermanentContactClick"),
    YARD_PERMANENT_CODE_SHARE_CLICK("YardPermanentCodeShareClick"),
    YARD_PERMANENT_CODE_CLOSE_CLICK("YardPermanentCodeCloseClick"),
    YARD_PERMANENT_CHANGE_CLICK("YardPermanentChangeClick"),
    YARD_PERMANENT_REMOVE_CLICK("YardPermanentRemoveClick"),
    YARD_PERMANENT_REMOVE_OK("YardPermanentRemoveOk"),
    YARD_PERMANENT_REMOVE_FAIL("YardPermanentRemoveFail"),
    YARD_PERMANENT_CHANGE_DONE("YardPermanentChangeDone"),

    VIDEO_SHARE_MP_OPEN_FROM_LINK("VideoShareMpOpenFromLink"),

    BANNER("Banner"),
    BANNER_CLOSE("BannerClose"),

    SMART_CITY("SmartCity"),
    /**
     * StreamPlayer_opened mixes PascalCase with a lowercase underscore suffix, unlike the strings
     * around it.
     */
    STREAM_PLAYER("StreamPlayer_opened"),
    SERVICE_YARD_CAMS("ServiceYardCameras"),

    /**
     * The bottom sheet strings vary in shape: CONTRACT_BOTTOMSHEET_GET_OFFICE_ADDRESS maps to
     * ContractOwnerRightsGetOfficeAddress, which has no BottomSheet word.
     */
    CONTRACT_BOTTOMSHEET_CONFIRM_ADDRESS_ACCESS_CODE("ContractBottomSheetCodeAccess"),
    CONTRACT_BOTTOMSHEET_CONFIRM_ADDRESS_ACCESS_PASSWORD("ContractBottomSheetPasswordAccess"),
    CONTRACT_BOTTOMSHEET_CONFIRM_ADDRESS_ACCESS_OWNER("ContractBottomSheetGetOwnerRights"),
    CONTRACT_BOTTOMSHEET_GET_OFFICE_ADDRESS("ContractOwnerRightsGetOfficeAddress"),
    CONTRACT_BOTTOMSHEET_SHOW("ContractBottomSheet"),

    /**
     * This last entry has no trailing comma or semicolon. Adding an entry after it needs a comma,
     * and adding members to the enum needs a semicolon after the final entry.
     */
    WIDGET_TO_AUTH_CLICK("WidgetToAuthClick")
}
