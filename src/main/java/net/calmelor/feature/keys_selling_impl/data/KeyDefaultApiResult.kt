/*
 * Result flag and message returned by rename and notification updates.
 */
package net.calmelor.feature.keys_selling_impl.data

data class KeyDefaultApiResult(
    val result: Boolean,
    val message: String
)
