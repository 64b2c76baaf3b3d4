/*
 * Address type labels whose value holds the literal text that toTypeAddress returns.
 */
package net.calmelor.feature.promotions_impl.analytics

enum class TypeAddress(val value: String) {
    PRIVATE_SECTOR("ЧС"),
    MKD("МКД"),
    NOT_SPECIFIED("Не указано");
}
