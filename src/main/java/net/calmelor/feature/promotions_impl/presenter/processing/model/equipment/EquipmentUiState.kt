/*
 * Holds the state of one equipment card, parcelled by hand so it can be saved and restored.
 * writeToParcel and the private constructor must keep the same field order: a presence flag and
 * id, then strings and a flag, then two length-prefixed parameter lists, then count and an
 * optional nested credit state. The mutable price, count and credit state let the card change
 * after it is built. Because it is a data class, equals and hashCode also depend on these mutable
 * fields.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.model.equipment

import android.os.Parcel
import android.os.Parcelable

data class EquipmentUiState(
    val id: Long?,
    val name: String,
    val description: String?,
    var price: String,
    val imageUrl: String,
    val isRecommended: Boolean,
    val typeText: String,
    val groupType: String,
    val mainParameters: List<EquipmentParameter>,
    val parameters: List<EquipmentParameter>,
    var count: Int = DEFAULT_COUNT,
    var creditState: EquipmentUiCreditState? = null
) : Parcelable {
    companion object {
        /**
         * Zero items means the item has not been added yet.
         */
        const val DEFAULT_COUNT = 0

        @JvmField
        val CREATOR = object : Parcelable.Creator<EquipmentUiState> {
            override fun createFromParcel(parcel: Parcel) = EquipmentUiState(parcel)
            override fun newArray(size: Int) = arrayOfNulls<EquipmentUiState>(size)
        }
    }

    /**
     * The plain add button shows only while nothing is added, for example count 0 gives true and
     * count 2 gives false.
     */
    val simpleAddBtnVisible: Boolean get() = count == DEFAULT_COUNT

    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        List(parcel.readInt()){ parcel.readSerializable()!! as EquipmentParameter },
        List(parcel.readInt()){ parcel.readSerializable()!! as EquipmentParameter },
        parcel.readInt(),
        if (parcel.readInt() == 0) null else EquipmentUiCreditState.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The null id is written as a 0 flag and nothing else, so both sides stay aligned.
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(id)
        }
        dest.writeString(name)
        dest.writeString(description)
        dest.writeString(price)
        dest.writeString(imageUrl)
        dest.writeInt(if (isRecommended) 1 else 0)
        dest.writeString(typeText)
        dest.writeString(groupType)
        dest.writeInt(mainParameters.size)
        mainParameters.forEach {
            dest.writeSerializable(it)
        }
        dest.writeInt(parameters.size)
        parameters.forEach {
            dest.writeSerializable(it)
        }
        dest.writeInt(count)
        if (creditState == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Delegates to the nested writer so its fields follow the flag, matching how the
            // constructor reads them back.
            creditState!!.writeToParcel(dest, flags)
        }
    }
}
