/*
 * Holds one mutable snapshot URL behind UrlProvider; the lazy companion instance is shared, and
 * url is null until set.
 */
package net.calmelor.voiplib.utils

internal class SnapshotUrlProvider : UrlProvider {
    companion object {
        val instance: SnapshotUrlProvider by lazy { SnapshotUrlProvider() }
    }

    private var _url: String? = null

    override var url: String?
        get() = _url
        set(value) {
            _url = value
        }

}
