/*
 * Builds the navigation directions for the actions that leave the parental control screen, through
 * factory functions on the companion object. Most actions carry no arguments and wrap only an
 * action id in ActionOnlyNavDirections. The scheduler action carries a SchedulerType, which is
 * packed into a fresh Bundle under the key "schedulerType" each time arguments is read.
 */
package net.calmelor.feature.parental_control_impl.presenter

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import net.calmelor.android.feature.parental_control_impl.R
import net.calmelor.component.scheduler_api.data.SchedulerType

class ParentalControlFragmentDirections private constructor() {
    private data class ToScheduler(
        val schedulerType: SchedulerType
    ) : NavDirections {
        override val actionId: Int get() = R.id.toScheduler

        @Suppress("unchecked_cast")
        override val arguments: Bundle get() {
            val result = Bundle()
            // Checks the declared class, not the instance. A Parcelable SchedulerType goes through
            // putParcelable and a Serializable one through putSerializable. Enums are
            // Serializable, so an enum type takes the second branch.
            if (Parcelable::class.java.isAssignableFrom(SchedulerType::class.java)) {
                result.putParcelable("schedulerType", this.schedulerType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SchedulerType::class.java)) {
                result.putSerializable("schedulerType", this.schedulerType as Serializable)
            } else {
                throw UnsupportedOperationException(SchedulerType::class.java.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        fun toContractAccessRequest(): NavDirections =
                ActionOnlyNavDirections(R.id.toContractAccessRequest)

        fun toAuth(): NavDirections = ActionOnlyNavDirections(R.id.toAuth)

        fun toScheduler(schedulerType: SchedulerType): NavDirections =
                ToScheduler(schedulerType)

        fun toProfileManageContract(): NavDirections =
                ActionOnlyNavDirections(R.id.toProfileManageContract)

        fun toProfileManageAccess(): NavDirections =
                ActionOnlyNavDirections(R.id.toProfileManageAccess)
    }
}
