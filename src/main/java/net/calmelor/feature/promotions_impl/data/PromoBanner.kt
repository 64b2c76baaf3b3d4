/*
 * Holds one promotional banner that Gson parses from upper-case JSON keys, and makes it a
 * Parcelable so it can be passed between Android components. writeToParcel writes all eleven
 * strings in constructor order, and CREATOR reads them back in that same order, so the two lists
 * must be changed together. Flags arrive as strings, and computed properties turn them into
 * Booleans with toBool.
 */
package net.calmelor.feature.promotions_impl.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.calmelor.extensions.empty
import com.calmelor.extensions.toBool

const val DEFAULT_PRIORITY_ACTION_20_PERCENT = "28"

data class PromoBanner(
    @SerializedName("ACTION_ID") var actionId: String,
    @SerializedName("BANNER") private val banner: String,
    @SerializedName("MINI") private val bannerMini: String?,
    @SerializedName("BIG") private val bannerBig: String?,
    @SerializedName("DISCOUNT") var discount: String,
    @SerializedName("DESCR") var description: String,
    @SerializedName("PAYLESS_FIRST_MONTH") var paylessFirstMonth: String,
    @SerializedName("NEED_FLAT_NUM") private val isNeedFlat: String,
    @SerializedName("CLIENTS_NAME") var promoName: String,
    @SerializedName("HEX_START") val startGradient: String?,
    @SerializedName("HEX_END") val endGradient: String?
) : Parcelable {

    /**
     * Gives read-only access to the private banner field; mini and big do the same for the other
     * two image fields.
     */
    val get: String
        get() = banner

    val mini: String?
        get() = bannerMini

    val big: String?
        get() = bannerBig

    /**
     * Computed from the raw NEED_FLAT_NUM string on every read.
     */
    val needFlat: Boolean
        get() = isNeedFlat.toBool()

    /**
     * Gives the same result as isPaylessFirstMonth, since both read paylessFirstMonth.
     */
    val needPayFirstMonth: Boolean
        get() = paylessFirstMonth.toBool()

    val isPaylessFirstMonth: Boolean
        get() = paylessFirstMonth.toBool()

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This write order is the contract createFromParcel relies on; reordering either side
        // shifts every field.
        parcel.writeString(actionId)
        parcel.writeString(banner)
        parcel.writeString(bannerMini)
        parcel.writeString(bannerBig)
        parcel.writeString(discount)
        parcel.writeString(description)
        parcel.writeString(paylessFirstMonth)
        parcel.writeString(isNeedFlat)
        parcel.writeString(promoName)
        parcel.writeString(startGradient)
        parcel.writeString(endGradient)
    }

    /**
     * Naming the companion CREATOR supplies the static CREATOR field that Android looks up to
     * rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<PromoBanner> {
        /**
         * A field written as null comes back as String.empty() rather than null, including mini,
         * big and both gradients.
         */
        override fun createFromParcel(parcel: Parcel) = PromoBanner(
            parcel.readStringOrEmpty(),
            parcel.readStringOrEmpty(),
            parcel.readStringOrEmpty(),
            parcel.readStringOrEmpty(),
            parcel.readStringOrEmpty(),
            parcel.readStringOrEmpty(),
            parcel.readStringOrEmpty(),
            parcel.readStringOrEmpty(),
            parcel.readStringOrEmpty(),
            parcel.readStringOrEmpty(),
            parcel.readStringOrEmpty()
        )

        override fun newArray(size: Int) = arrayOfNulls<PromoBanner>(size)

        /**
         * readString gives null where a null was written, and this falls back to String.empty().
         */
        private fun Parcel.readStringOrEmpty() = readString() ?: String.empty()
    }
}
