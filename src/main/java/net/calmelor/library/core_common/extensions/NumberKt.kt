package net.calmelor.library.core_common.extensions

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue

/**
 * Конвертация [SP в пиксели](https://developer.android.com/guide/topics/resources/more-resources?hl=ru#Dimension)
 */
fun Number.spToPx(context: Context? = null) =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        this.toFloat(),
        (context?.resources ?: Resources.getSystem()).displayMetrics
    )
