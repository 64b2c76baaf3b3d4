/*
 * Picks the card that has auto-pay turned on from a list of card responses. It builds an
 * AutoPayCardModel from it, copying each field one to one and translating the card type between
 * enums.
 */
package net.calmelor.feature.auto_pay_impl.data.mappers

import javax.inject.Inject

import net.calmelor.common.Mapper
import net.calmelor.feature.auto_pay_impl.data.responses.CardTypeResponse
import net.calmelor.feature.auto_pay_impl.data.responses.CardsInfoResponse
import net.calmelor.feature.auto_pay_impl.domain.models.AutoPayCardModel
import net.calmelor.feature.auto_pay_impl.domain.models.CardTypeModel

internal class AutoPayCardMapper @Inject constructor() : Mapper<List<CardsInfoResponse>?, AutoPayCardModel?> {

    /**
     * Returns null when the list is null or empty, or when no entry has autoPayOn set. If several
     * entries have it set, only the first in list order is used, so the result's autoPayOn is
     * always true.
     */
    override fun map(from: List<CardsInfoResponse>?): AutoPayCardModel? {
        return from
            ?.firstOrNull { it.autoPayOn }
            ?.let { oldCard ->
                AutoPayCardModel(
                    autoPayAllow = oldCard.autoPayAllow,
                    autoPayOn = oldCard.autoPayOn,
                    hidden = oldCard.hidden,
                    maskCard = oldCard.maskCard,
                    name = oldCard.name,
                    payId = oldCard.payId,
                    shortName = oldCard.shortName,
                    type = when (oldCard.type) {
                        // The when is used as a value and has no else branch, so a new
                        // CardTypeResponse constant will not compile until it is mapped here.
                        CardTypeResponse.CARD -> CardTypeModel.CARD
                        CardTypeResponse.SBP -> CardTypeModel.SBP
                        CardTypeResponse.SBER_PAY -> CardTypeModel.SBER_PAY
                    },
                )
            }
    }
}
