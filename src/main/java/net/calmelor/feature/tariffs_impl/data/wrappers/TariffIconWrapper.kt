/*
 * Pairs a tariff icon drawable with its background color as an Int.
 */
package net.calmelor.feature.tariffs_impl.data.wrappers

import android.graphics.drawable.Drawable

data class TariffIconWrapper(val icon: Drawable, val iconBkgColor: Int)
