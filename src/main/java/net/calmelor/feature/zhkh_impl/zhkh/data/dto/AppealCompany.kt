/*
 * Pairs a company id with its name, and neither may be null.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.dto

data class AppealCompany(val id: Long, val name: String)
