/*
 * Converts the response shared by auto-pay create and cancel calls into AutoPayChangeModel by
 * flattening the nested link info.
 */
package net.calmelor.feature.auto_pay_impl.data.mappers

import javax.inject.Inject

import net.calmelor.common.Mapper
import net.calmelor.feature.auto_pay_impl.data.responses.AutoPayChangeResponse
import net.calmelor.feature.auto_pay_impl.domain.models.AutoPayChangeModel

class AutoPayChangedMapper @Inject constructor(): Mapper<AutoPayChangeResponse?, AutoPayChangeModel?> {

    override fun map(from: AutoPayChangeResponse?): AutoPayChangeModel? = from?.let {
        // A null response gives null. A null autoPayLinkInfo still gives a model, with result set
        // and url and resultLink null.
        val linkInfo = from.autoPayLinkInfo

        AutoPayChangeModel(
            result = from.result,
            url = linkInfo?.url,
            resultLink = linkInfo?.resultLink
        )
    }
}
