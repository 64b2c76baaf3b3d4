package net.calmelor.feature.subscriptions_selling_impl.archive.data

/**
 * Направление, откуда был осуществлен переход к оформлению архивной услуги
 */
enum class ArchiveSubscriptionSellingDirection {

    /**
     * Экран управления подпиской
     */
    MANAGEMENT_SCREEN,

    /**
     * Экран управления домофонами
     */
    INTERCOM,
}
