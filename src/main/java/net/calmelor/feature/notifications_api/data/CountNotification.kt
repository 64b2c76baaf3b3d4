/*
 * Per-key notification counter; equals and hashCode use key only, so entries that differ just in
 * count compare equal.
 */
package net.calmelor.feature.notifications_api.data

data class CountNotification(val key: String, var count: Int) {

    override fun equals(other: Any?): Boolean {
        if (other !is CountNotification) return false
        if (other === this) return true
        return other.key == key
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }
}
