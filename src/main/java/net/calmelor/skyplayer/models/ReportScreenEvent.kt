/*
 * Outcomes of loading and saving, each flagged as an error or not.
 */
package net.calmelor.skyplayer.models

sealed interface ReportScreenEvent {

    /**
     * Defaults to true; only SaveSuccess overrides it to false.
     */
    val isError:Boolean get() = true

    object LoadError : ReportScreenEvent

    object SaveError : ReportScreenEvent

    data class SaveSuccess(val isPromptCorrected: Boolean) : ReportScreenEvent {
        override val isError: Boolean = false
    }
}
