package net.calmelor.feature.tech_support_impl.data.dto

import com.google.gson.annotations.SerializedName

import net.calmelor.component.server_driven_ui_api.ComponentInfo

/**
 * Данные SDUI компонента Технической поддержки
 * для начального экрана Тех.Поддержки
 */
data class SupportComponentInfo(
    @SerializedName("smallCard")
    val actions: List<Action> = emptyList(),
    @SerializedName("widgetWithButton")
    val widgetWithButton: List<WidgetWithButton> = emptyList(),
    @SerializedName("widget")
    val widget: List<Widget>?
) : ComponentInfo
