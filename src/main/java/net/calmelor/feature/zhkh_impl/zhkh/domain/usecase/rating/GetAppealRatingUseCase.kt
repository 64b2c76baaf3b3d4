/*
 * Declares a rating lookup for one appeal as a Flow of nullable ratings.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.rating

import kotlinx.coroutines.flow.Flow

interface GetAppealRatingUseCase {

    operator fun invoke(idAppeal: Long) : Flow<Int?>

}
