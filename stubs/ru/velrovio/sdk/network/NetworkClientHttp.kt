/*
 * Stand-in for the tips SDK's network client (the SDK is outside code that no registry serves; the
 * tree holds only part of it). It talks to the tips payment backend over HTTP with the SDK's
 * request and answer forms: the payment page of a receiver, the card payment and its 3-D Secure
 * completion. The backend's address is a setting: the system property `endpoints.tipsApiUrl` (or
 * `endpoints.all`), else the SDK's production or sandbox host by the debug flag. Success bodies are
 * read as BasicResponse, error bodies as the SDK's BasicError; a call that fails before an answer
 * gives BasicResponse.getUnknownError().
 */
package ru.velrovio.sdk.network

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.squareup.moshi.Moshi
import java.io.IOException
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import ru.velrovio.sdk.network.models.PaymentAuthData
import ru.velrovio.sdk.network.models.PaymentPageData

class NetworkClient(isDebug: Boolean) {

    private val baseUrl: String = (System.getProperty("endpoints.tipsApiUrl")
        ?: System.getProperty("endpoints.all")
        ?: if (isDebug) SANDBOX_URL else PRODUCTION_URL).let { if (it.endsWith("/")) it else "$it/" }

    private val httpClient = OkHttpClient()
    private val gson = Gson()
    private val errorAdapter = BasicErrorJsonAdapter(Moshi.Builder().build())

    /** Where the bank's 3-D Secure page posts its answer; the backend shows the posted MD and PaRes as JSON. */
    val termUrl: String get() = "${baseUrl}api/payment/term"

    /** The reCAPTCHA site key of the last payment page read; the card form asks for a check with it. */
    var recaptchaToken: String? = null
        private set

    suspend fun getPaymentPage(layoutId: String?): BasicResponse<PaymentPageData> =
        call<PaymentPageData>(Request.Builder().url("${baseUrl}api/paymentpages/${layoutId.orEmpty()}").get().build(),
            object : TypeToken<BasicResponse<PaymentPageData>>() {}.type)
            .also { response -> response.data?.recaptchaSiteKey?.let { recaptchaToken = it } }

    /** Pays [amount] to the receiver of [layoutId] with the card; the answer says whether 3-D Secure is needed. */
    suspend fun postPayment(
        layoutId: String,
        amount: Double,
        cardNumber: String,
        expDate: String,
        cvv: String,
        captchaVerificationToken: String?,
    ): BasicResponse<PaymentAuthData?> = post(
        "api/payment/auth",
        mapOf(
            "layoutId" to layoutId,
            "amount" to amount,
            "cardNumber" to cardNumber,
            "expDate" to expDate,
            "cvv" to cvv,
            "captchaVerificationToken" to captchaVerificationToken,
        ),
    )

    /** Hands the bank's 3-D Secure answer (MD and PaRes) back to the backend to finish the payment. */
    suspend fun postPayment3ds(md: String, paRes: String): BasicResponse<PaymentAuthData?> =
        post("api/payment/post3ds", mapOf("md" to md, "paRes" to paRes))

    private suspend fun post(path: String, body: Map<String, Any?>): BasicResponse<PaymentAuthData?> =
        call(
            Request.Builder().url(baseUrl + path)
                .post(gson.toJson(body).toRequestBody(JSON)).build(),
            object : TypeToken<BasicResponse<PaymentAuthData?>>() {}.type,
        )

    private suspend fun <T> call(request: Request, type: Type): BasicResponse<T> = withContext(Dispatchers.IO) {
        try {
            httpClient.newCall(request).execute().use { response ->
                val text = response.body?.string().orEmpty()
                if (response.isSuccessful) {
                    gson.fromJson<BasicResponse<T>>(text, type) ?: BasicResponse.getUnknownError()
                } else {
                    (if (text.isBlank()) null else errorAdapter.fromJson(text))
                        ?.toBasicResponse<T>()?.apply { if (code == 0) code = response.code }
                        ?: BasicResponse.getUnknownError<T>().apply { code = response.code }
                }
            }
        } catch (e: IOException) {
            BasicResponse.getUnknownError()
        } catch (e: RuntimeException) {
            BasicResponse.getUnknownError()
        }
    }

    companion object {
        private const val PRODUCTION_URL = "https://api.tips.example/"
        private const val SANDBOX_URL = "https://api-sandbox.tips.example/"
        private val JSON = "application/json; charset=utf-8".toMediaType()
    }
}
