/*
 * Holds two fixed sample objects, an AppealUi and an AppealDetails, built only from literal values
 * with no logic. Both are internal, so only code in this module can read them.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.composable

import net.calmelor.feature.zhkh_api.data.AppealAddress
import net.calmelor.feature.zhkh_api.data.Category
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealDetails
import net.calmelor.feature.zhkh_impl.zhkh.presentation.main.composable.ui_data.AppealStatusUi
import net.calmelor.feature.zhkh_impl.zhkh.presentation.main.composable.ui_data.AppealUi

/**
 * The address here and the one in mockAppealDetails share buildingId 21 and flatId 21. They differ
 * only in flatNum (666 versus 667) and in the matching address text.
 */
internal val mockAppeal = AppealUi(
    id = 123456789L,
    category = Category(
        id = 0,
        text = "Электроснабжение",
    ),
    status = AppealStatusUi.NEW,
    createdTime = "11.02 09:16:24",
    address = AppealAddress(
        buildingId = 21L,
        flatId = 21L,
        flatNum = 666L,
        addressText = "ул. Центральный проезд Хорошевского Серебряного Бора, д. 99, кв. 666",
    ),
)

/**
 * The description joins two string literals with +, and the first ends in a newline, so the text
 * renders as two lines.
 */
internal val mockAppealDetails = AppealDetails(
    description = "Лифт в нашем доме не функционирует должным образом с 5 февраля – часто застревает между этажами и двери закрываются с перебоями. \n"
            + "По предыдущему обращению сообщили, что ремонт произведён, однако проблема остаётся.",
    address = AppealAddress(
        buildingId = 21L,
        flatId = 21L,
        flatNum = 667L,
        addressText = "ул. Центральный проезд Хорошевского Серебряного Бора, д. 99, кв. 667",
    ),
    incidentId = 9132L,
)
