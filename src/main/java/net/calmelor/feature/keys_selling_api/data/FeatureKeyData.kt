/*
 * Key record with a required id, while name and isPayed are both nullable.
 */
package net.calmelor.feature.keys_selling_api.data

data class FeatureKeyData(
    val id: String,
    val name: String?,
    val isPayed: Boolean?
)
