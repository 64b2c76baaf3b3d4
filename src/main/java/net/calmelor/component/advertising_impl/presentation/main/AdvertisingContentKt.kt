@file:JvmName("AdvertisingContentKt")

package net.calmelor.component.advertising_impl.presentation.main

/**
 * Получения компонента рекламной кампании определенного типа
 * @return экземпляр класса-наследника [AdvertisingBlock], иначе null
 */
internal inline fun <reified T : AdvertisingBlock> AdvertisingContent.find(): T? {
    // Returns the first match in list order, ignoring later ones, or null when none match.
    return blocks
        .filterIsInstance<T>()
        .firstOrNull()
}
