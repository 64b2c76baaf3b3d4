/*
 * Lists the auto-payment screen's statuses: no internet, initial, loading, a web view URL to open,
 * and success or failure when connecting or cancelling auto-pay.
 */
package net.calmelor.feature.auto_pay_impl.presentation.state

sealed interface AutoPaymentStatus {
    data object NoInternet : AutoPaymentStatus
    data object Init : AutoPaymentStatus
    data class Loading(val messageId: Int?) : AutoPaymentStatus
    data class AutoPayWebView(val url: String) : AutoPaymentStatus
    sealed class Success : AutoPaymentStatus {
        data object ConnectAutoPaySuccess : Success()
        data object CancelAutoPaySuccess : Success()
    }

    /**
     * Each failure passes its msg up, so message can be read without knowing which failure it is.
     */
    sealed class Failure(val message: String?) : AutoPaymentStatus {

        data class ConnectAutoPayFailure(val msg: String?) : Failure(msg)
        data class CancelAutoPayFailure(val msg: String?) : Failure(msg)
    }

}
