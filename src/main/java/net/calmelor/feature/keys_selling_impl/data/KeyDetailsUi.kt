/*
 * Display model of one key, with payment colour and text already chosen.
 */
package net.calmelor.feature.keys_selling_impl.data

data class KeyDetailsUi(
    val name: String?,
    val hiddenId: String,
    val payedColor: Int,
    val payedText: String,
    val isPayed: Boolean,
    val notify: Boolean?
)
