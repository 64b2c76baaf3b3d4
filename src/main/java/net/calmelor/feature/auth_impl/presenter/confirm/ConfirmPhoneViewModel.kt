package net.calmelor.feature.auth_impl.presenter.confirm

import android.content.Context

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import java.util.Locale

/**
 * Returns the colour as RGB hex without alpha, e.g. 0xFF1A2B3C gives "FF1A2B3C", then "1A2B3C".
 * This holds only when alpha is at least 0x10, so that "%X" yields eight digits.
 */
internal fun Context.getHexFromColors(
    @ColorRes colorRes: Int
): String = String.format(
        Locale.ROOT,
        "%X",
        ContextCompat.getColor(this, colorRes)
    ).substring(2)
