/*
 * One finished installment, with its status and payment date as plain text.
 */
package net.calmelor.feature.installments_impl.domain.models

data class ArchiveInstallmentModel(
    val equipmentId: Int,
    val name: String,
    val imageUrl: String,
    val statusText: String,
    val paidAt: String
)
