/*
 * Converts a Subscription into a SubscriptionUiState, turning its price and times into display
 * strings through a resource provider and the Android DateFormat class with a dd.MM.yyyy pattern.
 */
package net.calmelor.feature.cinema_impl.presenter.uistate

import android.text.format.DateFormat
import java.util.concurrent.TimeUnit
import net.calmelor.android.feature.cinema_impl.R
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.cinema_impl.data.dto.Subscription
import net.calmelor.feature.cinema_impl.data.dto.SubscriptionType

fun Subscription.toUiState(resourceProvider: ResourceProvider.Extension): SubscriptionUiState {
    // endDemoTime is counted from the current clock, so 14 trial days gives the date two weeks
    // from now. The price is cut to Int before formatting, so 299.9 shows as 299.
    return SubscriptionUiState(
        id,
        name,
        description,
        image,
        SubscriptionType.convert(status),
        trialDays,
        toStringDate(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(trialDays.toLong())),
        resourceProvider.string(R.string.cinema_subscription_price, price.toInt()),
        toStringDateTimestamp(startTime),
        toStringDateTimestamp(endTime),
        paymentDesc,
        status
    )
}

private fun toStringDate(date: Long): String {
    return DateFormat.format("dd.MM.yyyy", java.sql.Date(date))
        .toString()
}

/**
 * startTime and endTime arrive in seconds and are multiplied by TO_TIMESTAMP to get milliseconds;
 * 86400 becomes 86400000, the second day of the epoch.
 */
private fun toStringDateTimestamp(date: Long): String {
    return DateFormat.format("dd.MM.yyyy", java.sql.Date(date * TO_TIMESTAMP))
        .toString()
}

private const val TO_TIMESTAMP = 1000L
