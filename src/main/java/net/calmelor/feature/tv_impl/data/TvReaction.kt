/*
 * Carries either a result of type T or a failure message.
 */
package net.calmelor.feature.tv_impl.data

sealed class TvReaction<T> {
    class Success<T>(val data: T) : TvReaction<T>()

    class Failure<T>(val message: String) : TvReaction<T>()
}
