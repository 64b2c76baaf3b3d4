/*
 * Holds snackbar text and color resource ids, defaulting to NO_INTERNET text and USUAL color.
 */
package net.calmelor.feature.pay_impl.data

data class PaymentSnackbar(
    val textId: Int = SnackbarText.NO_INTERNET.value ,
    val colorId: Int = SnackbarColor.USUAL.value
)
