/*
 * Either wraps a value in Data or marks Loading; covariance makes the Nothing-typed Loading fit
 * any DataState<T>.
 */
package net.calmelor.feature.pay_impl.data

sealed class DataState<out T> {
    data class Data<out T>(val data: T) : DataState<T>()
    object Loading : DataState<Nothing>()
}
