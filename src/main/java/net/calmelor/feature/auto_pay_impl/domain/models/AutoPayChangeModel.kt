/*
 * Outcome of an auto-pay change: a success flag plus an optional url and result link, both null by
 * default.
 */
package net.calmelor.feature.auto_pay_impl.domain.models

data class AutoPayChangeModel(
    val result: Boolean,
    val url: String? = null,
    val resultLink: String? = null
)
