/*
 * A parcelable credit option for one equipment item, written and read by hand. The private
 * constructor reads fields in exactly the order writeToParcel writes them, so any new field must
 * be added at the same position in both.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.model.equipment

import android.os.Parcel
import android.os.Parcelable

data class EquipmentUiCreditState(
    val creditId: Long,
    var isCredit: Boolean,
    var creditTime: String?,
    var creditPriceInMonth: String,
    var creditPrice: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EquipmentUiCreditState> {
            override fun createFromParcel(parcel: Parcel) = EquipmentUiCreditState(parcel)
            override fun newArray(size: Int) = arrayOfNulls<EquipmentUiCreditState>(size)
        }
    }

    /**
     * Only reached through CREATOR, which Android calls when restoring the parcel.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()
    )

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(creditId)
        dest.writeInt(if (isCredit) 1 else 0)
        dest.writeString(creditTime)
        dest.writeString(creditPriceInMonth)
        dest.writeString(creditPrice)
    }
}
