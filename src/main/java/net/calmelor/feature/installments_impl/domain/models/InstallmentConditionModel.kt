/*
 * One title and value row of an installment's conditions.
 */
package net.calmelor.feature.installments_impl.domain.models

data class InstallmentConditionModel(
    val title: String,
    val value: String
)
