/*
 * Contract for saving placeholder strings, reading them as a set, and checking expiry.
 */
package net.calmelor.feature.search_api.data.mmkv

interface PlaceholdersStorage {
    fun savePlaceholders(placeholders: List<String>)
    fun getPlaceholders(): Set<String>
    fun checkExpiredKey(): Boolean
}
