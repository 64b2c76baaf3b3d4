/*
 * Builds the sample data that the preview providers share: five equipment UI states, a map from
 * tab type to item ids, and the factory that makes each state from an integer.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.new_equipment.compose_ui.preview_provider

import net.calmelor.feature.promotions_impl.presenter.processing.model.equipment.EquipmentParameter
import net.calmelor.feature.promotions_impl.presenter.processing.model.equipment.EquipmentUiCreditState
import net.calmelor.feature.promotions_impl.presenter.processing.model.equipment.EquipmentUiState
import net.calmelor.feature.promotions_impl.presenter.processing.pages.new_equipment.tabs.EquipmentType

/**
 * getEquipment is called with no argument, so all five items use the default 0. Each has id 0, is
 * recommended and carries a credit state.
 */
val equipmentList: List<EquipmentUiState> = buildList { repeat(5) { add(getEquipment()) } }

/**
 * The linked map keeps keys in insertion order. Each of the four types gets its own new list of
 * the five ids, here 0, 0, 0, 0, 0.
 */
val equipments: Map<EquipmentType, List<Long>> = listOf(
    EquipmentType("Все"),
    EquipmentType("Роутеры"),
    EquipmentType("Меш системы"),
    EquipmentType("Приставки"),
).associateWithTo(mutableMapOf()) { equipment -> equipmentList.map { it.id!! } }

/**
 * With integer division, isRecommended is true for 0 and 1. Only 0 gets a credit state.
 */
fun getEquipment(int: Int = 0) = EquipmentUiState(
    id = int.toLong(),
    name = "TP-Link TL-WR840n",
    description = "Подключайте к\u00a0домашнему интернету компьютер, ноутбук, планшет и\u00a0смартфон. Скачивайте сезон сериала за\u00a0пару минут, смотрите НQ-видео онлайн без\u00a0зависаний. Играйте по\u00a0сети\u00a0— игра не\u00a0вылетит.",
    price = "600 ₽",
    imageUrl = "https://api.provider.example/s3/prod-equipment-photos/pictures/deco-m4-mesh.png",
    isRecommended = int / 2 == 0,
    typeText = "",
    groupType = "",
    mainParameters = listOf(
        EquipmentParameter("Площадь покрытие", "80 кв. м"),
        EquipmentParameter("Скорость соединения", "300 Мбит/с"),
        EquipmentParameter("Частота", "2.4GHz, 5GHz")
    ),
    parameters = listOf(),
    int,
    creditState = if (int == 0) EquipmentUiCreditState(
        creditId = 0, isCredit = false, creditTime = "на 3 года", creditPriceInMonth = "300 Р/мес"
    ) else null
)
