/*
 * Fetches a payment QR code image from PayApiService and exposes it as LiveData, along with error
 * and loading flags. getQRCode tracks an analytics event, then passes setRequestValue a request
 * that downloads and decodes the image, targeting _qrCode. The Job that comes back is kept in
 * currentJob. Views observe only the read-only LiveData fields.
 */
package net.calmelor.feature.pay_impl.presenter.qrcodegeneration

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.calmelor.extensions.getImmutable
import com.calmelor.extensions.setRequestValue
import com.calmelor.extensions.utils.Resource

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.Job

import net.calmelor.feature.pay_impl.analytics.PayAnalyticsEvent
import net.calmelor.feature.pay_impl.api.PayApiService
import net.calmelor.library.core_analytics.di.AnalyticsApi

import okhttp3.ResponseBody

class PayQRCodeGenerationViewModel @Inject constructor(
    private val analytics: Provider<AnalyticsApi>,
    private val apiService: PayApiService
) : ViewModel() {

    private val _qrCode = MutableLiveData<Resource<Bitmap>>()
    private val _isError = MutableLiveData(false)
    private val _isLoading = MutableLiveData(false)

    val qrCode: LiveData<Resource<Bitmap>> = getImmutable(_qrCode)

    val isError: LiveData<Boolean> = getImmutable(_isError)

    val isLoading: LiveData<Boolean> = getImmutable(_isLoading)

    private var currentJob: Job? = null

    /**
     * postValue lets these flags be set from any thread. Observers get the value later on the main
     * thread, and quick successive posts may leave only the last one seen.
     */
    internal fun showError(value: Boolean) = _isError.postValue(value)

    internal fun showLoading(value: Boolean) = _isLoading.postValue(value)

    /**
     * The event is tracked on every call before the request starts, so it counts attempts whatever
     * their outcome.
     */
    fun getQRCode(accountNum: String, paySum: String) {
        analytics.get().trackApi().trackEvent(PayAnalyticsEvent.PAY_GET_QR_CODE)
        currentJob = setRequestValue(_qrCode) {
            apiService.getQrCode(accountNum, paySum).decodeBitmap()
        }
    }

    /**
     * use closes the response body once decoding ends or throws. BitmapFactory.decodeStream
     * returns null when the bytes are not a decodable image.
     */
    private fun ResponseBody.decodeBitmap() =
        use { BitmapFactory.decodeStream(it.byteStream().buffered()) }
}
