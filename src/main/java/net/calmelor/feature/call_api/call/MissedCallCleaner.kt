/*
 * invoke lacks the operator modifier, so callers must write invoke() explicitly.
 */
package net.calmelor.feature.call_api.call

interface MissedCallCleaner {
    fun invoke()
}
