package net.calmelor.component.personalization_impl.presentation.changeaddress.analytics

import net.calmelor.analytics.interfaces.BaseEvent

/**
 * Enum для идентификации событий аналитики телемитрии
 * + [MAIN_SCREEN_BOTTOM_SHEET_ADDRESS_SELECT] - выбор в БШ списка адресов на главной
 * + [YARD_SCREEN_BOTTOM_SHEET_ADDRESS_SELECT] - выбор в БШ списка адресов на экране "Двор"
 * + [PROFILE_SCREEN_BOTTOM_SHEET_ADDRESS_SELECT] - выбор в БШ списка адресов на экране "Профиль"
 * + [SUPPORT_SCREEN_BOTTOM_SHEET_ADDRESS_SELECT] - выбор в БШ списка адресов на экране "Поддержка"
 * + [MAIN_SCREEN_BOT_SHEET_ADDRESS_BUTTON_CLICK] - нажатие на кнопку управления адресами в БШ на главной
 * + [YARD_SCREEN_BOT_SHEET_ADDRESS_BUTTON_CLICK] - нажатие на кнопку управления адресами в БШ на экране "Двор"
 * + [PROFILE_SCREEN_BOT_SHEET_ADDRESS_BUTTON_CLICK] - нажатие на кнопку управления адресами в БШ на экране "Профиль"
 * + [SUPPORT_SCREEN_BOT_SHEET_ADDRESS_BUTTON_CLICK] - нажатие на кнопку управления адресами в БШ на экране "Поддержка"
 * + [ADDRESS_MANAGEMENT_BOT_SHEET_SELECT_ACCESS_METHOD_SHOW] - открытие БШ выбора способа
 * + [ADDRESS_MANAGEMENT_BOT_SHEET_SELECT_ACCESS_METHOD_CLOSE] - закрытие БШ выбора способа взаимодействия с адресом
 * + [ADDRESS_MANAGEMENT_BOT_SHEET_SELECT_ACCESS_METHOD_SELECT] - Выбор способа подключения к адресу (пароль/код/владелец) - параметр: selection (“by_login_and_password”/”by_confirmation_code”/”by_owner”)
 * + [MAIN_SCREEN_BOT_SHEET_ADDRESS_EDIT] - нажатие на кнопку “добавить” в БШ на главной
 * + [YARD_SCREEN_BOT_SHEET_ADDRESS_EDIT] - нажатие на кнопку “добавить” в БШ на экране "Двор"
 * + [PROFILE_SCREEN_BOT_SHEET_ADDRESS_EDIT] - нажатие на кнопку “добавить” в БШ на экране "Профиль"
 * + [SUPPORT_SCREEN_BOT_SHEET_ADDRESS_EDIT] - нажатие на кнопку “добавить” в БШ на экране "Поддержка"
 * + [SUPPORT_SCREEN_BOT_SHEET_ADDRESS_EDIT_VIEW] - экран "Мои адреса"
 * + [MAIN_SCREEN_BOT_SHEET_ADDRESS_EDIT_VIEW] - экран "Мои адреса"
 * + [YARD_SCREEN_BOT_SHEET_ADDRESS_EDIT_VIEW] - экран "Мои адреса"
 * + [PROFILE_SCREEN_BOT_SHEET_ADDRESS_EDIT_VIEW] - экран "Мои адреса"
 * + [PERSONAL_ACCOUNT_SCREEN_BOT_SHEET_ADDRESS_BUTTON_CLICK] - нажатие на кнопку управления адресами в БШ на экране Лицевой счет
 * + [PARENT_CONTROL_SCREEN_BOT_SHEET_ADDRESS_BUTTON_CLICK] - нажатие на кнопку управления адресами в БШ Родительский контроль
 * + [PAY_SCREEN_BOT_SHEET_ADDRESS_BUTTON_CLICK] - нажатие на кнопку управления адресами в БШ на экране Оплатить
 * + [ADDRESS_MANAGEMENT_SCREEN_BOT_SHEET_ADDRESS_EDIT_VIEW] - Переход в управление адресами
 */
