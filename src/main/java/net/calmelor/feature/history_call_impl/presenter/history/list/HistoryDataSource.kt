/*
 * Pages call history from the API over a fixed seven-day window that ends today in UTC. It can
 * keep only the events whose key matches keyUid, and it fills in missing key names from a list of
 * keys. Each load first makes sure the key list is fetched, then requests one server page, wraps
 * its items as content rows and names them. The date window is computed once at construction, so
 * an instance that lives long keeps its original dates.
 */
package net.calmelor.feature.history_call_impl.presenter.history.list

import androidx.paging.PagingSource
import androidx.paging.PagingState
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take
import net.calmelor.feature.history_call_api.HistoryDataItem
import net.calmelor.feature.history_call_impl.data.api.HistoryCallApiService
import net.calmelor.feature.history_call_impl.presenter.history.list.utils.toStringWithZone
import net.calmelor.feature.keys_selling_api.GetListOfKeys
import net.calmelor.feature.keys_selling_api.data.FeatureKeyData
import net.calmelor.feature.yard_data_api.api.model.yard.YardAccess
import net.calmelor.library.core_common.nfc.convertHexUidToDecimal

class HistoryDataSource(
        private val apiService: HistoryCallApiService,
        private val getListOfKeys: GetListOfKeys,
        private val yardAccess: Flow<YardAccess?>,
        private val keyUid: String?
) : PagingSource<Int, SectionDataItem.ContentDataItem>() {
    companion object {
        private const val FIRST_PAGE = 1
        private const val HISTORY_DAYS_COUNT = 7
        private const val DATE_PATTERN = "yyyy-MM-dd"
    }

    /**
     * Stays null until loadKeys sees UDR access. While it is null, addKeyName finds no match, so
     * names stay unset.
     */
    var keysList: List<FeatureKeyData>? = null
    private var startTime: String
    private var endTime: String

    init {
        // Both bounds are formatted as UTC day strings. For example, an instance built on the 10th
        // gets endTime the 10th and startTime the 3rd.
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        val nowTime = calendar.time
        endTime = nowTime.toStringWithZone(DATE_PATTERN, "UTC")
        calendar.add(Calendar.DAY_OF_MONTH, -HISTORY_DAYS_COUNT)
        val startDate = calendar.time
        startTime = startDate.toStringWithZone(DATE_PATTERN, "UTC")
    }

    override fun getRefreshKey(state: PagingState<Int, SectionDataItem.ContentDataItem>): Int? {
        // Returns the number of the page nearest the anchor. prevKey+1 and nextKey-1 both give
        // that page's own number, so a prevKey of 2 reloads page 3.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                    ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SectionDataItem.ContentDataItem> {
        return try {
            loadKeys()
            // A null key means the initial load, which starts at page 1.
            val currentPage = params.key ?: FIRST_PAGE
            val response = apiService.getHistory(
                    startTime = startTime,
                    endTime = endTime,
                    page = currentPage)

            // The rfid is hex while keyUid is compared in decimal form. nextKey comes from the
            // unfiltered server page, so paging ends only when the server returns no events.
            val events = if (keyUid != null) {
                response.data.getSectionList().filter {
                    convertHexUidToDecimal(it.content.params.rfid.toString()) == keyUid
                }
            } else response.data.getSectionList()

            LoadResult.Page(
                    data = events,
                    prevKey = if (currentPage == FIRST_PAGE) null else currentPage - 1,
                    nextKey = if (response.data.isNotEmpty()) currentPage + 1 else null
            )

        } catch (e: Exception) {
            // Any exception, including one from loadKeys, is returned as an error result for the
            // paging library rather than thrown.
            LoadResult.Error(e)
        }
    }

    private fun List<HistoryDataItem>.getSectionList(): List<SectionDataItem.ContentDataItem> {
        return map { SectionDataItem.ContentDataItem(addKeyName(item = it)) }
    }

    // Keys are loaded once, only for yards with UDR access
    private suspend fun loadKeys() {
        // takeIf skips collection once keysList is set, and take(1) reads only one access value.
        // If access is null or has no UDR, keysList stays null, so this check runs again on every
        // load.
        yardAccess.takeIf { keysList == null }
                ?.take(1)
                ?.collect { access ->
                    if (access != null && access.hasUdr) {
                        keysList = getListOfKeys()
                    }
                }
    }

    private fun addKeyName(item: HistoryDataItem): HistoryDataItem {
        // Only key-opening events that have no name get one, and the item's params are changed in
        // place. If no key id matches the decimal uid, the name stays null.
        item.takeIf { !it.hasName() && it.isKeyEvent() }?.let {
            item.params.name = convertHexUidToDecimal(it.params.rfid.toString()).let { uid ->
                keysList?.find { key -> key.id == uid }?.name
            }
        }

        return item
    }

    private fun HistoryDataItem.hasName(): Boolean = params.name != null

    /**
     * An event counts as a key event only when its type is exactly one of these two literals.
     */
    private fun HistoryDataItem.isKeyEvent(): Boolean =
            type == "OPEN_INTERNAL" || type == "OPEN_EXTERNAL"
}
