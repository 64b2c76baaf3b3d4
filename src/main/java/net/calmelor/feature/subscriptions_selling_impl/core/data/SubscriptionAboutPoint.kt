/*
 * Holds resource ids for one illustrated point: a drawable plus title and subtitle strings.
 */
package net.calmelor.feature.subscriptions_selling_impl.core.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class SubscriptionAboutPoint(
    @DrawableRes val image: Int,
    @StringRes val title: Int,
    @StringRes val subTitle: Int,
)
