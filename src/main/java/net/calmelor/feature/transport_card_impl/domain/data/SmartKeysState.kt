/*
 * Tags a value as coming from Cache or Api, and preserveState swaps in data of any other type
 * while keeping the same tag; for example, Cache(list).preserveState(3) gives Cache(3).
 */
package net.calmelor.feature.transport_card_impl.domain.data

sealed class SmartKeysState<T> {

  abstract val data: T

  abstract fun <I> preserveState(inputs: I): SmartKeysState<I>

  data class Cache<T>(override val data: T) : SmartKeysState<T>() {
    override fun <I> preserveState(inputs: I) = Cache(inputs)
  }

  data class Api<T>(override val data: T) : SmartKeysState<T>() {
    override fun <I> preserveState(inputs: I) = Api(inputs)
  }
}
