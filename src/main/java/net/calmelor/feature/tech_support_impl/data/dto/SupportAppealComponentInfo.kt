package net.calmelor.feature.tech_support_impl.data.dto

import com.google.gson.annotations.SerializedName

import net.calmelor.component.server_driven_ui_api.ComponentInfo

/**
 * Данные SDUI компонента Технической поддержки
 * для Экрана создания обращения
 */
data class SupportAppealComponentInfo(
    @SerializedName("advice")
    val advice: List<Advice>? = null,
    @SerializedName("bottomSheet")
    val bottomSheet: List<AppealTopic>? = null,
) : ComponentInfo
