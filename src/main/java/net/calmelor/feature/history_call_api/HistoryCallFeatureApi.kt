/*
 * Declares the history-call feature's public API, a BaseApi that exposes its screen information.
 */
package net.calmelor.feature.history_call_api

import net.calmelor.library.core_injector.BaseApi

interface HistoryCallFeatureApi : BaseApi {
    fun screenInfo(): HistoryCallScreenInfo
}
