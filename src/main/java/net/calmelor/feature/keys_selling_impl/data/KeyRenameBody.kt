package net.calmelor.feature.keys_selling_impl.data

/**
 * Body of the rename request: serialized as {"name": "..."}, the field Key reads back.
 */
data class KeyRenameBody(
    val name: String
)
