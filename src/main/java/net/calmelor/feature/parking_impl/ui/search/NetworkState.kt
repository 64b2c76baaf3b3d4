/*
 * Pairs a Status with a message; the companion holds one shared instance each for success,
 * loading, all-loaded and failure, which the paging data source sends to its listener.
 */
package net.calmelor.feature.parking_impl.ui.search

class NetworkState(val status: Status, val message: String) {

    companion object {
        var SUCCESS = NetworkState(Status.SUCCESS, "Success")
        var LOADING = NetworkState(Status.LOADING, "Running")
        var ALL_LOADED = NetworkState(Status.ALL_LOADED, "All data loaded")
        var FAILED = NetworkState(
            Status.FAILED,
            "Не удается получить данные, проверьте интернет соединение"
        )
    }

}
