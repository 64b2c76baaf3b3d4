/*
 * Builds fixed sample data for previewing the service management screen. getServiceManagementUi
 * wraps two results of getTariffInfo in a ServiceManagementUi, and getTariffInfo assembles one
 * ServiceInfoUi from a connected tariff plus three recommended tariffs that share the same values.
 * Each call constructs new objects, and no state is kept between calls.
 */
package net.calmelor.feature.tariffs_impl.presentation.compose_ui.main_screen.mock_preivew_data

import net.calmelor.feature.tariffs_impl.presentation.compose_ui.main_screen.item.ServiceIconUi
import net.calmelor.feature.tariffs_impl.presentation.compose_ui.main_screen.item.ServiceInfoUi
import net.calmelor.feature.tariffs_impl.presentation.compose_ui.main_screen.item.ServiceManagementUi
import net.calmelor.feature.tariffs_impl.presentation.compose_ui.main_screen.item.ServiceTariffInfo
import net.calmelor.library.core_common_ui.components.res.colors.hexToJetpackColor

fun getServiceManagementUi(): ServiceManagementUi {
    val serviceManagementUi = ServiceManagementUi(
        listServiceInfo = buildList {
            // getTariffInfo runs twice, so the list holds two entries built from the same values.
            repeat(2) {
                add(getTariffInfo())
            }
        }
    )
    return serviceManagementUi
}


fun getTariffInfo(): ServiceInfoUi {
    // The connected tariff passes null for both background colors, while the recommended entries
    // below set a two-color gradient.
    val titleInfo = ServiceTariffInfo(
        0,
        icon = ServiceIconUi(
            urlIcon = "https://api.tariffs.example/s3/prod-tariff-images/icons/smile.png", bgStartColor = null, bgEndColor = null
        ),
        name = "14 дней архива", price = "440 Р/мес", priceSubtitle = "Текущий тариф", nameSubtitle = "Отключить"
    )
    val maxAnalyticsInfo = buildList {
        // Three recommended entries, each with start and end background colors parsed from hex
        // strings by hexToJetpackColor.
        repeat(3){
            add(
                ServiceTariffInfo(
                    0,
                    icon = ServiceIconUi(
                        urlIcon = "https://api.tariffs.example/s3/prod-tariff-images/icons/smile.png",
                        bgStartColor = hexToJetpackColor("#09C93F"),
                        bgEndColor = hexToJetpackColor("#00C3B8")
                    ),
                    name = "14 дней архива",
                    price = "440 Р/мес",
                    priceSubtitle = "Текущий тариф",
                    nameSubtitle = "Отключить"
                )
            )
        }
    }

    // The long name string gives the preview long text to lay out; the last two arguments are
    // passed positionally as null.
    val manyTariff = ServiceInfoUi(
        0,
        name = "Слишком большое название камеры указываем  в тристрочки максимум, остальное в fepkpfekef",
        connectedTariff = titleInfo,
        titleRecommended = "Выберите тариф архива",
        recommendedTariffs = maxAnalyticsInfo,
        null,
        null
    )
    return manyTariff
}
