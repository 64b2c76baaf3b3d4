package net.calmelor.feature.tariffs_impl.presentation.compose_ui.main_screen.mock_preivew_data

import net.calmelor.feature.tariffs_impl.presentation.compose_ui.main_screen.item.ServiceIconUi
import net.calmelor.feature.tariffs_impl.presentation.compose_ui.main_screen.item.ServiceInfoUi
import net.calmelor.feature.tariffs_impl.presentation.compose_ui.main_screen.item.ServiceManagementUi
import net.calmelor.feature.tariffs_impl.presentation.compose_ui.main_screen.item.ServiceTariffInfo
import net.calmelor.library.core_common_ui.components.res.colors.hexToJetpackColor

/**
 * Preview data only: two identical tariff sections, each built by getTariffInfo.
 */
fun getServiceManagementUi(): ServiceManagementUi {
    val serviceManagementUi = ServiceManagementUi(
        tariff = buildList {
            repeat(2) {
                add(getTariffInfo())
            }
        }
    )
    return serviceManagementUi
}


/**
 * The main tariff icon has no colors, while the list entries use two, so both icon variants show
 * in previews.
 */
fun getTariffInfo(): ServiceInfoUi {
    val titleInfo = ServiceTariffInfo(
        0,
        icon = ServiceIconUi(
            iconUrl = "https://api.tariffs.example/s3/prod-tariff-images/icons/smile.png", color1 = null, color2 = null, color3 = null
        ),
        description = "14 дней архива", name = "440 Р/мес", titleAccount = "Текущий тариф", titleButton = "Отключить"
    )
    // Three identical entries fill the tariff list section.
    val maxAnalyticsInfo = buildList {
        repeat(3){
            add(
                ServiceTariffInfo(
                    0,
                    icon = ServiceIconUi(
                        iconUrl = "https://api.tariffs.example/s3/prod-tariff-images/icons/smile.png",
                        color1 = "#09C93F".hexToJetpackColor(),
                        color2 = "#00C3B8".hexToJetpackColor(),
                        color3 = null
                    ),
                    description = "14 дней архива",
                    name = "440 Р/мес",
                    titleAccount = "Текущий тариф",
                    titleButton = "Отключить"
                )
            )
        }
    }

    // The long title checks how a long camera name wraps.
    val manyTariff = ServiceInfoUi(
        0,
        title = "Слишком большое название камеры указываем  в тристрочки максимум, остальное в fepkpfekef",
        mainTariff = titleInfo,
        titleSection = "Выберите тариф архива",
        listTariff = maxAnalyticsInfo,
        null,
        null
    )
    return manyTariff
}
