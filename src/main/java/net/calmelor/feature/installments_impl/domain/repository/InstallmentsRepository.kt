/*
 * Declares the data source the installments domain reads from, returning the installments model
 * wrapped in a Result.
 */
package net.calmelor.feature.installments_impl.domain.repository

import net.calmelor.feature.installments_impl.domain.models.InstallmentsModel
import net.calmelor.library.core_common.models.Result

interface InstallmentsRepository {
    suspend fun getInstallments(): Result<InstallmentsModel>
}
