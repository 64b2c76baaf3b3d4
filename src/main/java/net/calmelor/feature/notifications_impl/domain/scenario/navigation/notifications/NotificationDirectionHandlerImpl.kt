/*
 * Decides where tapping a notification leads and reports it through exactly one listener callback.
 * The notification's tag is looked up in a fixed order: as a web service, a bottom sheet, an app
 * section and then a root page. The first match picks the callback, and a missing tag or no match
 * opens the notification detail by id. The JSON payload is parsed into a string map and given the
 * formatted insert date and the push message. That map goes with every callback except the detail
 * fallback.
 */
package net.calmelor.feature.notifications_impl.domain.scenario.navigation.notifications

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import javax.inject.Inject

import net.calmelor.feature.notifications_api.data.Notification
import net.calmelor.feature.notifications_impl.presenter.utils.formatDateString
import net.calmelor.feature.promotions_api.data.PromotionOpenTag
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.bottom_sheet.BottomSheetSection
import net.calmelor.library.core_navigation.section.page.RootPage
import net.calmelor.library.core_remote_settings.data.MenuService

class NotificationDirectionHandlerImpl @Inject constructor(
    private val navigationApi: NavigationApi
) : NotificationDirectionHandler {


    override fun navDirectionFromNotification(notification: Notification, listener: NotificationDirectionListener) {
        val tag = notification.tag
        val params = getNotificationParams(notification)
        when (val screen = getScreen(tag)) {
            is RootPage -> listener.onRootPage(screen.pageTag, params)

            is BottomSheetSection -> listener.onDeeplink(screen.screenName, params)

            is AppSection -> {
                val section = replaceSectionByRC(section = screen)
                // Only the promotions section gets the extra open-tag entry; other sections
                // receive the payload map as parsed.
                val sectionParams = if (section == AppSection.PROMOTIONS) updateParamsForPromotions(params) else params
                listener.onSection(section, sectionParams)

            }

            is MenuService -> {
                // As for a deep link: a service with a URL opens in the web view under its label,
                // one without opens the section of its name, or the notification detail if none.
                val url = screen.url
                val section = AppSection.getAppSection(screen.name)
                // The title and url entries are added after the payload, so they replace payload
                // keys of the same name; both tracking arguments are passed as null.
                if (!url.isNullOrEmpty()) listener.onWebService(params.orEmpty() + mapOf("title" to screen.label, "url" to url), null, null)
                else if (section != null) listener.onSection(section, params)
                else listener.onSection(AppSection.NOTIFICATION_DETAIL, mapOf(NOTIFICATION_ID to notification.id.toString()))
            }

            else -> {
                listener.onSection(AppSection.NOTIFICATION_DETAIL, mapOf(NOTIFICATION_ID to notification.id.toString()))
            }
        }
    }

    private fun updateParamsForPromotions(params: Map<String, String>?): Map<String, String> {
        // Copies the map before writing, so the caller's map is unchanged, and overwrites any
        // existing PROMOTION_OPEN, e.g. {id=5} becomes {id=5, PROMOTION_OPEN=<Ad tag name>}.
        return params?.toMutableMap()?.apply {
            set("PROMOTION_OPEN", PromotionOpenTag.Ad.name)
        } ?: mutableMapOf("PROMOTION_OPEN" to PromotionOpenTag.Ad.name)

    }


    private fun getScreen(tag: String?): Any? {
        return when {
            tag.isNullOrEmpty() -> null
            else -> {
                // Order matters when a tag matches more than one kind: a web service wins over a
                // bottom sheet, which wins over a section, which wins over a root page.
                getWebServicePage(tag)
                    ?: getBottomSheetSection(tag)
                    ?: getSection(tag)
                    ?: getRootPage(tag)
            }
        }
    }


    private fun getWebServicePage(tag: String): MenuService? {
        return navigationApi.webServiceSelector().selectWebServiceFromTag(tag)
    }

    private fun getBottomSheetSection(tag: String): BottomSheetSection? {
        return BottomSheetSection.getBottomSheetSection(tag)
    }

    private fun getRootPage(tag: String): RootPage? {
        return navigationApi.rootPageSelector().getPageFromTag(tag)
    }

    private fun getSection(tag: String): AppSection? {
        return navigationApi.sectionSelector().selectScreenByTag(tag)
    }


    private fun getNotificationParams(notification: Notification): Map<String, String>? {
        val payload = notification.payload
        val pushMessage = notification.pushMessage
        val insDate = notification.insDate
        // If the payload is absent or does not parse, params is null, so neither the date nor the
        // push message is added and callbacks receive null.
        val params: MutableMap<String, String>? = payloadToMap(payloadString = payload)
        params?.put(INS_DATE, insDate.formatDateString())
        if (pushMessage != null && params != null) {
            params[PUSH_MESSAGE] = pushMessage
        }
        return params
    }

    /**
     * Конвертируем payload в Map<String, String>, в дальнейшем по ключам будем достать данные и
     * идти дальше
     */
    private fun payloadToMap(payloadString: String?): MutableMap<String, String>? {
        return payloadString?.let {
            try {
                // Any exception while parsing yields null rather than breaking navigation.
                Gson().fromJson<Map<String, String>>(it, DEEP_LINK_PARAMS_TYPE).toMutableMap()
            } catch (e: Exception) {
                null
            }
        }
    }

    private fun replaceSectionByRC(section: AppSection) = section

    companion object {

        /**
         * Built once through a TypeToken subclass so Gson gets the generic map type despite
         * erasure.
         */
        private val DEEP_LINK_PARAMS_TYPE: Type = object : TypeToken<Map<String?, String?>?>() {}.type
        private const val INS_DATE = "insDate"
        private const val PUSH_MESSAGE = "pushMessage"
        /**
         * Public key under which the detail fallback passes the notification id as a string.
         */
        const val NOTIFICATION_ID = "notificationId"
    }

}
