/*
 * Holds a dynamic link result as a success flag plus a URL string, and @Keep stops code shrinking
 * from removing or renaming it.
 */
package net.calmelor.library.core_common.dynamiclinks.models

import androidx.annotation.Keep

@Keep
data class DynamicLink(val success: Boolean,
                       val url: String
)
