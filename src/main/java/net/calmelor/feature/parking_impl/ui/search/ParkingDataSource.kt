/*
 * Loads parking search results from the API page by page for the paging library and reports
 * progress through a NetworkStateListener. Initial and later loads both run through loadingData,
 * which checks pageNumber against pageCount, enqueues the request and advances pageNumber at once.
 * The asynchronous response is then routed by callback type to loadInitial or loadAfter. The
 * initial response sets pageCount from a header, so pageNumber and pageCount are state shared by
 * every load of one instance.
 */
package net.calmelor.feature.parking_impl.ui.search

import androidx.paging.PageKeyedDataSource
import net.calmelor.library.core_common.extensions.lowercased
import net.calmelor.feature.parking_impl.core.api.parking.ParkingApiClient
import net.calmelor.feature.parking_impl.core.db.parking.Parking
import net.calmelor.maps.utils.Position
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import java.util.Locale

class ParkingDataSource(private val searchString : String,
                        private var position: Position?,
                        val listener: NetworkStateListener,
                        private val apiClient: ParkingApiClient
) :
    PageKeyedDataSource<Int, Parking>() {

    var pageNumber = FIRST_PAGE_NUMBER
    private var pageCount = DEFAULT_PAGE_COUNT

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Parking>
    ) {
        loadingData(callback)
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Parking>) = loadingData(callback)

    private fun <T>loadingData(callback: T) {
        try {
            // pageCount starts at 1, so only page 1 can load before the header arrives. If the
            // header says 3, pages 1 to 3 are fetched, and the next call reports ALL_LOADED
            // without calling the paging callback. The requested page comes from the pageNumber
            // field, not from the key in params.
            if (pageNumber <= pageCount) {
                listener.onNetworkState(NetworkState.LOADING)
                // The search text is lowercased with Locale.ROOT and trimmed before each request.
                callbackHandler(
                    apiClient
                        .getListParkingByTextAndGeo(
                            pageNumber,
                            true,
                            searchString.lowercased(Locale.ROOT).trim(),
                            checkPosition()
                        ),
                    callback
                )
                // This runs right after enqueueing and before the response, so the callback sees
                // the following page: loading page 1 leaves pageNumber at 2, which becomes the
                // next key.
                pageNumber++
            } else {
                listener.onNetworkState(NetworkState.ALL_LOADED)
            }
        } catch (e: Exception) {
            // An exception here is only logged; nothing is reported to the listener.
            Timber.tag(TAG).d(e, "Load data error")
        }
    }

    private fun <T>callbackHandler(result: Call<List<Parking>>, callback: T){
        result.enqueue(object : Callback<List<Parking>> {
            override fun onResponse(call: Call<List<Parking>>, response: Response<List<Parking>>) {
                if (callback is LoadInitialCallback<*, *>) {
                    loadInitial(response, callback as LoadInitialCallback<Int, Parking>, pageNumber)
                } else {
                    loadAfter(response, callback as LoadCallback<Int, Parking>, pageNumber)
                }
                // A later page reports SUCCESS for any successful response. An initial one also
                // needs code 200, matching loadInitial, which has already reported FAILED
                // otherwise. SUCCESS is sent even when the body is null.
                if (response.isSuccessful && (callback !is LoadInitialCallback<*, *> || response.code() == OK_200)) {
                    listener.onNetworkState(NetworkState.SUCCESS)
                }
            }
            override fun onFailure(call: Call<List<Parking>>, throwable: Throwable) {
                listener.onNetworkState(NetworkState.FAILED)
            }
        })
    }

    /**
     * Backward paging is not supported, and the initial page gets a null previous key.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: PageKeyedDataSource.LoadCallback<Int, Parking>) {}

    fun loadInitial(
        response: Response<List<Parking>>,
        callback: LoadInitialCallback<Int, Parking>,
        nextPage: Int
    ) {
        if (response.isSuccessful && response.code() == OK_200) {
            loadInitialOnSuccess(response, callback, nextPage)
        } else {
            listener.onNetworkState(NetworkState.FAILED)
        }
    }

    /**
     * A missing page-count header sets pageCount back to 1, so no later page loads.
     */
    private fun loadInitialOnSuccess(
        response: Response<List<Parking>>,
        callback: LoadInitialCallback<Int, Parking>,
        nextPage: Int
    ) {
        // Total page count comes from the pagination header
        pageCount = response.headers().get(PAGE_COUNT)?.toInt() ?: DEFAULT_PAGE_COUNT
        // With a null body, the paging callback is never called.
        response.body()?.let {
            callback.onResult(it, null, nextPage)
        }
    }

    fun loadAfter(
        response: Response<List<Parking>>,
        callback: LoadCallback<Int, Parking>,
        nextPage: Int
    ) {
        if (response.isSuccessful) {
            response.body()?.let {
                callback.onResult(it, nextPage)
            }
        } else {
            listener.onNetworkState(NetworkState.FAILED)
        }
    }

    /**
     * Requests use a fixed default position when none was given.
     */
    private fun checkPosition() = position ?: DEFAULT_MAP_POSITION

    companion object {
        private const val TAG = "ParkingDataSource"
        private val DEFAULT_MAP_POSITION = Position(55.19548, 61.340658)
        private const val FIRST_PAGE_NUMBER = 1
        const val PREFETCH_DISTANCE = 20
        private const val OK_200 = 200
        private const val PAGE_COUNT = "X-Pagination-Page-Count"
        private const val DEFAULT_PAGE_COUNT = 1
    }
}
