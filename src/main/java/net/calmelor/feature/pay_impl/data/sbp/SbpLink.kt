/*
 * Holds two link strings, link and resultLink, and has no behaviour of its own.
 */
package net.calmelor.feature.pay_impl.data.sbp

class SbpLink(
    val link: String,
    val resultLink: String
)
