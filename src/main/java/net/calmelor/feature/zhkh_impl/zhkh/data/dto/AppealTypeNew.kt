/*
 * Pairs the two appeal categories with their display names.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.dto

enum class AppealTypeNew(val categoryName: String) {
    BUILDING("Общедомовое"),
    FLAT("Квартирное")
}
