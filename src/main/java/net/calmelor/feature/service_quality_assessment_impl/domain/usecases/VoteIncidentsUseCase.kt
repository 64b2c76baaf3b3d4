/*
 * Declares how a vote on an incident is submitted; the comment id and text default to null, so
 * callers may leave them out.
 */
package net.calmelor.feature.service_quality_assessment_impl.domain.usecases

import net.calmelor.library.core_common.models.Result

interface VoteIncidentsUseCase {
    suspend operator fun invoke(
        incidentId: String,
        state: Int,
        commentId: Int? = null,
        commentText: String? = null
    ): Result<Unit>
}
