/*
 * Request body that applies one notify value to every listed key id.
 */
package net.calmelor.feature.keys_selling_impl.data

data class KeysNotifyBody(
    val keys: List<String>,
    val notify: Boolean
)
