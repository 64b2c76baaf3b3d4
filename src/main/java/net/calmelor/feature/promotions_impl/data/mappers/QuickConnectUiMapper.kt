/*
 * Converts a QuickPlanning configuration into QuickConnectionUIComponents. Icon and componentName
 * are copied unchanged, text and title have their HTML tags removed with deleteHtmlTags, and each
 * Button is converted by the private extension toUiComponents.
 */
package net.calmelor.feature.promotions_impl.data.mappers

import javax.inject.Inject

import net.calmelor.common.Mapper
import net.calmelor.feature.promotions_impl.data.Button
import net.calmelor.feature.promotions_impl.data.ButtonType
import net.calmelor.feature.promotions_impl.data.QuickPlanning
import net.calmelor.feature.promotions_impl.domain.quick.models.ButtonStyle
import net.calmelor.feature.promotions_impl.domain.quick.models.ButtonUiComponents
import net.calmelor.feature.promotions_impl.domain.quick.models.QuickConnectionUIComponents
import net.calmelor.library.core_common.extensions.deleteHtmlTags

/**
 * Маппер для преобразования конфигурации кнопок для экрана "Подключить услугу" в рамках флоу
 * быстрого подключения интернет услуги.
 */
class QuickConnectUiMapper
    @Inject
    constructor() : Mapper<QuickPlanning, QuickConnectionUIComponents> {
        // Buttons keep their order and count, so an empty button list gives an empty list.
        override fun map(data: QuickPlanning): QuickConnectionUIComponents {
            return QuickConnectionUIComponents(
                icon = data.icon,
                text = data.text.deleteHtmlTags(),
                title = data.title.deleteHtmlTags(),
                buttons =
                data.buttons.map {
                    it.toUiComponents()
                },
                componentName = data.componentName
            )
        }

        // The when has no else branch, so a new ButtonType constant will not compile until it is
        // given a ButtonStyle here. The button title is copied as is, without removing HTML tags.
        private fun Button.toUiComponents(): ButtonUiComponents {
            return ButtonUiComponents(
                style =
                when (style) {
                    ButtonType.PRIMARY -> ButtonStyle.PRIMARY
                    ButtonType.SECONDARY -> ButtonStyle.SECONDARY
                },
                title = title
            )
        }
    }
