/*
 * Combined screen state; hasUnPayedKey defaults to false, and the other flags must be given.
 */
package net.calmelor.feature.keys_selling_impl.data

class KeysInfoState(
    val keys: List<Key>?,
    val address: Address?,
    val paymentData: PaymentData?,
    val hasUnPayedKey: Boolean = false,
    val hasUdr: Boolean,
    val hasSubscription: Boolean
)
