/*
 * Turns a server comment into the stored comment row. Id, text, date and author id are copied as
 * they are. The author caption is resolved once, at mapping time, by comparing the author's id
 * with the current session's user id.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.dto.mappers.comment

import net.calmelor.android.feature.zhkh_impl.R
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealCommentResponse
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.model.AppealComment
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.mappers.DomainModelToEntityMapper
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import javax.inject.Inject

/**
 * Маппер комментария из ответа сервера в модель бд. Автор подписывается «Вы», если комментарий
 * оставил текущий пользователь, иначе — заголовком компании.
 */
class AppealCommentToEntityMapper @Inject constructor(
    private val userSessionFeatureApi: UserSessionFeatureApi,
    private val resourceProvider: ResourceProvider.Extension
) : DomainModelToEntityMapper<AppealCommentResponse, AppealComment> {

    /**
     * The caption is stored as a finished string. A row mapped before the user or the locale
     * changes keeps its old caption until it is mapped again.
     */
    override fun map(domainModel: AppealCommentResponse): AppealComment = AppealComment(
        domainModel.id,
        domainModel.text,
        domainModel.date,
        domainModel.userId.id,
        resourceProvider.string(
            if (domainModel.userId.id == userSessionFeatureApi.userSessionInfo().userId) {
                R.string.appeal_comment_title_user
            } else {
                R.string.appeal_comment_title_company
            }
        )
    )
}
