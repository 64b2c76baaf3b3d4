/*
 * Contract for reporting the outcome of adding or editing an appeal to analytics.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealadding

interface SendChangingAppealAnalyticsUseCase {
    operator fun invoke(
        isAppealSent: Boolean,
        attachmentCount: Int,
        isChangingAddress: Boolean,
        appealId: Long? = null
    )
}
