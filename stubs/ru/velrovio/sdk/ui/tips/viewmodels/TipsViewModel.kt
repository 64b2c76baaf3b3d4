/*
 * Part of the tips SDK stand-in (see ru.velrovio.sdk.network.NetworkClient): the SDK screens' shared
 * view model. Each call asks the backend through the client TipsConfigurator made and hands the
 * answer on as LiveData; without a client the answer is an unknown error.
 */
package ru.velrovio.sdk.ui.tips.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import ru.velrovio.sdk.TipsConfigurator
import ru.velrovio.sdk.network.BasicResponse
import ru.velrovio.sdk.network.models.PaymentAuthData
import ru.velrovio.sdk.network.models.PaymentPageData

class TipsViewModel : ViewModel() {

    fun requestPaymentPageData(layoutId: String): LiveData<BasicResponse<PaymentPageData>> = liveData {
        emit(TipsConfigurator.mNetworkClient?.getPaymentPage(layoutId) ?: BasicResponse.getUnknownError())
    }

    fun postPayment(
        layoutId: String,
        amount: Double,
        cardNumber: String,
        expDate: String,
        cvv: String,
        captcha: String?,
    ): LiveData<BasicResponse<PaymentAuthData?>> = liveData {
        emit(
            TipsConfigurator.mNetworkClient?.postPayment(layoutId, amount, cardNumber, expDate, cvv, captcha)
                ?: BasicResponse.getUnknownError()
        )
    }

    fun postPayment3ds(md: String, paRes: String): LiveData<BasicResponse<PaymentAuthData?>> = liveData {
        emit(TipsConfigurator.mNetworkClient?.postPayment3ds(md, paRes) ?: BasicResponse.getUnknownError())
    }
}
