/*
 * Contract for wiping the intercom preference storage.
 */
package net.calmelor.feature.call_impl.voiplib

interface IntercomPreferencesCleaner {

    fun clear()
}
