/*
 * Base bottom sheet for card payments that turns a payment response into a 3-D Secure dialog, a
 * reCAPTCHA check or a final result. Subclasses start a payment through launchPayment and pass
 * each response to onPaymentResponse. The 3-D Secure dialog reports back through
 * onAuthorizationCompleted or onAuthorizationFailed, and the confirmation response goes through
 * the same handler. Final results go to the static paymentResultListener, and then the sheet is
 * dismissed.
 */
package ru.velrovio.sdk.servicesspecific

import android.util.Log
import androidx.fragment.app.activityViewModels
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.safetynet.SafetyNet
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.velrovio.sdk.PaymentResultListener
import ru.velrovio.sdk.TipsConfigurator
import ru.velrovio.sdk.card.ThreeDsDialogFragment
import ru.velrovio.sdk.network.BasicResponse
import ru.velrovio.sdk.network.hasNeedCaptcha
import ru.velrovio.sdk.network.models.PaymentAuthData
import ru.velrovio.sdk.network.models.PaymentAuthStatusCode
import ru.velrovio.sdk.ui.tips.listeners.IPaymentCardListener
import ru.velrovio.sdk.ui.tips.viewmodels.TipsViewModel

abstract class SpecificPaymentCardFragment : BottomSheetDialogFragment(),
    IPaymentCardListener, ThreeDsDialogFragment.ThreeDSDialogListener {
    /**
     * This points to the fragment itself, so results go through onPaymentCardSuccess and
     * onPaymentCardFailure, which subclasses may override.
     */
    private val mListener: IPaymentCardListener = this

    val viewModel by activityViewModels<TipsViewModel>()

    override fun onCloseClick() {

    }

    protected fun onPaymentResponse(response: BasicResponse<PaymentAuthData?>){
        if (response.succeed) {
            val commandData = response.data
            // Missing acsUrl, paReq or md values are passed on as empty strings instead of
            // stopping the flow.
            if (commandData?.getStatusCode() == PaymentAuthStatusCode.NEED3DS) {
                val acsUrl = commandData.acsUrl ?: ""
                val paReq = commandData.paReq ?: ""
                val md = commandData.md ?: ""
                val threeDSDialog =
                    ThreeDsDialogFragment.newInstance(acsUrl, paReq, md)
                threeDSDialog.show(parentFragmentManager, "NEED3DS")
                threeDSDialog.setTargetFragment(
                    this,
                    REQUEST_CODE_3DS
                )
            } else if (commandData?.getStatusCode() == PaymentAuthStatusCode.SUCCESS) {
                onPaymentSuccess()
            } else {
                // Any other status, or null data on a succeeded response, counts as failure.
                onPaymentFailure()
            }
        } else if (response.errors.hasNeedCaptcha()) {

            // The reCAPTCHA key comes from the network client, or is an empty string when there is
            // no client.
            SafetyNet.getClient(requireContext())
                .verifyWithRecaptcha(
                    TipsConfigurator.mNetworkClient?.recaptchaToken ?: ""
                )
                .addOnSuccessListener(
                    requireActivity()
                ) { response ->
                    val userResponseToken: String? = response.tokenResult
                    // A null or empty token ends here, and no result is reported.
                    if (!userResponseToken.isNullOrEmpty()) {
                        launchPayment(userResponseToken)
                    }
                }
                .addOnFailureListener(requireActivity()) { e ->
                    if (e is ApiException) {
                        // Failures are only logged, so the sheet stays open with no result.
                        Log.d(
                            "recaptcha",
                            "Error: " + CommonStatusCodes.getStatusCodeString(e.statusCode)
                        )
                    } else {
                        Log.d(
                            "recaptcha",
                            "Error: " + e.message
                        )
                    }
                }
            
        }else{
            onPaymentFailure()
        }
        
    }


    override fun onAuthorizationCompleted(md: String, paRes: String) {
        // Each emission goes back into onPaymentResponse, which may show another 3-D Secure
        // dialog.
        viewModel.postPayment3ds(md, paRes).observe(this) {
            onPaymentResponse(it)
        }
    }

    override fun onAuthorizationFailed(error: String?) {
        onPaymentFailure()
    }

    override fun onPaymentCardSuccess() {
        paymentResultListener?.onSuccess()
    }

    override fun onPaymentCardFailure() {
        paymentResultListener?.onFailure()
    }

    private fun onPaymentSuccess(){
        mListener.onPaymentCardSuccess()
        // The result is reported before the sheet is dismissed.
        dismiss()
    }

    private fun onPaymentFailure(){
        mListener.onPaymentCardFailure()
        dismiss()
    }
    /**
     * This gets null on the first attempt and the reCAPTCHA token on the retry.
     */
    abstract fun launchPayment(captcha: String? = null)

    companion object{
        private const val REQUEST_CODE_3DS = 1001
        // This listener is static and shared by every instance, and results are dropped while it
        // is null.
        @JvmStatic var paymentResultListener: PaymentResultListener? = null
    }
    
}
