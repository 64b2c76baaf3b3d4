/*
 * Holds the display-ready fields of one subscription list item and works out its checked and
 * enabled flags and its info text from the nullable type. Both text methods choose an output by
 * type. Some types get a resource string filled with startDate, endDate or priceInfo. Others fall
 * back to paymentDesc, null or an empty string. A null type takes the fallback branch in each
 * method and makes both flags false.
 */
package net.calmelor.feature.cinema_impl.presenter.uistate

import android.content.Context
import com.calmelor.extensions.empty
import net.calmelor.android.feature.cinema_impl.R
import net.calmelor.common.presentation.recyclerview.Item
import net.calmelor.feature.cinema_impl.data.dto.SubscriptionType

/**
 * Состояние итема подписки
 */
data class SubscriptionUiState(
        val id: Long,
        val title: String,
        val text: String,
        val imageUrl: String?,
        val type: SubscriptionType?,
        val trialDays: Int,
        val endDemoTime: String,
        val priceInfo: String,
        val startDate: String,
        val endDate: String,
        val paymentDesc: String,
        val status: String?
) : Item {

    /**
     * True for the enabled and disabled types, with or without trial, so a switched-off
     * subscription still shows as checked. Available, NEED_BASIC, BLOCK and null types give false.
     */
    val isChecked: Boolean
        get() = type == SubscriptionType.ENABLED || type == SubscriptionType.ENABLED_TRIAL ||
                type == SubscriptionType.DISABLED || type == SubscriptionType.DISABLED_TRIAL

    /**
     * True for the enabled and available types, with or without trial. DISABLED, DISABLED_TRIAL,
     * NEED_BASIC, BLOCK and null all give false.
     */
    val isEnabled: Boolean
        get() = type == SubscriptionType.ENABLED || type == SubscriptionType.ENABLED_TRIAL ||
                type == SubscriptionType.AVAILABLE || type == SubscriptionType.AVAILABLE_TRIAL

    /**
     * Returns null for AVAILABLE and for any type not listed, null included. AVAILABLE_TRIAL,
     * NEED_BASIC and BLOCK show the raw paymentDesc.
     */
    fun getSubscriptionInfo(context: Context): String? {
        return when (type) {
            SubscriptionType.AVAILABLE -> null
            SubscriptionType.AVAILABLE_TRIAL -> paymentDesc
            SubscriptionType.ENABLED,
            SubscriptionType.ENABLED_TRIAL -> context.resources.getString(R.string.cinema_subscription_item_enable, startDate)
            SubscriptionType.DISABLED,
            SubscriptionType.DISABLED_TRIAL -> context.resources.getString(R.string.cinema_subscription_item_disabled, endDate)
            SubscriptionType.NEED_BASIC -> paymentDesc
            SubscriptionType.BLOCK -> paymentDesc
            else -> null
        }
    }

    /**
     * Unlike getSubscriptionInfo, this never returns null. AVAILABLE and BLOCK both show the price
     * label, and NEED_BASIC or a null type fall through to an empty string.
     */
    fun getBasicSubscriptionInfo(context: Context): String {
        return when (type) {
            SubscriptionType.AVAILABLE -> context.resources.getString(R.string.cinema_info_button_label_available, priceInfo)
            SubscriptionType.AVAILABLE_TRIAL -> paymentDesc
            SubscriptionType.ENABLED,
            SubscriptionType.ENABLED_TRIAL -> context.resources.getString(R.string.cinema_subscription_item_enable, startDate)
            SubscriptionType.DISABLED,
            SubscriptionType.DISABLED_TRIAL -> context.resources.getString(R.string.cinema_info_button_label_disabled, endDate)
            SubscriptionType.BLOCK -> context.resources.getString(R.string.cinema_info_button_label_available, priceInfo)
            else -> String.empty()
        }
    }
}
