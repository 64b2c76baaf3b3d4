/*
 * A single non-suspending update hook that takes no arguments and returns nothing.
 */
package net.calmelor.feature.call_api.call

interface CallStateUpdater {
    fun update()
}
