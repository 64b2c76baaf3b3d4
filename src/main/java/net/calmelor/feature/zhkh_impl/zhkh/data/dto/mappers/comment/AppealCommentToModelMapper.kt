/*
 * Converts a stored AppealComment row into the AppealCommentResponse type that getGarbageComments
 * also returns.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.dto.mappers.comment

import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealCommentResponse
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.UserAppealComment
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.model.AppealComment
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.mappers.EntityToDomainModelMapper

/**
 * Маппер для преобразования dto из бд (Entity->Model)
 */
class AppealCommentToModelMapper :
    EntityToDomainModelMapper<AppealComment, AppealCommentResponse> {
    /**
     * The arguments are positional, so their order must match AppealCommentResponse's constructor.
     * The bare userId is wrapped in UserAppealComment.
     */
    override fun map(entity: AppealComment): AppealCommentResponse = AppealCommentResponse(
        entity.id,
        entity.text,
        entity.date,
        UserAppealComment(entity.userId),
        entity.userText
    )
}
