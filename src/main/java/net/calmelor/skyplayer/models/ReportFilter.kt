/*
 * Holds a saved report filter: type ids, a prompt and a nullable corrected flag.
 */
package net.calmelor.skyplayer.models

data class ReportFilter(
    val types: List<Int>,
    val prompt: String,
    val corrected: Boolean?,
) {
    /**
     * A null corrected reads as false.
     */
    val isCorrected: Boolean
        get() = corrected ?: false
}
