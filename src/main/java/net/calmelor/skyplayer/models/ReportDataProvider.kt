/*
 * Fetches a report by camera uuid and date; implementers must supply only getReport.
 */
package net.calmelor.skyplayer.models

interface ReportDataProvider {

    suspend fun getReport(
        uuid: String,
        date: String,
    ): String?

    fun areSettingsEnabled() = false

    /**
     * Every optional call here defaults to a failed Result holding stubError, and settings default
     * to disabled.
     */
    suspend fun getFilterOptions(): Result<List<ReportFilterOption>> =
        Result.failure(stubError)

    suspend fun getCurrentFilter(): Result<ReportFilter> =
        Result.failure(stubError)

    suspend fun saveFilter(
        types: List<Int>,
        prompt: String,
    ): Result<ReportFilter> =
        Result.failure(stubError)

    companion object {
        // One shared Exception with no message, used by every default failure.
        val stubError = Exception()
    }
}
