/*
 * Enumerates the button actions a promo can trigger, each tied to the string the server sends.
 */
package net.calmelor.feature.promos_impl.data.model

enum class ButtonTargetAction(internal val actionName: String) {
    DEEPLINK("deeplink"),
    WEBVIEW("web_view"),
    URL("external_link"),
    ;

    /**
     * Matching is exact and case-sensitive, so "Web_View" also resolves to DEEPLINK.
     */
    internal companion object {
        // Unknown action names fall back to DEEPLINK
        internal fun getButtonTargetEnum(type: String) =
            ButtonTargetAction.entries.find { type == it.actionName } ?: DEEPLINK
    }
}
