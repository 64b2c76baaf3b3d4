/*
 * Accepts a uuid String through a non-suspending update that returns nothing.
 */
package net.calmelor.feature.call_api.intercom

interface IntercomUuidUpdater {
    fun update(uuid: String)
}
