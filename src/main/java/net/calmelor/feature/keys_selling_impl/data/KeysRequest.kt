/*
 * Wraps a list of key strings in a single keys property.
 */
package net.calmelor.feature.keys_selling_impl.data

class KeysRequest(
    val keys: List<String>
)
