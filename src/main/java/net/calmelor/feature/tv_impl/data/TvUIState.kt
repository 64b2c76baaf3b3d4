/*
 * Screen states. The covariant T lets data-free Blank, Loading and Failure serve any state type.
 */
package net.calmelor.feature.tv_impl.data

sealed class TvUIState<out T> {
    object Blank : TvUIState<Nothing>()
    object Loading : TvUIState<Nothing>()
    data class Success<T>(val data: T) : TvUIState<T>()
    data class Failure(val error: String? = null) : TvUIState<Nothing>()
}
