/*
 * Server-driven UI component wrapping the QuickPlanning blocks that Gson reads from quickPlanning.
 */
package net.calmelor.feature.promotions_impl.data

import com.google.gson.annotations.SerializedName
import net.calmelor.component.server_driven_ui_api.ComponentInfo

data class QuickPlanningList(
    @SerializedName("quickPlanning")
    val quickPlanning: List<QuickPlanning>
) : ComponentInfo
