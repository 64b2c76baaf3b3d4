/*
 * Wraps an injected Context so callers can fetch strings, drawables, colors and dimensions by
 * resource id without holding the Context. Drawables and colors go through ContextCompat, which
 * handles older API levels, while strings and dimensions use the Resources read once at
 * construction.
 */
package com.calmelor.payments.utils.ui

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import javax.inject.Inject

class ResourceProvider @Inject constructor(
        private val context: Context
) {

    private val resources: Resources = context.resources

    fun getString(@StringRes stringId: Int): String = resources.getString(stringId)

    fun getDrawable(@DrawableRes drawableId: Int): Drawable? =
            ContextCompat.getDrawable(context, drawableId)

    @ColorInt
    fun getColor(@ColorRes colorId: Int): Int = ContextCompat.getColor(context, colorId)

    fun getDimension(@DimenRes dimensionId: Int): Float = resources.getDimension(dimensionId)
}
