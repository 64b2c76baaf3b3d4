/*
 * One process-wide mutable holder for the current scheduler type, uid and fragment.
 */
package net.calmelor.component.scheduler_api.data

import androidx.fragment.app.Fragment

object SchedulerConfigType {
    var type: SchedulerType = SchedulerType.PARENTAL
    var uid: String? = null
    var fragment: Fragment? = null
}
