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

/**
 * Значение как [Int] или null, если оно не помещается в [Int].
 */
fun Long.toIntOrNull(): Int? = if (this in Int.MIN_VALUE..Int.MAX_VALUE) toInt() else null
