/*
 * Carries one TV program's display data and parcels it by hand: writeToParcel writes the fields in
 * a fixed order, and Creator reads them back in that same order to rebuild the object. CREATOR
 * exposes that creator to the Android framework.
 */
package net.calmelor.feature.tv_impl.data

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import androidx.annotation.RawRes

import com.calmelor.extensions.empty

/**
 * ТВ передача для отображения.
 */
data class UiTvProgram(
	var id: Int,
	var channelId: Int,
	var name: String = String.empty(),
	var time: String = String.empty(),
	var startTime: String,
	@RawRes var icon: Int,
	var category: TvProgramCategory,
	var description: String = String.empty(),
	var image: String? = String.empty(),
	var stream: String? = String.empty(),
	var isExtended: Boolean = false,

	@Dimension
	var timeViewSize: Int,
	var isLive: Boolean = false,
	var channelLogo: String = String.empty(),
	var state: TvProgramState,
	@ColorInt
	var textColor: Int,
) : Parcelable {

	/**
	 * Each write must match the read at the same position in createFromParcel. Booleans go as 1 or
	 * 0, and category writes itself through its own writeToParcel.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(id)
		dest.writeInt(channelId)
		dest.writeString(name)
		dest.writeString(time)
		dest.writeString(startTime)
		dest.writeInt(icon)
		category.writeToParcel(dest, flags)
		dest.writeString(description)
		dest.writeString(image)
		dest.writeString(stream)
		dest.writeInt((if (isExtended) 1 else 0))
		dest.writeInt(timeViewSize)
		dest.writeInt((if (isLive) 1 else 0))
		dest.writeString(channelLogo)
		// The state is stored by its enum name and read back with valueOf, so the name must still
		// match an existing TvProgramState constant on read.
		dest.writeString(state.name)
		dest.writeInt(textColor)
	}

	override fun describeContents(): Int {
		return 0
	}

	class Creator : Parcelable.Creator<UiTvProgram> {
		override fun createFromParcel(parcel: Parcel): UiTvProgram {
			// The non-null text fields are read with !!, while image and stream are nullable and
			// read as they come. The category is read with parcelableCreator, which mirrors
			// category.writeToParcel.
			return UiTvProgram(
				parcel.readInt(),
				parcel.readInt(),
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readInt(),
				parcelableCreator<TvProgramCategory>().createFromParcel(parcel),
				parcel.readString()!!,
				parcel.readString(),
				parcel.readString(),
				parcel.readInt() != 0,
				parcel.readInt(),
				parcel.readInt() != 0,
				parcel.readString()!!,
				TvProgramState.valueOf(parcel.readString()!!),
				parcel.readInt()
			)
		}

		/**
		 * Returns an empty array of the requested size for the framework to fill.
		 */
		override fun newArray(size: Int): Array<UiTvProgram?> {
			return arrayOfNulls<UiTvProgram>(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<UiTvProgram> = UiTvProgram.Creator()
	}
}
