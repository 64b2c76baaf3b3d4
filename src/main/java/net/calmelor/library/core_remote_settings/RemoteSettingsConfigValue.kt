/*
 * Maps each remotely configurable setting to a key string and a fallback value, all held as text
 * in one enum that has no logic of its own. Flags are the words true or false, counts and sizes
 * are decimal digits, and richer settings are JSON arrays or objects written as raw strings.
 * Because both fields are plain String, whatever reads a setting has to parse it, so the shape of
 * each default must stay in step with the code that consumes it. Declaration order sets each
 * constant's ordinal, so inserting a constant in the middle shifts the ordinal of every constant
 * after it.
 */
package net.calmelor.library.core_remote_settings

import com.calmelor.extensions.empty

/**
 * Each constant gets two constructor values: key, the setting's name as a string, and
 * defaultValue, the text held for it here. The Kotlin name and the key often differ, as with
 * GOROD_WEB_URL and new_system_city_webview_url. Renaming a constant therefore leaves its key
 * untouched, while editing a key changes which setting the constant names. The built-in valueOf
 * matches constant names such as WALLET_ENABLED, not keys such as wallet_enabled, so finding a
 * constant by its key takes a search over entries.
 */
enum class RemoteSettingsConfigValue(
    val key: String,
    val defaultValue: String
) {

    /**
     * Flag defaults are the text true or false, not Boolean values. If a reader converts them with
     * Kotlin's toBoolean, only the word true in any letter case yields true, and every other text,
     * including a typo or an empty value, yields false.
     */
    IS_ADDRESS_ALIAS_VISIBLE("address_alias_edit_show", "true"),
    /**
     * The key is compared as the exact string written here, so changing its spelling to agree with
     * the constant name would change which setting this constant refers to.
     */
    ALIAS_ONBOARDING_IMAGE_URL("alias_oboarding_image_url" , "http://api.isp.example/s3/mobile-application/address/img/image_2025-09-09_17-23-44.png"),

    /**
     * Unlike most keys, this one mixes upper-case letters (LK) into snake case, and it has to keep
     * that exact casing wherever it is compared.
     */
    IS_SERVICE_MANAGEMENT_SHOW_ON_MAIN_SCREEN("is_service_management_show_on_LK_main", "false"),

    IS_ENABLED_NETWORK_TEST("is_enabled_network_test", "false"),

    NEURO_CALL_ENABLED("neuro_call_enabled", "false"),

    IS_ENABLED_USER_PEER_CALL("is_enabled_user_peer_call", "false"),

    /**
     * The default address carries the literal marker [access-token] in its query and an already
     * percent-encoded parameter value (%2F is a slash). Nothing in this enum substitutes the
     * marker.
     */
    DOCTOR_URL("doctor_url", "https://medicine.isp.example/index.php?r=site%2Fauth&token=[access-token]"),

    WALLET_ENABLED("wallet_enabled", "true"),

    /**
     * The two payment-method flags below have opposite defaults: the QR method is on (true) and
     * the pay method is off (false). Each is read through its own key.
     */
    PAY_METHOD_SBER_QR_ENABLED("pay_method_sber_qr_enabled", "true"),

    PAY_METHOD_SBER_PAY_ENABLED("pay_method_sber_pay_enabled", "false"),

    COMP_SERVICE_ENABLED("comp_service_enabled", "true"),
    /**
     * COMP_SERVICE_ENABLED just above is a separate setting from this URL. In this default the
     * [access-token] marker follows access-token=, while YARD_SELLING_URL and the other yard
     * addresses put it after token=.
     */
    COMP_SERVICE_URL(
        "comp_service_url",
        "https://www.isp.example/home/connect/formy_connect/landing/pages/mp_webview/support/index.php?access-token=[access-token]"
    ),
    WIFI_LANDING_URL("wifi_landing_url", "http://www.isp.example/mobile_app/landing/pages/w1l11/"),
    WIFI_MAP_URL("wifi_map_url", "https://www.isp.example/apk/wifi/map.html"),
    /**
     * The default is a bare e-mail address with no mailto prefix, unlike FEEDBACK_URL, which is a
     * full mailto link.
     */
    DEFAULT_EMAIL("default_email", "54fz@isp.example"),
    /**
     * The identifier is stored as digits in a string, so toInt or toLong succeeds on the default;
     * nothing here checks its range.
     */
    SERVICE_ID_TRANSPORT("service_id_transport", "147264"),
    /**
     * The constant name and the key share no words, so a search for the key text finds this entry
     * and a search for GOROD does not.
     */
    GOROD_WEB_URL("new_system_city_webview_url", "https://gorod-front-staging.isp.example"),
    /**
     * The default is shaped like a JSON array of integers with a space after each comma. A JSON
     * parser reads three numbers from it, while splitting on commas alone would leave the spaces
     * attached to the second and third items.
     */
    SMART_KEYS_IDENTIFIED_CITY_IDS("smart_keys_identified_city_ids", "[3, 5, 44]"),
    SMART_KEYS_SBER_PAYMENT_ENABLED("smart_keys_sber_payment_enabled", "false"),
    SMART_KEYS_SG_PAYMENT_ENABLED("smart_keys_sg_payment_enabled", "false"),
    PLANNING_CHAT_CONFIRM_ENABLED("planning_chat_confirm_enabled", "false"),
    /**
     * The limit is the digits 500 as text. SMART_KEYS_PAY_LIMIT_MESSAGE below repeats the same
     * figure inside its sentence, but the two defaults are independent, so changing one does not
     * update the other.
     */
    SMART_KEYS_PAY_LIMIT_SUM("smart_keys_pay_limit_sum", "500"),
    /**
     * The sentence is stored in Cyrillic exactly as written and embeds the number 500 as literal
     * text, not from SMART_KEYS_PAY_LIMIT_SUM.
     */
    SMART_KEYS_PAY_LIMIT_MESSAGE(
        "smart_keys_pay_limit_message",
        "Сумма платежа по данной услуге для Вас не может превышать 500 р."
    ),
    SMART_KEYS_HELP_URL(
        "smart_keys_help_url",
        "https://www.isp.example/external/mp_webview/support/faq.php"
    ),
    LK_WEB_URL("lk_web_url", "https://company.lk.isp.example/"),
    /**
     * No unit is stated for either duration in this code. The total default is six times the
     * identification default: 180000 against 30000.
     */
    SMART_KEYS_TOTAL_ACTIVATION_TIME("smart_keys_total_activation_time", "180000"),
    SMART_KEYS_KEY_IDENTIFICATION_TIME("smart_keys_key_identification_time", "30000"),
    SMART_KEYS_MONEY_TRANSFER_ENABLED("smart_keys_money_transfer_enabled", "true"),
    /**
     * NFC activation defaults to true while NFC check, two lines down, defaults to false. The two
     * are separate keys, so either can be changed without the other.
     */
    SMART_KEYS_NFC_ACTIVATION_ENABLED("smart_keys_nfc_activation_enabled", "true"),
    SMART_KEYS_NFC_CHECK_ENABLED("smart_keys_nfc_check_enabled", "false"),
    SMART_KEYS_MARKETPLACE_BANNER_ENABLED("smart_keys_marketplace_banner_enabled", "false"),
    SMART_KEYS_ACTIVATION_IN_APP_ENABLED("smart_keys_activation_in_app_enabled", "false"),
    /**
     * The default is empty, so without another value there is no address to open for the banner.
     * The flag for this banner sits two lines above.
     */
    SMART_KEYS_MARKETPLACE_BANNER_URL("smart_keys_marketplace_banner_url", ""),

    /**
     * This uses the same 30000 default as SMART_KEYS_KEY_IDENTIFICATION_TIME but a separate key,
     * so the yard and smart-key timings can differ.
     */
    YARD_KEY_IDENTIFICATION_TIME("yard_key_identification_time", "30000"),
    YARD_CALL_AUTH_ENABLED("yard_call_auth_enabled", "true"),
    YARD_ELEVATOR_ENABLED("yard_elevator_enabled", "false"),

    IS_WITH_CHECK_PROMOTIONS_METHODS("is_with_check_promotions_methods", "false"),

    /**
     * The SHOW_SELLING_BANNER group holds one flag per screen, fourteen in all. Only this LK entry
     * defaults to true; the other thirteen default to false.
     */
    SHOW_SELLING_BANNER_LK("show_selling_banner_lk", "true"),
    SHOW_SELLING_BANNER_PROMISED_PAYMENT("show_selling_banner_promised_payment", "false"),
    SHOW_SELLING_BANNER_EXPENSES("show_selling_banner_expenses", "false"),
    /**
     * The key says service_management, singular, while the constant says SERVICES; the key text is
     * what counts.
     */
    SHOW_SELLING_BANNER_SERVICES_MANAGEMENT("show_selling_banner_service_management", "false"),
    SHOW_SELLING_BANNER_YARD_DOMOFON("show_selling_banner_yard_domofon", "false"),
    SHOW_SELLING_BANNER_SEARCH("show_selling_banner_search", "false"),
    SHOW_SELLING_BANNER_CALL("show_selling_banner_call", "false"),
    SHOW_SELLING_BANNER_YARD_HANDSET("show_selling_banner_yard_handset", "false"),
    SHOW_SELLING_BANNER_YARD_SHARED_ACCESS("show_selling_banner_yard_shared_access", "false"),
    SHOW_SELLING_BANNER_YARD_PARKING("show_selling_banner_yard_parking", "false"),
    SHOW_SELLING_BANNER_PROFILE_SHARED_ACCESS("show_selling_banner_profile_shared_access", "false"),
    SHOW_SELLING_BANNER_ADDRESS_MANAGEMENT("show_selling_banner_address_management", "false"),
    SHOW_SELLING_BANNER_STREETS("show_selling_banner_streets", "false"),
    SHOW_SELLING_BANNER_TRANSPORT_CARD("show_selling_banner_transport_card", "false"),

    /**
     * The constant and key are worded differently (is_search_bar_showed). The same holds for the
     * next several settings, so a search by key text is the reliable way to find them.
     */
    SHOW_SEARCH_BAR_MAIN_SCREEN("is_search_bar_showed", "false"),

    SHOW_CALL_BACK_BUTTON_PROMOTIONS("is_call_back_button_show", "false"),

    IS_NEW_SERVICES_AVAILABLE("is_new_services_available", "false"),

    /**
     * The key service_choose_hero_access is also the visibilityKey of the ChooseHero object (id
     * 38) inside APP_NATIVE_SERVICES. The two use the same string but are defined independently.
     */
    SERVICE_CHOOSE_HERO_ACCESS("service_choose_hero_access", "false"),

    /**
     * The key is show_last_opening_card, which does not mention transport as the constant does.
     */
    SHOW_LAST_OPENING_TRANSPORT_CARD("show_last_opening_card", "false"),

    /**
     * The key carries an android_ prefix that the constant name lacks.
     */
    IS_NEW_ZHKH_AVAILABLE("android_show_new_zhkh", "false"),

    /**
     * Despite the IS_ prefix, the value is a JSON array of two objects, each with title, iconUrl
     * and deepLink. The raw string opens with a line break and ends with a line of spaces, and
     * trimIndent drops both blank edge lines. It then removes the smallest common indent, which is
     * zero because [ starts at column 0, so the JSON keeps its layout exactly.
     */
    IS_SOCIAL_NETWORKS("is_social_networks", """
[
  {
    "title": "Вконтакте",
    "iconUrl": "https://api.isp.example/s3/prod-mobile-application/icons/vk.png",
    "deepLink": "https://vk.com/example"
  },
  {
    "title": "Telegram",
    "iconUrl": "https://api.isp.example/s3/prod-mobile-application/icons/tg.png",
    "deepLink": "https://t.me/example"
  }
]
        """.trimIndent()),

    /**
     * The value is a four-item numbered list in Cyrillic, one item per line. After trimIndent each
     * line starts at column 0, the lines are joined by line breaks, and there is no leading or
     * trailing newline.
     */
    SELF_PLAN_CABEL_PRICE_INFO_TEXT("planning_success_info_bottomsheet_texts", """
1. Подключение бесплатное
2. Для заключения договора должен присутствовать совершеннолетний с паспортом гражданина РФ
3. Если в помещении остался подходящий кабель другого провайдера, замена кабеля не потребуется
4. Кабель внутри помещения оплачивается дополнительно
        """.trimIndent()),

    /**
     * A JSON array of fourteen objects, each with type, title and subtitle. The type values
     * contain spaces and capitals, for example "Guest code" and "Face Id", so any code matching
     * them needs the identical spelling. The Video live and Snapshot objects carry identical title
     * and subtitle text. As a raw string, the guillemets and all other characters pass through
     * unchanged, and trimIndent removes nothing inside because [{ sits at column 0.
     */
    YARD_BLOCKING_INFO("yard_services_access_texts", """
[{
  "type": "Cams",
  "title": "Хотите посмотреть видео?",
  "subtitle": "Смотрите записи с камеры во дворе, быстро перемещайтесь по событиям с помощью разметки. Ориентируйтесь по ней, чтобы смотреть те отрезки времени, когда в кадре что-то происходило. Попробуем?"
},
{
  "type": "Domofons",
  "title": "Хотите смотреть архив?",
  "subtitle": "Чтобы получить доступ к видео, оформите подписку. Вам будут доступны записи за последние 7 дней. Попробуем?"
},
{
  "type": "Guest code",
  "title": "Нужен гостевой код?",
  "subtitle": "Создавайте гостевой код для домофонов и калиток, чтобы гости или курьер смогли зайти в подъезд. Функция доступна по подписке. Попробуем?"
},
{
  "type": "Parking",
  "title": "Умная парковка",
  "subtitle": "Смотрите в любой момент загруженность парковки и выбирайте свободные места. Попробуем?"
},
{
  "type": "Smart gate",
  "title": "Хотите открыть ворота?",
  "subtitle": "Открывайте ворота с помощью приложения. Функция доступна только по подписке. Попробуем?"
},
{
  "type": "History log",
  "title": "Хотите знать, кто приходил?",
  "subtitle": "В журнале событий можно посмотреть пропущенные звонки, кто приходил и в какое время. Функция доступна только по подписке. Попробуем?"
},
{
  "type": "Call",
  "title": "Видеозвонки на смартфон",
  "subtitle": "Принимайте видеозвонки с домофона на смартфон. Вы всегда будете знать, кто к вам пришел, даже если вы не дома. Функция доступна по подписке. Попробуем?"
},
{
  "type": "Cms",
  "title": "Включение/выключение трубки",
  "subtitle": "Управляйте аналоговой домофонной трубкой, установленной в квартире. Включать и отключать трубку в приложении можно после оформления подписки. Попробуем?"
},
{
  "type": "Open button",
  "title": "Дистанционное открытие",
  "subtitle": "Открывайте домофонную дверь в один клик из любого места, где есть интернет. Попробуем?"
},
{
  "type": "Video live",
  "title": "Просмотр трансляции",
  "subtitle": "Смотрите видео со всех «Умных домофонов», установленных в вашем доме. Функция доступна по подписке. Попробуем?"
},
{
  "type": "Snapshot",
  "title": "Просмотр трансляции",
  "subtitle": "Смотрите видео со всех «Умных домофонов», установленных в вашем доме. Функция доступна по подписке. Попробуем?"
},
{
  "type": "Face Id",
  "title": "Хотите открывать домофон по лицу?",
  "subtitle": "Открывайте свой домофон без ключей и смартфона, просто посмотрев в камеру домофона. Первый месяц бесплатно"
},
{
  "type": "Ringtone",
  "title": "Подключите подписку и получите больше возможностей",
  "subtitle": "Вы сможете назначать любые мелодии на видеовызовы с домофона. Функция доступна по подписке. Попробуем?"
},
{
  "type": "Smart home",
  "title": "Хотите управлять звонком в Алису?",
  "subtitle": "Принимайте вызовы с домофона на умные колонки и ТВ станции Яндекс. Функция доступна по подписке"
}]
        """.trimIndent()),

    /**
     * A single JSON object with imageUrl, subTitle and title. The camel-cased subTitle differs
     * from the lower-case subtitle used in YARD_BLOCKING_INFO, so one data model with a single
     * field name cannot read both without mapping.
     */
    YARD_INTERNET_SELLING_BANNER(
        "yard_internet_selling_banner", """
{
  "imageUrl": "https://mob.isp.example/subscriptions/banners/1.png",
  "subTitle": "Оформите заявку на подключение Интернета от Нетлайна",
  "title": "Скидка на интернет 20%"
}
        """.trimIndent()
    ),

    MERCHANT_INJECTION_CODE("sber_merchant_injection_code", ""),
    AGREEMENTS("agreements", "https://www.isp.example/mobile_app/agreement.pdf"),
    /**
     * PERSONAL_DATA_POLICY_LINK further down holds the same address inside its JSON, as a separate
     * copy of the text.
     */
    POLICY_URL("policy_url", "https://company.isp.example/company/personal-data/"),
    /**
     * The subject is already percent-encoded, with %20 for each space, and the default ends right
     * after user%20id=. Any text appended to this value therefore lands at the end of the mail
     * subject.
     */
    FEEDBACK_URL(
        "feedback_url",
        "mailto:feedback@isp.example?subject=Письмо%20разработчикам%20user%20id="
    ),
    GOOGLE_RATE_URL(
        "google_rate_url",
        "https://play.google.com/store/apps/details?id=APP_ID"
    ),
    HUAWEI_RATE_URL("huawei_rate_url", "https://appgallery8.huawei.com/#/app/APP_ID"),
    RU_STORE_RATE_URL(
        "ru_store_rate_url",
        "https://apps.rustore.ru/app/APP_ID"
    ),

    /**
     * A number as text with no unit stated; toInt or toLong parses the default.
     */
    INTERCOM_IMAGE_UPDATE("intercom_image_update", "5000"),
    INTERCOM_AUTH_ALL("intercom_auth_all", "true"),
    INTERCOM_SHOW_HISTORY("intercom_show_history", "false"),
    INTERCOM_USE_DTMF("intercom_use_dtmf", "true"),
    INTERCOM_VOIP_SETTING_ALL("intercom_voip_setting_all", "false"),

    /**
     * Two separate numeric identifiers kept as text, 16 here and 225 on the next line, each behind
     * its own key.
     */
    STREETS_ONLINE_ID("streets_online_id", "16"),
    STREETS_ONLINE_ALL_ID("streets_online_all_id", "225"),
    BANNER_TIMER_FINISH_LABEL_TEXT(
        "banner_timer_finish_label_text",
        "Скоро вы станете нашим абонентом"
    ),
    /**
     * The default is an empty JSON object, so parsing it gives no entries instead of failing.
     */
    REMOTE_STRINGS("remote_strings", "{}"),

    SMILE_SERVICE_API("smile_service_api", "http://smile-cams.isp.example"),

    /**
     * The constants below are named more briefly than their keys (CASH_ENABLED reads
     * cash_method_enabled). The key text is what identifies each setting.
     */
    CASH_ENABLED("cash_method_enabled", "false"),
    CARD_METHOD_ENABLED("card_method_enabled", "false"),
    /**
     * The key is planing_pay_form, spelled with one n; changing that spelling would change which
     * setting the constant names.
     */
    PLANNING_PAY_FORM("planing_pay_form", "false"),

    ANDROID_APP_REVIEW_ENABLED("android_app_review_enabled", "false"),
    /**
     * Two independent flags, both off by default. The verbose one is read through its own key, so
     * it does not depend on ENABLE_ACRA here.
     */
    ENABLE_ACRA("enable_acra", "false"),
    ENABLE_ACRA_VERBOSE_MODE("enable_acra_verbose_mode", "false"),
    /**
     * Unlike the flags around it, the default is a word, in_app, so it is compared as text, not
     * read as true or false.
     */
    ANDROID_APP_REVIEW_TYPE("android_app_review_type", "in_app"),

    /**
     * A single-line raw JSON object with iconName, startDate and endDate, the dates written as
     * year-month-day text. No trimIndent is called, and none is needed because the string has no
     * line breaks or indentation.
     */
    REMOTE_APP_ICON(
        "remote_app_icon",
        """{   "iconName": "new_year",   "startDate": "2020-12-24",   "endDate": "2021-01-10" }"""
    ),

    /**
     * The key begins with auth_ and mentions info, not help, so it shares little text with the
     * constant name.
     */
    SELECT_ADDRESS_HELP_URL(
        "auth_address_info_url",
        "https://www.isp.example/external/mp_webview/support/faqAdress.php"
    ),

    /**
     * The key show_questions_btn_pc shares no words with the constant name.
     */
    PARENTAL_CONTROL_HELP_ENABLED("show_questions_btn_pc", "false"),

    YARD_SUBSCRIPTION_AGREEMENTS_URL(
        "yard_subscription_agreements_url",
        "https://api.isp.example/mobile/user-agreement"
    ),
    /**
     * This address and YARD_MANAGEMENT_URL differ only in the path segment. Both carry the
     * [access-token] marker after token=.
     */
    YARD_SELLING_URL(
        "yard_selling_url",
        "https://subscriptions-webview.isp.example/subscribe/?token=[access-token]"
    ),
    YARD_MANAGEMENT_URL(
        "yard_management_url",
        "https://subscriptions-webview.isp.example/management/?token=[access-token]"
    ),
    /**
     * The map URL, the enable flag and the access flag are three separate keys. Both flags default
     * to false, independently of each other.
     */
    YARD_CAMS_MAP_URL("yard_cams_map_url", "https://dvor-maps.isp.example/?token=[access-token]"),
    YARD_CAMS_MAP_ENABLED("yard_cams_map_enabled", "false"),
    YARD_CAMS_MAP_ACCESS("yard_cams_map_access", "false"),

    PERSONAL_CAMS_WEBRTC_ENABLED("personal_cams_webrtc_enabled", "true"),
    PERSONAL_CAMS_SLEEP_MODE_ENABLED("personal_cams_sleep_mode_enabled", "false"),
    /**
     * The default names a single camera type, self_camera, as plain text.
     */
    PLAYER_REPORTS_SUPPORTED_CAMERA_TYPES(
        "player_reports_supported_camera_types",
        "self_camera"
    ),
    PLAYER_REPORT_SETTINGS_ENABLED("player_reports_settings_enabled", "false"),
    GROUP_REPORTS_ENABLED("group_reports_enabled", "false"),

    /**
     * The default is empty, so there is no onboarding address until another value is supplied.
     */
    HOME_SCREEN_ON_BOARDING_URL("home_screen_on_boarding_url", ""),
    /**
     * The key taxi_order_webview_url names a web view address, while the constant is TAXI_URL.
     */
    TAXI_URL("taxi_order_webview_url", "https://mob.isp.example/taxi-maxim/maxim.html"),

    FAVORITE_EDITOR_ACCESS("favorite_editor_access", "false"),

    NIGHT_MODE_ENABLED("night_mode_enabled", "false"),
    NEW_SMART_SOCKETS_ACCESS("new_sockets_access", "false"),
    /**
     * The key ends in _android, and NEW_SMART_SOCKETS_ACCESS above uses the shorter key
     * new_sockets_access.
     */
    SMART_SOCKETS_IN_SERVICES_ENABLED("show_sockets_in_services_android", "false"),

    /**
     * Another address holding the literal [access-token] marker after token=, like the yard URLs.
     */
    SCHOOL_MEAL_URL(
        "school_meal_webview_url",
        "https://partner.isp.example/mc/school/?token=[access-token]"
    ),

    /**
     * The default is the same address that ServiceYardCameras carries in both JSON lists below
     * (APP_WEB_SERVICES and id 11 of APP_NATIVE_SERVICES). Those copies are separate text, so
     * editing this default leaves them unchanged.
     */
    SERVICE_YARD_CAMS_URL("yard_cams_service_url", "https://video.isp.example/"),

    NEW_SCHEDULER_ACCESS("new_scheduler_access", "false"),

    IS_NEW_SERVICE_MANAGEMENT("is_new_service_management", "false"),

    /**
     * The constant calls this a list size while the key speaks of visibility. The default is the
     * count 25 as digits.
     */
    SEARCH_LIST_SIZE("yard_intercom_shared_search_visibility", "25"),

    /**
     * The key service_shop_enabled is also the visibilityKey of ServiceShop in APP_WEB_SERVICES
     * and of Shop (id 35) in APP_NATIVE_SERVICES.
     */
    SERVICE_SHOW_ENABLED("service_shop_enabled", "false"),
    /**
     * The key first_grade_service_enabled is also the visibilityKey of ServiceFirstGrageParad in
     * APP_WEB_SERVICES and of FirstGradeParade (id 36) in APP_NATIVE_SERVICES.
     */
    SERVICE_FIRST_GRADE_ENABLED("first_grade_service_enabled", "false"),

    BUY_MORE_SOCKETS_URL(
        "smart_sockets_buy_more_url",
        "https://www.isp.example/newsite/home/newproducts/#rozetka"
    ),

    /**
     * Thirteen JSON objects. Each one has serviceName, url, iconUrl, trackOnClickFirebase,
     * trackOnClickClickHouse, label and requiredBadge. InviteFriend and Vacancy lack
     * visibilityKey, and only the first object sets mandatory, so a parser must accept absent
     * optional fields. Because this is a raw string, each backslash-n in a label stays two
     * characters until the JSON parser turns it into a line break, and backslash-quote in the
     * GorodWeb label likewise becomes a quote only at the JSON level. GorodWeb's notificationKey
     * gorod_gate matches the badgeCountKey of id 34 in APP_NATIVE_SERVICES.
     */
    APP_WEB_SERVICES(
        "AppWebServicesPNG", """
[
  {
    "serviceName": "ServiceHouseCameras",
    "url": "https://www.isp.example/home/services/cctv/?utm_source=app&utm_medium=button&utm_content=serv&utm_campaign=cctv",
    "iconUrl": "https://mob.isp.example/service-icons/house_cams.png",
    "visibilityKey": "service_house_camera_access",
    "trackOnClickFirebase": "service_house_cameras",
    "trackOnClickClickHouse": "ServiceHouseCameras",
    "label": "Камеры\nдля дома",
    "requiredBadge": true,
    "mandatory": true
  },
  {
    "serviceName": "ServiceDomofonPrivateHouse",
    "url": "https://dom.isp.example/?utm_source=mobile",
    "iconUrl": "https://mob.isp.example/service-icons/domofon_v_chastnyi_dom_96.png",
    "visibilityKey": "service_domofon_private_house_access",
    "trackOnClickFirebase": "service_domofon_private_house",
    "trackOnClickClickHouse": "ServiceDomofonPrivateHouse",
    "label": "Домофон\nв частный дом",
    "requiredBadge": true
  },
  {
    "serviceName": "ServiceDomofonHouse",
    "url": "https://smart-phone-domofon.isp.example/?utm_source=mobile",
    "iconUrl": "https://mob.isp.example/service-icons/domofon_96.png",
    "trackOnClickFirebase": "service_domofon_house",
    "trackOnClickClickHouse": "ServiceDomofonHouse",
    "visibilityKey": "service_domofon_house_access",
    "label": "Умный\nдомофон",
    "requiredBadge": true
  },
  {
    "serviceName": "ServiceBarrier",
    "url": "https://landing.isp.example/smartbarrier/?utm_source=mobile",
    "iconUrl": "https://mob.isp.example/service-icons/umnyi_shlagbaum_96.png",
    "trackOnClickFirebase": "service_barrier",
    "trackOnClickClickHouse": "ServiceBarrier",
    "visibilityKey": "service_barrier_access",
    "label": "Умный\nшлагбаум",
    "requiredBadge": true
  },
  {
    "serviceName": "ServiceElevator",
    "url": "https://landing.isp.example/smartelevator/?utm_source=mobile",
    "iconUrl": "https://mob.isp.example/service-icons/elevator.png",
    "trackOnClickFirebase": "service_elevator",
    "trackOnClickClickHouse": "ServiceElevator",
    "visibilityKey": "service_elevator_access",
    "label": "Умный лифт",
    "requiredBadge": true
  },
  {
    "serviceName": "ServiceYardParking",
    "url": "https://landing.isp.example/yardparking/?utm_source=mobile",
    "iconUrl": "https://mob.isp.example/service-icons/parking.png",
    "trackOnClickFirebase": "service_yard_parking",
    "trackOnClickClickHouse": "ServiceYardParking",
    "visibilityKey": "service_yard_parking_access",
    "label": "Парковки\nво дворе",
    "requiredBadge": true
  },
  {
    "serviceName": "ServiceYardCameras",
    "url": "https://video.isp.example/",
    "iconUrl": "https://mob.isp.example/service-icons/yard_cams.png",
    "trackOnClickFirebase": "service_yard_cameras",
    "trackOnClickClickHouse": "ServiceYardCameras",
    "visibilityKey": "yard_cams_service_access",
    "label": "Камеры\nво дворе",
    "requiredBadge": false
  },
  {
    "serviceName": "Ecology",
    "url": "https://eco.isp.example/",
    "iconUrl": "https://mob.isp.example/service-icons/ecology.png",
    "trackOnClickFirebase": "ecology_view",
    "trackOnClickClickHouse": "Ecology",
    "visibilityKey": "service_ecology_access",
    "label": "Экология",
    "requiredBadge": false,
    "notificationKey": "",
    "useZoom": true
  },
  {
    "serviceName": "InviteFriend",
    "url": "https://www.isp.example/landing/invite_friends/?utm_source=app&utm_medium=button&utm_campaign=invite_friends",
    "iconUrl": "https://mob.isp.example/service-icons/poluchit_dengi.png",
    "trackOnClickFirebase": "service_invite_friend_open",
    "trackOnClickClickHouse": "service_invite_friend_open",
    "label": "Получить\nденьги",
    "requiredBadge": true
  },
  {
    "serviceName": "Vacancy",
    "url": "https://www.isp.example/company/job/claim?utm_source=app",
    "iconUrl": "https://mob.isp.example/service-icons/jobs.png",
    "trackOnClickFirebase": "vacancy_view",
    "trackOnClickClickHouse": "VacancyView",
    "label": "Вакансии",
    "requiredBadge": false,
    "notificationKey": ""
  },
  {
    "serviceName": "GorodWeb",
    "url": "",
    "iconUrl": "https://mob.isp.example/service-icons/city.png",
    "visibilityKey": "android_gorod_web_access",
    "trackOnClickFirebase": "",
    "trackOnClickClickHouse": "",
    "notificationKey": "gorod_gate",
    "label": "Система\n\"Город\"",
    "requiredBadge": false,
    "isFullscreen": true,
    "useLocationHistoryFallback": true
  },
  {
    "serviceName": "ServiceShop",
    "url": "https://www.isp.example/home/equipment/wifi/?utm_source=app&utm_medium=button&utm_campaign=equipment",
    "iconUrl": "https://mob.isp.example/service-icons/internet_shop.png",
    "visibilityKey": "service_shop_enabled",
    "trackOnClickFirebase": "service_shop_click",
    "trackOnClickClickHouse": "ServiceShopClick",
    "label": "Магазин",
    "requiredBadge": false
  },
  {
    "serviceName": "ServiceFirstGrageParad",
    "url": "https://deti.isp.example/mobile/signup",
    "iconUrl": "https://mob.isp.example/service-icons/first_grade_parade.png",
    "visibilityKey": "first_grade_service_enabled",
    "trackOnClickFirebase": "service_first_graders_parade_click",
    "trackOnClickClickHouse": "ServiceFirstGradersParadeClick",
    "label": "Парад\nпервоклассников",
    "requiredBadge": false
  }
]
""".trimIndent()
    ),

    /**
     * An array of two arrays of {id, priority} pairs. Each inner array is written in strictly
     * descending priority: 270 down to 10, then 50 down to 5. Most ids match an id in
     * APP_NATIVE_SERVICES; for example, 27 is PersonalAccount and 38 is ChooseHero there. Id 35
     * sits in both inner arrays, with priority 10 in the first and 9 in the second. The key has an
     * ios_ prefix like the other two service lists and must keep it.
     */
    DEFAULT_CITY_MENU_SERVICES(
        "ios_city_screen_services", """
[
  [
    {
      "id": 27,
      "priority": 270
    },
    {
      "id": 29,
      "priority": 265
    },
    {
      "id": 3,
      "priority": 260
    },
    {
      "id": 4,
      "priority": 250
    },
    {
      "id": 5,
      "priority": 240
    },
    {
      "id": 6,
      "priority": 230
    },
    {
      "id": 7,
      "priority": 220
    },
    {
      "id": 8,
      "priority": 215
    },
    {
      "id": 9,
      "priority": 210
    },
    {
      "id": 10,
      "priority": 200
    },
    {
      "id": 11,
      "priority": 190
    },
    {
      "id": 12,
      "priority": 180
    },
    {
      "id": 34,
      "priority": 170
    },
    {
      "id": 13,
      "priority": 160
    },
    {
      "id": 14,
      "priority": 150
    },
    {
      "id": 15,
      "priority": 140
    },
    {
      "id": 16,
      "priority": 130
    },
    {
      "id": 18,
      "priority": 120
    },
    {
      "id": 36,
      "priority": 115
    },
    {
      "id": 19,
      "priority": 110
    },
    {
      "id": 33,
      "priority": 100
    },
    {
      "id": 1,
      "priority": 90
    },
    {
      "id": 20,
      "priority": 80
    },
    {
      "id": 21,
      "priority": 70
    },
    {
      "id": 17,
      "priority": 60
    },
    {
      "id": 35,
      "priority": 10
    }
  ],
  [
    {
      "id": 22,
      "priority": 50
    },
    {
      "id": 23,
      "priority": 40
    },
    {
      "id": 24,
      "priority": 30
    },
    {
      "id": 25,
      "priority": 20
    },
    {
      "id": 26,
      "priority": 10
    },
    {
      "id": 35,
      "priority": 9
    },
    {
      "id": 38,
      "priority": 5
    }
  ]
]
        """.trimIndent()
    ),

    /**
     * A JSON array of service descriptions keyed by numeric id, the same numbers that the city and
     * home screen lists reference. Every object carries id, serviceName, iconUrl, serviceTitle,
     * accessString and newServiceSettings, which holds category, description, newIconUrl and
     * priority. Seven objects (ids 3, 11, 27, 29, 30, 31 and 38) add importantSettings, with
     * priorities 92, 97, 100, 99, 96, 98 and 101. The types are mixed: iconWithoutTint is the JSON
     * string "true", while isLocked and isLastEntry are JSON booleans. remoteTrack is optional,
     * and ids 6 and 16 give only its firebase field.
     */
    APP_NATIVE_SERVICES(
        "ios_remote_services", """
[
  {
    "id": 1,
    "serviceName": "ParentalControl",
    "iconUrl": "https://mob.isp.example/service-icons/toggle_net.png",
    "iconWithoutTint": "true",
    "serviceTitle": "Родительский \nконтроль",
    "visibilityKey": "is_abonent",
    "accessString": [
      "isAbonent"
    ],
    "newServiceSettings": {
      "category": {
        "priority": 50,
        "type": "Мой Нетлайн"
      },
      "description": "Блокировка домашнего интернета",
      "newIconUrl": "https://api.isp.example/s3/mobile-application/icons/services/ParentalControl.png",
      "priority": 0
    }
  },
  {
    "id": 2,
    "serviceName": "DomofonPrivate",
    "iconUrl": "https://mob.isp.example/service-icons/bonus.png",
    "serviceTitle": "Бонус",
    "accessString": [
      "all"
    ],
    "newServiceSettings": {
      "category": {
        "priority": 50,
        "type": "Мой Нетлайн"
      },
      "description": "Подключение услуг с выгодой",
      "newIconUrl": "https://api.isp.example/s3/mobile-application/icons/services/Bonus.png",
      "priority": 0
    }
  },
  {
    "id": 3,
    "serviceName": "ServiceGetMoney",
    "iconUrl": "https://mob.isp.example/service-icons/poluchit_dengi.png",
    "visibilityKey": "get_money_service_enabled",
    "serviceTitle": "Получить \nденьги",
    "accessString": [
      "special"
    ],
    "remoteTrack": {
      "firebase": "service_invite_friend_open",
      "clickhouse": "service_invite_friend_open"
    },
    "trackEventName": "ServiceInviteFriendOpen",
    "newServiceSettings": {
      "category": {
        "priority": 50,
        "type": "Мой Нетлайн"
      },
      "description": "Подключение услуг с выгодой",
      "newIconUrl": "https://api.isp.example/s3/mobile-application/icons/services/InviteFriend.png",
      "priority": 0,
      "importantSettings": {
        "iconUrl": "https://api.isp.example/s3/mobile-application/icons/services/InviteFriend.png",
        "priority": 92
      }
    }
  },
  {
    "id": 4,
    "serviceName": "ServiceDomofonHouse",
    "iconUrl": "https://mob.isp.example/service-icons/domofon_96.png",
    "url": "https://smart-phone-domofon.isp.example/?utm_source=mobile",
    "visibilityKey": "service_domofon_house_access",
    "serviceTitle": "Умный \nдомофон",
    "accessString": [
      "special"
    ],
    "remoteTrack": {
      "firebase": "service_domofon_house",
      "clickhouse": "ServiceDomofonHouse"
    },
    "trackEventName": "ServiceDomofonHouse",
    "newServiceSettings": {
      "category": {
        "priority": 75,
        "type": "Мой двор"
      },
      "description": "Дистанционное открытие подъезда и видеозвонки",
      "newIconUrl": "https://api.isp.example/s3/mobile-application/icons/services/MyYard.png",
      "priority": 0
    }
  },
  {
    "id": 5,
    "serviceName": "ServiceBarrier",
    "url": "https://landing.isp.example/smartbarrier/?utm_source=mobile",
    "iconUrl": "https://mob.isp.example/service-icons/umnyi_shlagbaum_96.png",
    "visibilityKey": "service_barrier_access",
    "serviceTitle": "Умный \nшлагбаум",
    "accessString": [
      "special"
    ],
    "remoteTrack": {
      "firebase": "service_barrier",
      "clickhouse": "ServiceBarrier"
    },
    "trackEventName": "ServiceBarrier",
    "newServiceSettings": {
      "category": {
        "priority": 75,
        "type": "Мой двор"
      },
      "description": "Управление шлагбаумом",
      "newIconUrl": "https://api.isp.example/s3/mobile-application/icons/services/ServiceBarrier.png",
      "priority": 0
    }
  },
  {
    "id": 6,
    "serviceName": "ServiceElevator",
    "url": "https://landing.isp.example/smartelevator/?utm_source=mobile",
    "iconUrl": "https://mob.isp.example/service-icons/elevator.png",
    "visibilityKey": "service_elevator_access",
    "serviceTitle": "Умный \nлифт",
    "accessString": [
      "special"
    ],
    "remoteTrack": {
      "firebase": "service_elevator"
    },
    "trackEventName": "ServiceElevator",
    "newServiceSettings": {
      "category": {
        "priority": 75,
        "type": "Мой двор"
      },
      "description": "Дистанционный вызов лифта",
      "newIconUrl": "https://api.isp.example/s3/mobile-application/icons/services/ServiceElevator.png",
      "priority": 0
    }
  },
  {
    "id": 7,
    "serviceName": "ServiceYardParking",
    "url": "https://landing.isp.example/yardparking/?utm_source=mobile",
    "iconUrl": "https://mob.isp.example/service-icons/dvorovye_parkovki_96.png",
    "visibilityKey": "service_yard_parking_access",
    "serviceTitle": "Парковки \nво дворе",
    "accessString": [
      "special"
    ],
    "remoteTrack": {
      "firebase": "service_yard_parking",
      "clickhouse": "ServiceYardParking"
    },
    "trackEventName": "ServiceYardParking",
    "newServiceSettings": {
      "category": {
        "priority": 75,
        "type": "Мой двор"
      },
      "description": "Поиск парковочных мест во дворе",
      "newIconUrl": "https://api.isp.example/s3/mobile-application/icons/services/ServiceYardParking.png",
      "priority": 0
    }
  },
  {
    "id": 8,
    "serviceName": "ServiceHouseCameras",
    "url": "https://www.isp.example/home/services/cctv/?utm_source=app&utm_medium=button&utm_content=serv&utm_campaign=cctv",
    "iconUrl": "https://mob.isp.example/service-icons/house_cams.png",
    "visibilityKey": "service_house_camera_access",
    "serviceTitle": "Камеры \nдля дома",
    "accessString": [
      "all"
    ],
    "remoteTrack": {
      "firebase": "service_house_cameras",
      "clickhouse": "ServiceHouseCameras"
    },
    "isLocked": true,
    "trackEventName": "ServiceHouseCameras",
    "newServiceSettings": {
      "category": {
        "priority": 75,
        "type": "Мой двор"
      },
      "description": "Видеонаблюдение для дома и квартиры",
      "newIconUrl": "https://api.isp.example/s3/mobile-application/icons/services/ServiceHouseCameras.png",
      "priority": 0
    }
  },
  {
    "id": 10,
    "serviceName": "ServiceDomofonPrivateHouse",
    "url": "https://dom.isp.example/?utm_source=mobile",
    "iconUrl": "https://mob.isp.example/service-icons/domofon_v_chastnyi_dom_96.png",
    "visibilityKey": "service_domofon_private_house_access",
    "serviceTitle": "Домофон в \nчастный дом",
    "accessString": [
      "special"
    ],
    "remoteTrack": {
      "firebase": "service_domofon_private_house",
      "clickhouse": "ServiceDomofonPrivateHouse"
    },
    "trackEventName": "ServiceDomofonPrivateHouse",
    "newServiceSettings": {
      "category": {
        "priority": 75,
        "type": "Мой двор"
      },
      "description": "Умный домофона для дома, дачи и сада",
      "newIconUrl": "https://api.isp.example/s3/mobile-application/icons/services/ServiceDomofonPrivateHouse.png",
      "priority": 0
    }
  },
  {
    "id": 11,
    "serviceName": "ServiceYardCameras",
    "url": "https://video.isp.example/",
    "iconUrl": "https://mob.isp.example/service-icons/yard_cams.png",
    "visibilityKey": "yard_cams_service_access",
    "serviceTitle": "Камеры \nво дворе",
    "accessString": [
      "special"
    ],
    "remoteTrack": {
      "firebase": "service_yard_cameras",
      "clickhouse": "ServiceYardCameras"
    },
    "trackEventName": "ServiceYardCameras",
    "newServiceSettings": {
      "category": {
        "priority": 75,
        "type": "Мой двор"
      },
      "description": "Видеонаблюдение на территории многоквартирного дома",
      "newIconUrl": "https://api.isp.example/s3/mobile-application/icons/services/ServiceYardCameras.png",
      "priority": 0,
      "importantSettings": {
        "iconUrl": "https://api.isp.example/s3/mobile-application/icons/services/ServiceYardCameras_blue.png",
        "priority": 97
      }
    }
  },
  {
    "id": 13,
    "serviceName": "Keys",
    "iconUrl": "https://mob.isp.example/service-icons/keys.png",
    "visibilityKey": "smart_keys_enabled",
    "serviceTitle": "Транспортная \nкарта",
    "accessString": [
      "special"
    ],
    "badgeCountKey": "keys",
    "newServiceSettings": {
      "category": {
        "priority": 100,
        "type": "Мой город"
      },
      "description": "Оплата проезда в общественном транспорте",
      "newIconUrl": "https://api.isp.example/s3/mobile-application/icons/services/Keys.png",
      "priority": 0
    }
  },
  {
    "id": 14,
    "serviceName": "Appeals",
    "iconUrl": "https://mob.isp.example/service-icons/zhkh.png",
    "visibilityKey": "is_show_zhkh",
    "serviceTitle": "Обратиться \nв ЖЭК",
    "accessString": [
      "special"
    ],
    "badgeCountKey": "appeals",
    "newServiceSettings": {
      "category": {
        "priority": 75,
        "type": "Мой двор"
      },
      "description": "Обращения по вопросам ЖКХ",
      "newIconUrl": "https://api.isp.example/s3/mobile-application/icons/services/Appeals.png",
      "priority": 0
    }
  },
  {
    "id": 15,
    "serviceName": "Doctor",
    "iconUrl": "https://mob.isp.example/service-icons/doctor.png",
    "serviceTitle": "Запись \nк врачу",
    "accessString": [
      "all"
    ],
    "remoteTrack": {
      "firebase": "DOCTOR_view",
      "clickhouse": "Doctor"
    },
    "trackEventName": "Doctor",
    "newServiceSettings": {
      "category": {
        "priority": 100,
        "type": "Мой город"
      },
      "description": "Вызов врача и запись на прием",
      "newIconUrl": "https://api.isp.example/s3/mobile-application/icons/services/Doctor.png",
      "priority": 0
    }
  },
  {
    "id": 16,
    "serviceName": "TaxiOrder",
    "iconUrl": "https://mob.isp.example/service-icons/taxi.png",
    "visibilityKey": "taxi_order_enabled",
    "serviceTitle": "Вызвать \nтакси",
    "accessString": [
      "special"
    ],
    "remoteTrack": {
      "firebase": "TAXI_ORDER_view"
    },
    "trackEventName": "TaxiOrderView",
    "newServiceSettings": {
      "category": {
        "priority": 100,
        "type": "Мой город"
      },
      "description": "Подключение к службе такси",
      "newIconUrl": "https://api.isp.example/s3/mobile-application/icons/services/TaxiOrder.png",
      "priority": 0
    }
  },
  {
    "id": 17,
    "serviceName": "Cinema",
    "iconUrl": "https://mob.isp.example/service-icons/cinema.png",
    "visibilityKey": "calmelor_cinema_enable",
    "serviceTitle": "Нетлайн \nКино",
    "accessString": [
      "special"
    ],
    "badgeCountKey": "cinema",
    "trackEventName": "ServiceMovie",
    "newServiceSettings": {
      "category": {
        "priority": 50,
        "type": "Мой Нетлайн"
      },
      "description": "Доступ к онлайн-кинотеатрам",
      "newIconUrl": "https://api.isp.example/s3/mobile-application/icons/services/Cinema.png",
      "priority": 0
    }
  },
  {
    "id": 18,
    "serviceName": "SmartSockets",
    "iconUrl": "https://mob.isp.example/service-icons/power_socket.png",
    "visibilityKey": "show_sockets_in_services",
    "serviceTitle": "Безопасные \nрозетки",
    "accessString": [
      "special"
    ],
    "newServiceSettings": {
      "category": {
        "priority": 50,
        "type": "Мой Нетлайн"
      },
      "description": "Управление умной розеткой",
      "newIconUrl": "https://api.isp.example/s3/mobile-application/icons/services/SmartSockets.png",
      "priority": 0
    }
  },
  {
    "id": 19,
    "serviceName": "Tv",
    "iconUrl": "https://mob.isp.example/service-icons/tv.png",
    "serviceTitle": "ТВ",
    "accessString": [
      "all"
    ],
    "newServiceSettings": {
      "category": {
        "priority": 50,
        "type": "Мой Нетлайн"
      },
      "description": "Доступ к популярным телеканалам на смартфоне",
      "newIconUrl": "https://api.isp.example/s3/mobile-application/icons/services/Tv.png",
      "priority": 0
    }
  },
  {
    "id": 20,
    "serviceName": "SchoolMeal",
    "iconUrl": "https://mob.isp.example/service-icons/school_meal.png",
    "visibilityKey": "school_meal_enabled",
    "serviceTitle": "Школьное \nпитание",
    "accessString": [
      "special"
    ],
    "remoteTrack": {
      "firebase": "SCHOOL_MEAL_view",
      "clickhouse": "SchoolMeal"
    },
    "trackEventName": "SchoolMeal",
    "newServiceSettings": {
      "category": {
        "priority": 100,
        "type": "Мой город"
      },
      "description": "Отзывы о питании в детских учреждениях",
      "newIconUrl": "https://api.isp.example/s3/mobile-application/icons/services/SchoolMeal.png",
      "priority": 0
    }
  },
  {
    "id": 21,
    "serviceName": "Vacancy",
    "url": "https://www.isp.example/company/job/claim?utm_source=app",
    "iconUrl": "https://mob.isp.example/service-icons/jobs.png",
    "visibilityKey": "vacancy_enb",
    "serviceTitle": "Вакансии",
    "accessString": [
      "special"
    ],
    "remoteTrack": {
      "firebase": "vacancy_view",
      "clickhouse": "VacancyView"
    },
    "trackEventName": "VacancyView",
    "newServiceSettings": {
      "category": {
        "priority": 100,
        "type": "Мой город"
      },
      "description": "Работа в Нетлайне",
      "newIconUrl": "https://api.isp.example/s3/mobile-application/icons/services/Vacancy.png",
      "priority": 0
    }
  },
  {
    "id": 22,
    "serviceName": "StreetsOnline",
    "iconUrl": "https://mob.isp.example/service-icons/streets_online.png",
    "serviceTitle": "Улицы \nОнлайн",
    "accessString": [
      "all"
    ],
    "newServiceSettings": {
      "category": {
        "priority": 100,
        "type": "Мой город"
      },
      "description": "Круглосуточные трансляции с городских камер",
      "newIconUrl": "https://api.isp.example/s3/mobile-application/icons/services/StreetsOnline.png",
      "priority": 0
    }
  },
  {
    "id": 23,
    "serviceName": "Parking",
    "iconUrl": "https://mob.isp.example/service-icons/parking.png",
    "serviceTitle": "Умные \nпарковки",
    "accessString": [
      "all"
    ],
    "newServiceSettings": {
      "category": {
        "priority": 100,
        "type": "Мой город"
      },
      "description": "Поиск парковочных мест в городе",
      "newIconUrl": "https://api.isp.example/s3/mobile-application/icons/services/Parking.png",
      "priority": 0
    }
  },
  {
    "id": 24,
    "serviceName": "Garbage",
    "iconUrl": "https://mob.isp.example/service-icons/garbage.png",
    "visibilityKey": "garbage_enabled",
    "serviceTitle": "Вывоз \nмусора",
    "accessString": [
      "special"
    ],
    "newServiceSettings": {
      "category": {
        "priority": 75,
        "type": "Мой двор"
      },
      "description": "Обращения к оператору по ТКО",
      "newIconUrl": "https://api.isp.example/s3/mobile-application/icons/services/Garbage.png",
      "priority": 0
    }
  },
  {
    "id": 25,
    "serviceName": "WiFi",
    "iconUrl": "https://mob.isp.example/service-icons/wifi.png",
    "visibilityKey": "stories_enabled",
    "serviceTitle": "Бесплатный \nWi-Fi",
    "accessString": [
      "special"
    ],
    "newServiceSettings": {
      "category": {
        "priority": 100,
        "type": "Мой город"
      },
      "description": "Подключение к городским публичным сетям",
      "newIconUrl": "https://api.isp.example/s3/mobile-application/icons/services/WiFi.png",
      "priority": 0
    }
  },
  {
    "id": 26,
    "serviceName": "Ecology",
    "iconUrl": "https://mob.isp.example/service-icons/ecology.png",
    "visibilityKey": "service_ecology_access",
    "serviceTitle": "Экология",
    "accessString": [
      "special"
    ],
    "remoteTrack": {
      "firebase": "ecology_view",
      "clickhouse": "Ecology"
    },
    "trackEventName": "Ecology",
    "newServiceSettings": {
      "category": {
        "priority": 50,
        "type": "Мой Нетлайн"
      },
      "description": "Информация по экологии",
      "newIconUrl": "https://api.isp.example/s3/mobile-application/icons/services/Ecology.png",
      "priority": 0
    }
  },
  {
    "id": 27,
    "serviceName": "PersonalAccount",
    "iconUrl": "https://mob.isp.example/service-icons/lk.png",
    "serviceTitle": "Личный \nкабинет",
    "visibilityKey": "is_abonent_or_interversion",
    "accessString": [
      "isAbonent",
      "between"
    ],
    "isLocked": true,
    "badgeCountKey": "lk",
    "newServiceSettings": {
      "category": {
        "priority": 50,
        "type": "Мой Нетлайн"
      },
      "description": "Оплата и управление услугами",
      "newIconUrl": "https://api.isp.example/s3/mobile-application/icons/services/PersonalAccount.png",
      "priority": 0,
      "importantSettings": {
        "iconUrl": "https://api.isp.example/s3/mobile-application/icons/services/PersonalAccount_blue.png",
        "priority": 100
      }
    }
  },
  {
    "id": 28,
    "serviceName": "ChatHome",
    "iconUrl": "https://mob.isp.example/service-icons/chat_home.png",
    "serviceTitle": "Чат \nдома",
    "accessString": [
      "special"
    ],
    "isLocked": true,
    "newServiceSettings": {
      "category": {
        "priority": 75,
        "type": "Мой двор"
      },
      "description": "Чат с жителями вашего дома",
      "newIconUrl": "https://api.isp.example/s3/mobile-application/icons/services/HomeChat.png",
      "priority": 0
    }
  },
  {
    "id": 29,
    "serviceName": "PromotionsConnect",
    "iconUrl": "https://mob.isp.example/service-icons/connect_promotion.png",
    "iconWithoutTint": "true",
    "serviceTitle": "Подключить \nинтернет",
    "trackEventName": "MainScreenOrServicesConnectInternetClick",
    "visibilityKey": "is_neabonent_or_interversion",
    "accessString": [
      "isNotAbonent",
      "between"
    ],
    "isLocked": true,
    "newServiceSettings": {
      "category": {
        "priority": 50,
        "type": "Мой Нетлайн"
      },
      "description": "Заявка на подключение к Нетлайну",
      "newIconUrl": "https://api.isp.example/s3/mobile-application/icons/services/PromotionsConnect.png",
      "priority": 0,
      "importantSettings": {
        "iconUrl": "https://api.isp.example/s3/mobile-application/icons/services/PromotionsConnect.png",
        "priority": 99
      }
    }
  },
  {
    "id": 30,
    "serviceName": "Bonus",
    "iconUrl": "https://mob.isp.example/service-icons/bonus.png",
    "iconWithoutTint": "true",
    "visibilityKey": "is_interversion",
    "trackEventName": "MainScreenOrServicesBonusClick",
    "serviceTitle": "Бонус",
    "accessString": [
      "between"
    ],
    "newServiceSettings": {
      "category": {
        "priority": 50,
        "type": "Мой Нетлайн"
      },
      "description": "Подключение услуг с выгодой",
      "newIconUrl": "https://api.isp.example/s3/mobile-application/icons/services/Bonus.png",
      "priority": 0,
      "importantSettings": {
        "iconUrl": "https://api.isp.example/s3/mobile-application/icons/services/Bonus_blue.png",
        "priority": 96
      }
    }
  },
  {
    "id": 31,
    "serviceName": "MyYard",
    "iconUrl": "https://mob.isp.example/service-icons/domofon_96.png",
    "serviceTitle": "Открыть \nподъезд",
    "accessString": [
      "all"
    ],
    "newServiceSettings": {
      "category": {
        "priority": 75,
        "type": "Мой двор"
      },
      "description": "Открытие дверей, калиток и шлагбаумов",
      "newIconUrl": "https://api.isp.example/s3/mobile-application/icons/services/MyYard.png",
      "priority": 0,
      "importantSettings": {
        "iconUrl": "https://api.isp.example/s3/mobile-application/icons/services/MyYard_blue.png",
        "priority": 98
      }
    }
  },
  {
    "id": 32,
    "serviceName": "AllServices",
    "iconUrl": "https://mob.isp.example/service-icons/all_services.png",
    "serviceTitle": "Все \nсервисы",
    "accessString": [
      "all"
    ],
    "isLastEntry": true,
    "newServiceSettings": {
      "category": {
        "priority": 0,
        "type": ""
      },
      "description": "",
      "newIconUrl": "https://api.isp.example/s3/mobile-application/icons/services/AllServices.png",
      "priority": 0
    }
  },
  {
    "id": 33,
    "serviceName": "Support",
    "iconUrl": "https://mob.isp.example/service-icons/support_request.png",
    "serviceTitle": "Поддержка",
    "accessString": [
      "all"
    ],
    "newServiceSettings": {
      "category": {
        "priority": 50,
        "type": "Мой Нетлайн"
      },
      "description": "Обращение в техподдержку",
      "newIconUrl": "https://api.isp.example/s3/mobile-application/icons/services/TechSupport.png",
      "priority": 0
    }
  },
  {
    "id": 34,
    "serviceName": "CityWebView",
    "iconUrl": "https://mob.isp.example/service-icons/city.png",
    "visibilityKey": "show_webview_system_city_ios",
    "serviceTitle": "Система \n\"Город\"",
    "accessString": [
      "special"
    ],
    "hideNavigationBar": true,
    "badgeCountKey": "gorod_gate",
    "newServiceSettings": {
      "category": {
        "priority": 100,
        "type": "Мой город"
      },
      "description": "Оплата коммунальных услуг",
      "newIconUrl": "https://api.isp.example/s3/mobile-application/icons/services/Gorod.png",
      "priority": 0
    }
  },
  {
    "id": 35,
    "serviceName": "Shop",
    "url": "https://www.isp.example/home/equipment/wifi/?utm_source=app&utm_medium=button&utm_campaign=equipment",
    "iconUrl": "https://mob.isp.example/service-icons/internet_shop.png",
    "visibilityKey": "service_shop_enabled",
    "serviceTitle": "Магазин \nоборудования",
    "accessString": [
      "special"
    ],
    "remoteTrack": {
      "firebase": "ServiceShopClick",
      "clickhouse": "ServiceShopClick"
    },
    "trackEventName": "ServiceShopClick",
    "newServiceSettings": {
      "category": {
        "priority": 50,
        "type": "Мой Нетлайн"
      },
      "description": "Покупка роутеров, mesh-систем и др.",
      "newIconUrl": "https://api.isp.example/s3/mobile-application/icons/services/Shop.png",
      "priority": 0
    }
  },
  {
    "id": 36,
    "serviceName": "FirstGradeParade",
    "url": "https://deti.isp.example/mobile/signup",
    "iconUrl": "https://mob.isp.example/service-icons/first_grade_parade.png",
    "visibilityKey": "first_grade_service_enabled",
    "serviceTitle": "Парад первоклассников",
    "accessString": [
      "special"
    ],
    "remoteTrack": {
      "firebase": "ServiceFirstGradersParadeClick",
      "clickhouse": "ServiceFirstGradersParadeClick"
    },
    "trackEventName": "ServiceFirstGradersParadeClick",
    "newServiceSettings": {
      "category": {
        "priority": 100,
        "type": "Мой город"
      },
      "description": "Ежегодная акция для родителей и детей",
      "newIconUrl": "https://api.isp.example/s3/mobile-application/icons/services/FirstGradeParade.png",
      "priority": 0
    }
  },
  {
    "id": 37,
    "serviceName": "ChatGpt",
    "iconUrl": "https://mob.isp.example/service-icons/isgpt_96.png",
    "visibilityKey": "is_chat_gpt_access",
    "serviceTitle": "Нейросеть",
    "accessString": [
      "special"
    ],
    "newServiceSettings": {
      "category": {
        "priority": 50,
        "type": "Мой Нетлайн"
      },
      "description": "у сервиса нет описания :) ",
      "newIconUrl": "https://api.isp.example/s3/mobile-application/icons/services/ISGPT.png",
      "priority": 0
    }
  },
 {
    "id": 38,
    "serviceName": "ChooseHero",
    "iconUrl": "https://mob.isp.example/service-icons/choose_hero.png",
    "url": "https://nl.cheltv.ru/",
    "visibilityKey": "service_choose_hero_access",
    "serviceTitle": "Выбери \nгероя",
    "accessString": [
      "special"
     ],
    "newServiceSettings": {
      "category": {
        "priority": 50,
        "type": "Мой Нетлайн"
      },
      "description": "у сервиса нет описания :) ",
      "newIconUrl": "https://api.isp.example/s3/mobile-application/icons/services/ChooseHero.png",
      "priority": 0,
      "importantSettings": {
        "iconUrl": "https://api.isp.example/s3/mobile-application/icons/services/ChooseHero_blue.png",
        "priority": 101
      }
    }
 }
]""".trimIndent()
    ),

    /**
     * One inner array of 24 {id, priority} pairs, nested the same way as
     * DEFAULT_CITY_MENU_SERVICES so both can be read with the same structure. Priorities never
     * increase from 200 down to 0. Ids 32 and 37 both have 0, and 32 is the object marked
     * isLastEntry in APP_NATIVE_SERVICES.
     */
    DEFAULT_HOME_SCREEN_SERVICES(
        "ios_home_screen_services",
        """
[
  [
    {
      "id": 27,
      "priority": 200
    },
    {
      "id": 3,
      "priority": 190
    },
    {
      "id": 28,
      "priority": 180
    },
    {
      "id": 29,
      "priority": 170
    },
    {
      "id": 19,
      "priority": 160
    },
    {
      "id": 30,
      "priority": 150
    },
    {
      "id": 31,
      "priority": 140
    },
    {
      "id": 22,
      "priority": 130
    },
    {
      "id": 38,
      "priority": 125
    },
    {
      "id": 17,
      "priority": 120
    },
    {
      "id": 1,
      "priority": 110
    },
    {
      "id": 8,
      "priority": 100
    },
    {
      "id": 12,
      "priority": 90
    },
    {
      "id": 34,
      "priority": 85
    },
    {
      "id": 23,
      "priority": 80
    },
    {
      "id": 15,
      "priority": 70
    },
    {
      "id": 9,
      "priority": 60
    },
    {
      "id": 13,
      "priority": 50
    },
    {
      "id": 24,
      "priority": 40
    },
    {
      "id": 14,
      "priority": 30
    },
    {
      "id": 25,
      "priority": 20
    },
    {
      "id": 20,
      "priority": 10
    },
    {
      "id": 32,
      "priority": 0
    },
    {
      "id": 37,
      "priority": 0
    }
  ]
]
        """.trimIndent()
    ),

    GOOGLE_AUTOPAY_ENABLED("google_autopay_enabled", "false"),

    SHOWCASE_ONBOARDING_ENABLED("showcase_onboarding", "false"),

    /**
     * -1 is the only negative default in the enum. Because it is text, whatever reads it decides
     * what a negative delay means.
     */
    PROMOTIONS_ONBOARDING_DELAY("promotions_onboarding_delay", "-1"),

    PROMOTIONS_ONBOARDING_ENABLED("promotions_onboarding_enabled", "false"),

    HOME_STORIES_ONBOARDING_ENABLED("home_stories_onboarding_enabled", "false"),

    /**
     * Two separate keys for the address confirmation sheet, one general and one for the yard, both
     * off by default.
     */
    PROFILE_SHOW_ADDRESS_CONFIRM("show_profile_requests_bottom_sheet", "false"),
    PROFILE_SHOW_ADDRESS_YARD_CONFIRM("show_profile_requests_sheet_yard", "false"),

    /**
     * The onboarding story address sits beside PROMOTIONS_ONBOARDING_ENABLED and
     * PROMOTIONS_ONBOARDING_DELAY but is read through its own key.
     */
    PROMOTIONS_ONBOARDING_URL(
        "promotions_onboarding_url",
        "https://stories-ml.isp.example/story/1368"
    ),

    /**
     * The key is_new_tariffs_available_screen does not mention a fragment, unlike the constant
     * name.
     */
    TARIFF_AVAILABLE_FRAGMENT_SCREEN("is_new_tariffs_available_screen", "false"),

    FACE_ID_ENABLED("faceid_enabled", "false"),
    /**
     * Enabled and rollout are separate keys, both false by default, so each can be switched on
     * without the other.
     */
    FACE_ID_ROLLOUT("faceid_rollout", "false"),
    FACE_ID_AGREEMENT_URL(
        "faceid_agreement_url",
        "https://www.isp.example/external/core_is/mapp_face_recognition_agreement.pdf"
    ),

    PAY_ALERT_VISIBILITY("pay_alert_visibility", "false"),
    /**
     * The text mixes HTML (an anchor and two br tags) with the line breaks and leading spaces of
     * the source lines. trimIndent is not called, so those line breaks and spaces are part of the
     * value. An HTML renderer collapses them, while a plain text view would show them.
     */
    PAY_ALERT_TEXT("pay_alert_text", """Уважаемые абоненты, в связи с объявленными санкциями платежи через
            Google Pay с использованием карт банков ВТБ, Совкомбанка, Новикомбанка, Промсвязьбанка,
            «Открытия» могут быть не доступны. <a href='https://cbr.ru/press/event/?id=12720'>Подробнее...
            </a> <br><br> Для оплаты услуг нажмите кнопку «Оплатить картой»."""),

    /**
     * This has the same layout as PAY_ALERT_TEXT: inline HTML with the source line breaks and
     * indentation kept in the value, because trimIndent is not applied. Its text is a separate
     * default.
     */
    PAYMENT_ALERT_TEXT("payment_alert_text", """В связи с объявленными санкциями платежи через Google Pay с использованием карт
             банков ВТБ, Совкомбанка, Новикомбанка, Промсвязьбанка, «Открытия» могут быть не доступны.
             <a href='https://cbr.ru/press/event/?id=12720'>Подробнее...
             </a> <br><br> Для подтверждения заявки выберите оплату дебетовой или кредитной картой."""),

    /**
     * No trimIndent here, so the value keeps its leading line break, the indentation before each
     * numbered line, and the trailing line break with spaces. Any trimming is left to the reader
     * of the value.
     */
    PLANNED_CONDITIONS(
        "text_for_conditionsText_new", """
   1. Подключение выполняется бесплатно
   2. При себе иметь паспорт РФ для оформления договора
   3. Специалист оставит нужный метраж кабеля в квартитре
   4. Стоимость интернет кабеля  по квартире - 20 ₽ за метр, телевизионного - 15 ₽ за метр.
   5. Инженер может подключить линию к квартирной разводке. В этом случае оплата за кабель не требуется
        """
    ),

    /**
     * The bracketed, comma-separated names are not quoted, so unlike
     * SMART_KEYS_IDENTIFIED_CITY_IDS this is not valid JSON, and a JSON parser would reject it. It
     * has to be split as plain text.
     */
    GOOGLE_PAY_CARD_NETWORKS("google_pay_card_networks", "[MASTERCARD,MIR,VISA]"),

    KEYS_SELLING_ACCESS("keys_selling_access", "false"),

    NEED_SHOW_TYPED_LAUNCH_SCREEN("need_show_typed_launch_screen", "false"),

    /**
     * The key processing_connection_form_enabled is more specific than the constant name.
     */
    PROCESSING_ENABLED("processing_connection_form_enabled", "false"),

    INVITE_FRIEND_URL("invite_friend_url", "https://www.isp.example/home/thank/"),
    TECH_SUPPORT_ENABLED("tech_support_enabled", "false"),

    /**
     * INTERNET_ICON_NAME and BONUS_ICON_NAME hold display words in Cyrillic. BONUS_ICON_NAME
     * matches the serviceTitle of ids 2 and 30 in APP_NATIVE_SERVICES, but each copy is separate
     * text.
     */
    INTERNET_ICON_NAME("get_internet_service_name", "Интернет"),
    BONUS_ICON_NAME("get_bonus_service_name", "Бонус"),
    /**
     * The default is an identifier-like word, not a flag or a URL.
     */
    INTERNET_ICON_TRACK("internet_icon_track", "service_internet"),

    IS_ENABLE_AUTO_PAYMENT_LK("is_enable_auto_payment_lk", "false"),
    IS_SHOW_QUESTION_BTN_DOMOFON_HISTORY("is_show_question_btn_domofon_history", "false"),

    IS_ENABLE_AUTH_BY_TELEGRAM("is_enable_auth_by_telegram", "false"),

    /**
     * The constant says promotions while the key says need_show_samoplan_call_button. The key text
     * is what identifies the setting.
     */
    IS_NEED_SHOW_NEW_PROMOTIONS("need_show_samoplan_call_button", "false"),
    IS_STREET_BANNER_SHOW("is_banner_street_show", "true"),

    CUSTOM_CERT_INJECT("custom_cert_inject", ""),
    /**
     * The key calmelor_cinema_enable is also the visibilityKey of the Cinema object (id 17) in
     * APP_NATIVE_SERVICES.
     */
    CALMELOR_CINEMA_ENABLE("calmelor_cinema_enable", "false"),
    YARD_SMART_HOME_ENABLED("yard_smart_home_enabled", "true"),

    /**
     * The target address is percent-encoded inside the url query parameter. It has to stay encoded
     * when edited, or its own ? and & would split the outer query.
     */
    CONNECT_YANDEX_SMART_HOME_WEB_VIEW(
        "connect_yandex_smart_home_web_view",
        "https://APP_ID.redirect.appmetrica.yandex.com/?url=https%3A%2F%2Fyandex.ru%2Fiot%2Fexternal%2Faccount-linking%3FskillId%3DSKILL_ID&appmetrica_tracking_id=TRACKING_ID&referrer=reattribution%3D1"
    ),

    /**
     * CONNECT_YANDEX_SMART_HOME_STORIES and SCHEDULE_YANDEX_SMART_HOME_STORIES hold two story
     * addresses that differ only in their final number. Each has its own key.
     */
    CONNECT_YANDEX_SMART_HOME_STORIES(
        "connect_yandex_smart_home_stories",
        "https://stories-ml.isp.example/story/1918"
    ),

    SCHEDULE_YANDEX_SMART_HOME_STORIES(
        "schedule_yandex_smart_home_stories",
        "https://stories-ml.isp.example/story/1941"
    ),

    /**
     * The landing address and its flag on the next line use keys built on the word samoplan, while
     * the constants say PROMOTIONS.
     */
    PROMOTIONS_LANDING_URL("get_samoplan_url", "http://appconnect.isp.example"),
    IS_PROMOTIONS_LANDING_ENABLED("need_show_samoplan_landing", "false"),
    /**
     * The text carries inline b tags. Without trimIndent it keeps the leading line break, the
     * indentation of each line and the trailing spaces.
     */
    PROMOTIONS_CONFIRM_SCREEN_CALL_INFORMATION(
        "samoplan_confirm_screen_call_information", """
   В течение <b>15 минут</b> вам поступит
   <b>автоматический звонок</b> для подтверждения
   заявки. Будьте внимательны, заявки без
   ответа отменяются.
        """
    ),
    /**
     * The default is the word default, not an address, so it must be told apart from a real URL.
     */
    SPLASH_ANIMATION("lottie_loader_url", "default"),

    /**
     * Despite its name ending in TEXT, the default is the flag value true.
     */
    SELF_PLANNING_NEED_BUTTON_DETAIL_TEXT("self_planning_button_text_part2", "true"),

    SMART_KEYS_GORTRANS_PAGE_URL(
        "smart_keys_gortrans_page_url",
        "http://chelgortrans.ru/karty-dlya-proezda/transportnye-karty/"
    ),

    QUICK_PLANNING_ENABLED("quick_planning_enabled", "false"),
    HIDE_PLANNING_PROMOTIONS_ENABLED("hide_planning_promotions_enabled", "false"),
    IS_CONFIRM_LOGIN_ENABLED("is_confirm_login_enabled", "false"),

    /**
     * A JSON array of objects with a camelCase name plus qid and startBlockId numbers. The
     * pushProblems entry has no qid and several others carry qid 0, so qid cannot be assumed
     * present or non-zero. Some startBlockId values repeat under different names, for example
     * 46123 under defaultOtp and cancelSamoplan. The last object's different indentation is
     * ignored by JSON, and trimIndent changes nothing inside because [ is at column 0.
     */
    REMOTE_CHAT_QIDS("remote_chat_qids", """
[
  {
    "name": "defaultStp",
    "qid": 13655,
    "startBlockId": 46538
  },
  {
    "name": "defaultOtp",
    "qid": 17685,
    "startBlockId": 46123
  },
  {
    "name": "domofonTrouble",
    "qid": 19985,
    "startBlockId": 40022
  },
  {
    "name": "connectionKtvChat",
    "qid": 17365,
    "startBlockId": 44342
  },
  {
    "name": "smartKeysBlockscheme",
    "qid": 26186,
    "startBlockId": 44932
  },
  {
    "name": "getCompanyAddress",
    "qid": 33415,
    "startBlockId": 44406
  },
  {
    "name": "planningAbonentExistChat",
    "qid": 25205,
    "startBlockId": 44813
  },
  {
    "name": "domofonBlockschemeNeabonent",
    "qid": 18735,
    "startBlockId": 40811
  },
  {
    "name": "balance",
    "qid": 15125,
    "startBlockId": 41295
  },
  {
    "name": "tv",
    "qid": 19295,
    "startBlockId": 46011
  },
  {
    "name": "compService",
    "qid": 30215,
    "startBlockId": 43090
  },
  {
    "name": "domofonHistory",
    "qid": 38805,
    "startBlockId": 42965
  },
  {
    "name": "cancelSamoplan",
    "qid": 26797,
    "startBlockId": 46123
  },
  {
    "name": "planingNotValAddress",
    "qid": 27335,
    "startBlockId": 48565
  },
  {
    "name": "handset",
    "qid": 39536,
    "startBlockId": 39747
  },
  {
    "name": "handsetAddress",
    "qid": 37520,
    "startBlockId": 37075
  },
  {
    "name": "parentalControl",
    "qid": 28785,
    "startBlockId": 42803
  },
  {
    "name": "lk",
    "qid": 39515,
    "startBlockId": 48886
  },
  {
    "name": "promisedPayment",
    "qid": 39516,
    "startBlockId": 48888
  },
  {
    "name": "sellingKeys",
    "qid": 39535,
    "startBlockId": 48893
  },
  {
    "name": "smartParking",
    "qid": 39555,
    "startBlockId": 48904
  },
  {
    "name": "streetsOnline",
    "qid": 39546,
    "startBlockId": 48897
  },
  {
    "name": "tariffChange",
    "qid": 39525,
    "startBlockId": 48890
  },
  {
    "name": "cinema",
    "qid": 50016,
    "startBlockId": 49815
  },
  {
    "name": "smartKeysDelivery",
    "qid": 27945,
    "startBlockId": 44360
  },
  {
    "name": "internetPromotion",
    "qid": 27377,
    "startBlockId": 49741
  },
  {
    "name": "yardPageIntercom",
    "qid": 0,
    "startBlockId": 52289
  },
  {
    "name": "yardPageCameras",
    "qid": 0,
    "startBlockId": 52290
  },
  {
    "name": "yardPagePersonalCameras",
    "qid": 0,
    "startBlockId": 52291
  },
  {
    "name": "yardPageParking",
    "qid": 0,
    "startBlockId": 48904
  },
  {
    "name": "yardPageSmartGate",
    "qid": 0,
    "startBlockId": 52911
  },
  {
    "name": "abonentChatQid",
    "qid": 0,
    "startBlockId": 46538
  },
  {
    "name": "nonAbonentChatQid",
    "qid": 0,
    "startBlockId": 55405
  },
  {
    "name": "pushProblems",
    "startBlockId": 0
  },
  {
    "name": "planningRemoval",
    "qid": 0,
    "startBlockId": 91685
  },
  {
    "name": "domofonInstall",
    "qid": 0,
    "startBlockId": 47644
  },
  {
  "name": "planningConfirmConnection",
  "qid": 0,
  "startBlockId": 128842
  }
]
    """.trimIndent()),

    CALL_YOURSELF_AUTH_ENABLED("call_yourself_auth_enabled", "false"),
    /**
     * Two independent self-planning flags, both false by default.
     */
    SELF_PLANNING_TRANSFER_CONNECTION_ENABLED("self_planning_transfer_connection_enabled", "false"),
    SELF_PLANNING_EQUIPMENT_CREDIT_ENABLED("self_planning_equipment_credit_enabled", "false"),

    STATUS_APPEAL_CARD_ENABLED("status_appeal_card_enabled", "false"),

    PUSH_PROBLEM_INFO_ENABLED("push_problem_info_enabled", "false"),

    /**
     * The key and the constant share the same wording, so this setting can be found by either
     * name.
     */
    MULTIPLE_PUSH_HANDLERS_ENABLED("multiple_push_handlers_enabled", "false"),

    /**
     * This is the only default produced by a call on String rather than written as a string
     * literal (the other literals at most pass through trimIndent). It is also the only use of the
     * imported empty extension.
     */
    IS_CHAT_GPT_TITLE("is_chat_gpt_title", String.empty()),

    /**
     * The default uses the wss scheme, a WebSocket address. Every other address here is http,
     * https or mailto.
     */
    CHAT_GPT_URL("is_chat_gpt_ws", "wss://itisllmchat.isp.example"),

    /**
     * This is an ordinary string literal, so Kotlin turns each backslash-quote into a quote before
     * the value is stored. The value contains an HTML anchor with an inline style attribute.
     */
    CHAT_GPT_DISCLAIMER(
        "chat_gpt_disclaimer",
        "Нейросеть может ошибаться, проверяйте полученную информацию. <a href=\"https://www.isp.example/company/legal-info/neiro.html\" style=\"color:#1274FF;\">Подробнее</a>"
    ),

    /**
     * IS_ENABLED_REFERRAL_LINK_PAY below is a separate key that defaults to false, independent of
     * this address.
     */
    REFERRAL_LINK_PAY(
        "referral_link_pay",
        "https://www.isp.example/newsite/landing/invite_friends/?utm_source=app&utm_medium=redirect&utm_content=alert_oplata&utm_campaign=invite_friends"
    ),

    SELF_PLANNING_ABONENT_AND_REMOVE_ENABLED("self_planning_abonent_and_remove_enabled", "false"),

    IS_ENABLED_REFERRAL_LINK_PAY("is_enabled_referral_link_pay", "false"),

    SHOW_RUNNING_LINE("show_running_line", "false"),

    SHOW_ADVERTISING_BOTTOM_SHEET("show_advert_bottomsheet", "false"),
    SHOW_ADVERTISING_ONBOARDING("show_advert_onboarding", "false"),

    /**
     * A JSON object with title and url. PRIVACY_DEF_LINK and AGREEMENT_LINK below have the same
     * two fields, so one shape fits all three. The url here equals the default of POLICY_URL, as a
     * separate copy.
     */
    PERSONAL_DATA_POLICY_LINK("personal_data_policy_link", """
{
  "title": "Политика обработки персональных данных",
  "url": "https://company.isp.example/company/personal-data/"
}
    """.trimIndent()),

    /**
     * Same title and url shape as PERSONAL_DATA_POLICY_LINK. The title is a phrase in Cyrillic,
     * not a full heading.
     */
    PRIVACY_DEF_LINK("privacy_def_link", """
{
  "title": "обработки персональных данных",
  "url": "https://company.isp.example/company/personal-data/download.php?f=soglasie&quot"
}
    """.trimIndent()),

    AGREEMENT_LINK("agreement_link", """
{
  "title": "условиями договора",
  "url": "https://company.isp.example/company/personal-data/download.php?f=doc2&quot"
}
    """.trimIndent()),

    IS_API_SCREEN_CONFIRM_PROMOTIONS_SHOW("is_api_screen_confirm_promotions_show", "false"),

     /**
      * Two autopay alert flags, for card and for the pay method, each with its own key and both
      * false.
      */
     AUTOPAY_ALERT_SHOW_CARD("autopay_alert_show_card", "false"),

     AUTOPAY_ALERT_SHOW_SBER_PAY("autopay_alert_show_sberpay", "false"),
     PERSONAL_CAMS_ENABLED("personal_cams_enabled", "false"),

     IS_V2_TICKET_MAKE_APPLICATION("is_v2_ticket_make_application", "false"),

     /**
      * The last constant ends with a comma, which Kotlin accepts. Any property or function added
      * to this enum needs a semicolon after the final constant to separate it from the entries.
      */
     IS_ENABLED_CHANGE_RINGTONE("is_enabled_change_ringtone", "false"),
}
