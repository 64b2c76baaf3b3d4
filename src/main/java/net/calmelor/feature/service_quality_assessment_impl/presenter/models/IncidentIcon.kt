/*
 * Maps an incident type id to a drawable resource. Several ids share one icon, and unknown ids
 * fall back to the gear-shape drawable.
 */
package net.calmelor.feature.service_quality_assessment_impl.presenter.models

import net.calmelor.android.feature.service_quality_assessment_impl.R

/**
 * id is matched against IncidentUi.typeId, and icon is the drawable resource id that is returned.
 */
enum class IncidentIcon(val id: Int, val icon: Int) {
    CALL_CENTER_CONSULTATION(1, R.drawable.ic_operator_icon_for_incident),
    CHAT_CONSULTATION(2, R.drawable.ic_chat_icon),
    ENGINEER_WORK(3, net.calmelor.android.library.core_common_ui.R.drawable.ic_gearshape),
    ANOTHER_ENGINEER_WORK(4, net.calmelor.android.library.core_common_ui.R.drawable.ic_gearshape),
    SENIOR_SUPPORT_ENGINEER_JOB(5, net.calmelor.android.library.core_common_ui.R.drawable.ic_gearshape),
    SERVICE_CENTER_CONSULTATION(6, R.drawable.ic_is_home_icon),
    CHAT_BOT_CONSULTATION(7, R.drawable.ic_chat_icon),
    VOICE_ASSISTANT_CONSULTATION(8, R.drawable.ic_operator_icon_for_incident),
    TELEOFFICE_CONSULTATION(9, R.drawable.ic_is_icon),
    SENIOR_MANAGER_CONSULTATION(10, R.drawable.ic_phone_icon);

    companion object {
        internal fun getIconById(id: Int): Int {
            // Performs a linear search over all entries. For example, id 7 returns the chat icon,
            // while 0 or 11 match nothing and get the same gear-shape drawable that ids 3 to 5
            // use.
            val result = IncidentIcon.entries.firstOrNull { it.id == id }
            return result?.icon ?: net.calmelor.android.library.core_common_ui.R.drawable.ic_gearshape
        }
    }
}
