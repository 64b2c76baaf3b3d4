package net.calmelor.component.advertising_impl.presentation.main

/**
 * Общий контейнер рекламных блоков
 * @param blocks список рекламных блоков
 */
data class AdvertisingContent(
    val blocks: List<AdvertisingBlock>,
)
