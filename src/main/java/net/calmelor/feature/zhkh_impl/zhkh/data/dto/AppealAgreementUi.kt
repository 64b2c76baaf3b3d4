/*
 * Holds short and full agreement texts for display, both nullable.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.dto

data class AppealAgreementUi(val shortAgreement: String?, val fullAgreement: String?)