enum class Events: BaseEvent {
    /**
     * Address picked in the bottom-sheet list, with one entry per screen that hosts the list.
     */
    MAIN_SCREEN_BOTTOM_SHEET_ADDRESS_SELECT,
    YARD_SCREEN_BOTTOM_SHEET_ADDRESS_SELECT,
    PROFILE_SCREEN_BOTTOM_SHEET_ADDRESS_SELECT,
    SUPPORT_SCREEN_BOTTOM_SHEET_ADDRESS_SELECT,

    /**
     * Address-management button in the bottom sheet, one entry per screen. The three entries below
     * are for screens that have only this event in the enum, with no select, edit or edit-view
     * variant.
     */
    MAIN_SCREEN_BOT_SHEET_ADDRESS_BUTTON_CLICK,
    YARD_SCREEN_BOT_SHEET_ADDRESS_BUTTON_CLICK,
    PROFILE_SCREEN_BOT_SHEET_ADDRESS_BUTTON_CLICK,
    SUPPORT_SCREEN_BOT_SHEET_ADDRESS_BUTTON_CLICK,

    PERSONAL_ACCOUNT_SCREEN_BOT_SHEET_ADDRESS_BUTTON_CLICK,
    PARENT_CONTROL_SCREEN_BOT_SHEET_ADDRESS_BUTTON_CLICK,
    PAY_SCREEN_BOT_SHEET_ADDRESS_BUTTON_CLICK,

    /**
     * Access-method sheet: SHOW is sent from ContractAccessBottomSheetImpl.show before the sheet
     * opens, and CLOSE is sent from its onDismiss callback.
     */
    ADDRESS_MANAGEMENT_BOT_SHEET_SELECT_ACCESS_METHOD_SHOW,
    ADDRESS_MANAGEMENT_BOT_SHEET_SELECT_ACCESS_METHOD_CLOSE,
    /**
     * Sent on every option tap with a "selection" bundle value of "by_login_and_password",
     * "by_confirmation_code" or "by_owner". The owner value appears only when remote settings
     * enable that option.
     */
    ADDRESS_MANAGEMENT_BOT_SHEET_SELECT_ACCESS_METHOD_SELECT,

    MAIN_SCREEN_BOT_SHEET_ADDRESS_EDIT,
    YARD_SCREEN_BOT_SHEET_ADDRESS_EDIT,
    PROFILE_SCREEN_BOT_SHEET_ADDRESS_EDIT,
    SUPPORT_SCREEN_BOT_SHEET_ADDRESS_EDIT,

    /**
     * Unlike the edit group above, the edit-view and edit-button groups also have an
     * ADDRESS_MANAGEMENT_SCREEN entry.
     */
    SUPPORT_SCREEN_BOT_SHEET_ADDRESS_EDIT_VIEW,
    MAIN_SCREEN_BOT_SHEET_ADDRESS_EDIT_VIEW,
    YARD_SCREEN_BOT_SHEET_ADDRESS_EDIT_VIEW,
    PROFILE_SCREEN_BOT_SHEET_ADDRESS_EDIT_VIEW,
    ADDRESS_MANAGEMENT_SCREEN_BOT_SHEET_ADDRESS_EDIT_VIEW,

    SUPPORT_SCREEN_BOT_SHEET_ADDRESS_EDIT_BUTTON_CLICK,
    MAIN_SCREEN_BOT_SHEET_ADDRESS_EDIT_BUTTON_CLICK,
    YARD_SCREEN_BOT_SHEET_ADDRESS_EDIT_BUTTON_CLICK,
    PROFILE_SCREEN_BOT_SHEET_ADDRESS_EDIT_BUTTON_CLICK,
    ADDRESS_MANAGEMENT_SCREEN_BOT_SHEET_ADDRESS_EDIT_BUTTON_CLICK,
}
