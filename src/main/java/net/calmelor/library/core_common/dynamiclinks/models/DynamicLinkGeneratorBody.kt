/*
 * Request body that names a target screen and gives a map of parameter values of any type, kept
 * intact under shrinking by @Keep.
 */
package net.calmelor.library.core_common.dynamiclinks.models

import androidx.annotation.Keep

@Keep
data class DynamicLinkGeneratorBody(
        val screen: String,
        val params: Map<String, Any>
)
