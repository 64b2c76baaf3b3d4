/*
 * Drawable resource IDs for badge backgrounds: a circle for small, a rectangle for big, each with
 * a gray variant.
 */
package net.calmelor.library.core_common_ui.badge

import net.calmelor.android.library.core_common_ui.R

object BadgeConstants {

    val BADGE_RESOURCE_SMALL = R.drawable.bkg_new_badge_circle
    val BADGE_RESOURCE_BIG = R.drawable.bkg_new_badge_rectangle
    val BADGE_RESOURCE_SMALL_GRAY = R.drawable.bkg_gray_badge_circle
    val BADGE_RESOURCE_BIG_GRAY = R.drawable.bkg_gray_badge_rectangle
}
