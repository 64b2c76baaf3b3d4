/*
 * Builds the sample data that the preview providers read: one service item, a list that repeats
 * it, and a map from group names to the first five items.
 */
package net.calmelor.feature.services_impl.presentation.services.compose_ui.preview_provider

import com.calmelor.extensions.empty

import kotlin.random.Random

import net.calmelor.library.ui_kit.models.ServiceUiModels.AllServicesUi

/**
 * Random.nextInt() runs once when this top-level value is first initialised, so every use of
 * serviceUi has that one id.
 */
internal val serviceUi = AllServicesUi(
    id = Random.nextInt(),
    serviceLabel = "Подключение интернета",
    serviceName = "PromotionsConnect",
    iconUrl = "https://api.provider.example/s3/mobile-application/icons/services/PromotionsConnect.png",
    url = null,
    trackEventName = String.empty(),
    badgeCount = 3,
    description = "Главный экран - это раздел, в котором нет багов, но есть своебразные фичи",
    groupType = String.empty()
)

internal val listServiceUi = buildList {
    // The same serviceUi instance is added nine times, so all entries share its single id.
    repeat(9) {
        add(
            serviceUi
        )
    }
}

private val testGroups = listOf("Группы 1", "Группа 2", "Группа 3")

internal val servicesByGroups = buildMap {
    // Each of the three group names maps to slice(0..4), an inclusive range that yields five
    // items.
    testGroups.forEach { group ->
        put(
            group,
            listServiceUi.slice(0..4)
        )
    }
}
