/*
 * Screen names for analytics, each exposed through the Screen interface's value property.
 */
package net.calmelor.feature.zhkh_impl.analytics

import net.calmelor.analytics.interfaces.Screen

enum class ScreenEvent(override val value: String) : Screen {
    ZHKH_APPEALS("Appeals"),
    ZHKH_ADDING("AppealsAdding"),
    ZHKH_ITEM("AppealsItem"),
    ZHKH_CONTRACT("AgreementContract"),
    GARBAGE("Garbage"),
    GARBAGE_APPEAL_ADD("GarbageAppealAdd"),
    GARBAGE_ITEM("GarbageItem"),
    GARBAGE_GENERAL_MAP("GarbageGeneralMap"),
    GARBAGE_REOPEN_APPEAL("GarbageReopenAppeal"),
    /**
     * Shares the value AgreementContract with ZHKH_CONTRACT, so the two cannot be told apart by
     * value.
     */
    GARBAGE_AGREEMENT_CONTRACT("AgreementContract")
}
