/*
 * Turns a services string into display text, falling back to a localized resource.
 */
@file:JvmName("FormatTextUtilsKt")

package net.calmelor.component.personalization_api.utils

import android.content.Context
import net.calmelor.android.component.personalization_api.R
import net.calmelor.common.ResourceProvider

fun getServicesText(context: Context, uslugaList: String?): String {
    // Only null or empty input falls back, so a whitespace-only string is returned unchanged.
    return uslugaList?.takeIf { it.isNotEmpty() }
        ?: with(ResourceProvider.Extension(context)) { string(R.string.no_services_available) }
}
