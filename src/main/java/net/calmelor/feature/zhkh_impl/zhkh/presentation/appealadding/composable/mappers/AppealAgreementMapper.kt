/*
 * Converts an AppealAgreement into an AppealAgreementUi by passing its short and full values
 * through unchanged, by position, so their order must match the UI constructor.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding.composable.mappers

import javax.inject.Inject

import net.calmelor.common.Mapper
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealAgreement
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealAgreementUi

class AppealAgreementMapper @Inject constructor() : Mapper<AppealAgreement, AppealAgreementUi> {

    override fun map(data: AppealAgreement): AppealAgreementUi {
        return AppealAgreementUi(data.short, data.full)
    }
}
