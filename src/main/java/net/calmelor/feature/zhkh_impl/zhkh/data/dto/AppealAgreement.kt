/*
 * Pairs a short and a full agreement text, and either may be null.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.dto

data class AppealAgreement(val short: String?, val full: String?)
