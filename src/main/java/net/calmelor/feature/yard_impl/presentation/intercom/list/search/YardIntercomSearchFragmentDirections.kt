/*
 * Builds the navigation actions that leave the intercom search screen. Two of them carry no
 * arguments and use ActionOnlyNavDirections. The details action carries the chosen relay, which
 * ToDetails packs into a Bundle only when its arguments are read.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.list.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import net.calmelor.android.feature.yard_impl.R
import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonRelays

class YardIntercomSearchFragmentDirections private constructor() {

    companion object {

        fun toDetails(intercomRelays: DomofonRelays): NavDirections =
                ToDetails(intercomRelays)

        fun toWidgetManual(): NavDirections =
                ActionOnlyNavDirections(R.id.toWidgetManual)

        fun toNotificationsSettings(): NavDirections =
                ActionOnlyNavDirections(R.id.toNotificationsSettings)
    }

    /**
     * Being a data class, two ToDetails holding equal relays compare equal; each read of arguments
     * builds a new Bundle.
     */
    private data class ToDetails(
            val intercomRelays: DomofonRelays
    ) : NavDirections {

        override val actionId = R.id.toDetails

        override val arguments: Bundle
            get() = Bundle().apply {
                // The branch depends on the class DomofonRelays, not on the instance, so every
                // call takes the same path. Parcelable is checked first, so a type that implements
                // both is stored as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(DomofonRelays::class.java)) {
                    putParcelable("intercomRelays", intercomRelays as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DomofonRelays::class.java)) {
                    putSerializable("intercomRelays", intercomRelays as Serializable)
                } else {
                    // This throw happens when arguments is read, not when toDetails creates the
                    // action.
                    throw UnsupportedOperationException(
                            DomofonRelays::class.java.name +
                                    " must implement Parcelable or Serializable or must be an" +
                                    " Enum."
                    )
                }
            }
    }
}
