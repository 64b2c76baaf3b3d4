/*
 * Models one tariff entry parsed by Gson. The server sends its flags as strings, so the raw fields
 * are kept as they arrive and small internal accessors turn them into Booleans with toBool,
 * falling back to false where a field is null.
 */
package net.calmelor.feature.promotions_impl.data

import com.google.gson.annotations.SerializedName
import com.calmelor.extensions.toBool

/**
 * withKtv and isDiscount are private, so callers can read them only through hasKtv() and
 * isDiscount(). isKtv() and isRecommended() give a Boolean view of the nullable strings.
 */
data class TariffWithPromotion(
        @SerializedName("TARIFF_SIGN")
        var name: String,
        @SerializedName("TARIFF_ID")
        var id: String,
        @SerializedName("WITH_KTV")
        private val withKtv: String,
        @SerializedName("MONTH_PAY")
        var monthPay: String,
        @SerializedName("IS_DISCOUNT")
        private val isDiscount: String,
        @SerializedName("SPEED")
        var speed: String,
        @SerializedName("URL_ICON")
        var icon: String,
        @SerializedName("DESCR")
        var description: String,
        @SerializedName("URL_PICTURE")
        var picture: String,
        @SerializedName("MONTH_PAY_FOR_BONUS")
        val unlim: String?,
        @SerializedName("MONTH_PAY_WO_BONUS")
        val basic: String,
        @SerializedName("IS_KTV")
        val isKtv: String?,
        @SerializedName("OPTIONS")
        val options: String?,
        @SerializedName("hasRealAction")
        val hasAction: Int?,
        @SerializedName("actions")
        var promotions: List<PromoBanner>?,
        @SerializedName("IS_RECOMMEND")
        val isRecommended: String?,
        @SerializedName("HEX_START")
        val startGradient: String?,
        @SerializedName("HEX_END")
        val endGradient: String?,
        @SerializedName("KTV_CONNECT_PAYMENT")
        val ktvSum: String?,
        @SerializedName("smyFreeSubscription")
        val hasYardFreeSub: Boolean,
        @SerializedName("smySubscriptionAvailable")
        val hasSubscription: Boolean,
        @SerializedName("URL_EMOJI")
        val emoji: String?

) {
    // A missing IS_KTV value counts as false rather than failing.
    internal fun isKtv(): Boolean = isKtv?.toBool() ?: false

    // null when there are no promotions at all
    internal fun isFlatRequired(): Boolean? = promotions?.any {
        // True when at least one banner has needFlat set. An empty list gives false, and only a
        // null list gives null.
        it.needFlat
    }

    // withKtv is non-null in its type, so it is converted directly with no fallback.
    internal fun hasKtv(): Boolean = withKtv.toBool()

    internal fun isDiscount(): Boolean = isDiscount.toBool()

    internal fun isRecommended(): Boolean = isRecommended?.toBool() ?: false
}
