/*
 * Declares a suspending entry point that yields yard access info, or null.
 */
package net.calmelor.feature.yard_impl.domain.usecase.auth.loadaccessinfo

import net.calmelor.feature.yard_data_api.api.model.yard.YardAccess

interface YardLoadAccessInfoUseCase {
    suspend operator fun invoke(): YardAccess?
}
