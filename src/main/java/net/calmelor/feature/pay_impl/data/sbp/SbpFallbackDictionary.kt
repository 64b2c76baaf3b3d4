/*
 * Maps bank display names to fixed lists of Android package names. A lookup by exact name returns
 * INVALID_NAME when no entry matches.
 */
package net.calmelor.feature.pay_impl.data.sbp

import com.calmelor.extensions.empty

enum class SbpFallbackDictionary(
    val bankName: String,
    private val activityList: List<String>
) {
    ALPHA_BANK_HUAWEI("Альфа-Банк", arrayListOf(
        "ru.alfabank.mobile.android.huawei"
    )),
    ROSBANK_BETA("Росбанк", arrayListOf(
        "ru.rosbank.android.beta"
    )),
    UNICREDIT_ALT("Юникредит Банк", arrayListOf(
        "ru.ucb.android",
        "ru.unicredit.android"
    )),
    INVALID_NAME(String.empty(), arrayListOf());

    /**
     * Returns a new mutable copy, so callers may change it without affecting the enum's own list.
     */
    fun getActivityList(): List<String> = activityList.toMutableList()

    companion object {
        // Scans entries in declaration order with exact, case-sensitive comparison, so "Росбанк"
        // gives ROSBANK_BETA and any other spelling gives INVALID_NAME.
        internal fun getByName(name: String): SbpFallbackDictionary {
            for (value in values()) {
                if (value.bankName == name) {
                    return value
                }
            }
            return INVALID_NAME
        }
    }
}
