/*
 * Models UI service entries as a sealed class with two data-class variants. Each variant overrides
 * the shared properties and passes them to the base constructor, so callers can read common fields
 * from the base type and match both variants exhaustively with when.
 */
package net.calmelor.library.ui_kit.models

sealed class ServiceUiModels(
    open val id: Int?,
    open val serviceName: String,
    open val serviceLabel: String,
    open val iconUrl: String?,
    open val url: String?,
    open val trackEventName: String?,
    open val badgeCount: Int
) {
    data class AllServicesUi(
        override val id: Int? = null,
        override val serviceName: String,
        override val serviceLabel: String,
        override val iconUrl: String?,
        override val url: String?,
        override val trackEventName: String?,
        override val badgeCount: Int = DEFAULT_NOTIFICATION_COUNT,
        val description: String?,
        val groupType: String
    ) : ServiceUiModels(id, serviceName, serviceLabel, iconUrl, url, trackEventName, badgeCount)

    /**
     * Narrows iconUrl to non-null String, which is allowed because String is a subtype of String?;
     * badgeCount defaults to DEFAULT_NOTIFICATION_COUNT.
     */
    data class FavoriteServiceUi(
        override val id: Int? = null,
        override val serviceName: String,
        override val serviceLabel: String,
        override val iconUrl: String,
        override val url: String?,
        override val trackEventName: String?,
        override val badgeCount: Int = DEFAULT_NOTIFICATION_COUNT,
        val notHidden: Boolean?,
        val hideNavigationBar: Boolean?
    ) : ServiceUiModels(id, serviceName, serviceLabel, iconUrl, url, trackEventName, badgeCount)
}
