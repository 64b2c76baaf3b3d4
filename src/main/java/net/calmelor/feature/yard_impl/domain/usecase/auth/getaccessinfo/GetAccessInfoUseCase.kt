/*
 * Declares a stream of yard access info whose emissions may be null.
 */
package net.calmelor.feature.yard_impl.domain.usecase.auth.getaccessinfo

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.yard_data_api.api.model.yard.YardAccess

interface GetAccessInfoUseCase {
    operator fun invoke(): Flow<YardAccess?>
}
