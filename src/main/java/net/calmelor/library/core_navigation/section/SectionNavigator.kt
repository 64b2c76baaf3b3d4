/*
 * Launches app screens by building explicit intents that name activities by class-name string. The
 * targets are the root screen, a section host activity, a unified call activity, a bottom sheet,
 * or the system dialer and browser. The public entry points funnel into openSection,
 * openSingleSection, toRootSection and openDeepLinkRoot, and deep-link URLs and intents are first
 * resolved into DeepLinkRoute values by DeepLinkNavigateSelector. openSection and
 * createIntentForResult may first swap a section for another one, depending on remote settings
 * flags, and they record an analytics event, as does openSingleSection. Every createIntent call
 * also updates the companion's process-wide graphStack.
 */
package net.calmelor.library.core_navigation.section

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.ActivityOptionsCompat
import com.calmelor.extensions.empty
import com.calmelor.extensions.putAnyExtra
import net.calmelor.android.library.core_navigation.R
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.base.PageActivity
import net.calmelor.library.core_common.extensions.lowercased
import net.calmelor.library.core_common.extensions.toUri
import net.calmelor.library.core_navigation.BottomSheetManager
import net.calmelor.library.core_navigation.section.deeplink.DeepLinkNavigateSelector
import net.calmelor.library.core_navigation.section.deeplink.DeepLinkRoute
import net.calmelor.library.core_navigation.section.page.RootPage
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject

class SectionNavigator @Inject constructor(
        private val analytics: AnalyticsApi,
        private val deepLinkNavigateSelector: DeepLinkNavigateSelector,
        private val remoteConfigManager: RemoteSettingsConfigManager,
        private val context: Context
) {

    companion object {
        /**
         * Target activities are given as class-name strings and are resolved by setClassName
         * against the package of the passed context.
         */
        private const val PATH_TO_ROOT = "com.calmelor.lk.ui.root.RootActivity"
        private const val PATH_TO_LAUNCH = "com.calmelor.lk.ui.launch.LaunchActivity"
        private const val PATH_TO_SECTION = "com.calmelor.lk.section.ui.SectionActivity"

        const val GRAPH_ID_KEY = "graph_id"
        const val WITH_ANIM_KEY = "with_anim_key"

        /**
         * This pair is merged into the params of root and section routes that are opened from a
         * deep link.
         */
        const val DEEP_LINK_KEY = "navigate"
        const val DEEP_LINK_VALUE = "deep_link"

        /**
         * Shared, insertion-ordered set of graph ids with no duplicates; mutableSetOf also yields
         * a linked set, so order survives a reset; re-adding an id already present leaves the
         * order unchanged, e.g. {A, B} plus A stays {A, B}.
         */
        var graphStack: MutableSet<Int> = linkedSetOf()

        private const val EXTRA_NO_AUTH = "EXTRA_NO_AUTH"

        private const val PREFIX_NAVIGATE_TO = "NAVIGATE_TO_"

        /**
         * The graphStack change happens when the intent is built, not when it is started, so an
         * intent that is never launched still alters the stack.
         */
        fun createIntent(
                activity: Activity,
                graphResId: Int,
                params: Map<String, Any?>?,
                clearGraphStack: Boolean,
                withAnimation: Boolean = false
        ): Intent = Intent().apply {
            setClassName(activity, PATH_TO_SECTION)
            putExtra(GRAPH_ID_KEY, graphResId)
            putExtra(WITH_ANIM_KEY, withAnimation)
            params?.forEach { putAnyExtra(it.key, it.value) }
            if (clearGraphStack) {
                graphStack = mutableSetOf(graphResId)
            } else {
                graphStack.add(graphResId)
            }
        }

        /**
         * Using appWidgetId as the request code keeps the PendingIntents of different widgets
         * distinct, since extras alone do not distinguish PendingIntents.
         */
        fun createAuthorizeStateWithNoAuthExtrasPendingIntent(context: Context, appWidgetId: Int): PendingIntent {
            val intent = Intent()
            intent.setClassName(context, PATH_TO_LAUNCH)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra(EXTRA_NO_AUTH, true)

            return PendingIntent.getActivity(
                    context,
                    appWidgetId,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE
            )
        }

        /**
         * Restarts into the root activity as a fresh task, with NEW_TASK and CLEAR_TASK, and then
         * finishes the caller; no analytics event is recorded on this path.
         */
        fun toRootSection(activity: Activity, rootPage: RootPage, params: Map<String, Any?>? = null) {
            val intent = Intent().apply {
                setClassName(activity, PATH_TO_ROOT)
                putExtra("tag", rootPage.pageTag)
                // Values are stringified, so a null value arrives as "null"; a "tag" key in params
                // would replace the pageTag put just above, because it is written later.
                params?.forEach { this.putExtra(it.key, it.value.toString()) }
                this.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            activity.startActivity(intent, ActivityOptionsCompat.makeCustomAnimation(
                activity.baseContext,
                R.anim.fade_in,
                R.anim.fade_out
            ).toBundle())
            activity.finish()
        }

        /**
         * Only builds the intent back to the launch activity; the caller must start it.
         */
        fun createFinishConfigIntent(context: Context): Intent = Intent().apply {
            setClassName(context, PATH_TO_LAUNCH)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
    }

    /**
     * Yard-related sections are shown as the YARD page of the root activity, and for them
     * removeTask and withAnimation are ignored; every other section goes through openSection.
     */
    fun toSection(
            activity: Activity,
            section: AppSection,
            params: Map<String, Any?>? = null,
            removeTask: Boolean = true,
            withAnimation: Boolean = true
    ) {
        when (section) {
            AppSection.PERSONAL_CAM_ADD,
            AppSection.YARD,
            AppSection.PERSONAL_CAM_ARCHIVE,
            AppSection.GET_YARD_PERMISSION,
            AppSection.GRANT_YARD_PERMISSION -> {
                // "tag" is dropped so that it cannot override RootPage.YARD's pageTag in
                // toRootSection; null params stay null here, and replaceParamBySection still
                // builds a map from them.
                val newParams = params?.minus("tag")
                toRootSection(activity, RootPage.YARD, replaceParamBySection(section, newParams))
            }

            else -> openSection(activity, section, params, removeTask, withAnimation)
        }
    }

    /**
     * Root routes do not relaunch anything: the page number goes to toPage for an in-place switch,
     * and a null page does nothing; every other route, null included, goes to openDeepLinkRoot
     * with no URL fallback and no default section.
     */
    fun toSectionFromIntent(activity: PageActivity, intent: Intent, toPage: (Int) -> Unit) {
        val deepLinkRoute = deepLinkNavigateSelector.deepLinkRouteFromIntent(intent)
        when (deepLinkRoute) {
            is DeepLinkRoute.DeepLinkRootRoute -> deepLinkRoute.page?.num?.let { toPage.invoke(it) }
            else -> openDeepLinkRoot(activity, deepLinkRoute)
        }
    }

    /**
     * The raw url is passed on so that an unmatched link can still fall back to the dialer or the
     * browser.
     */
    fun navigateFromDeepLink(
            activity: Activity,
            url: String,
            defaultSection: AppSection? = null,
            params: Map<String, Any?>? = null
    ) {
        openDeepLinkRoot(
            activity,
            deepLinkNavigateSelector.deepLinkRoute(url),
            url,
            defaultSection,
            params
        )
    }

    private fun openDeepLinkRoot(
            activity: Activity,
            route: DeepLinkRoute?, url: String = String.empty(),
            defaultSection: AppSection? = null,
            params: Map<String, Any?>? = null
    ) {
        val paramsDeepLink: Map<String, Any?> = mapOf(DEEP_LINK_KEY to DEEP_LINK_VALUE)
        when (route) {
            is DeepLinkRoute.DeepLinkRootRoute -> {
                // A root route whose page is null does nothing.
                route.page?.let {
                    val newParams: MutableMap<String, Any?> = route.params.toMutableMap()
                    // The marker is added after the route params, so it overwrites any "navigate"
                    // key they carry.
                    newParams.putAll(paramsDeepLink)
                    toRootSection(activity, it, newParams)
                }
            }
            is DeepLinkRoute.DeepLinkSectionRoute -> {
                // Non-null caller params replace the route params entirely; the two maps are not
                // merged.
                val newParams: MutableMap<String, Any?> = (params ?: route.params).toMutableMap()
                newParams.putAll(paramsDeepLink)
                // removeTask = false keeps the current activity when the section opens.
                toSection(activity, route.screen, newParams, removeTask = false)
            }
            is DeepLinkRoute.WebServiceRoute -> {
                // Web-service routes pass their own params without the deep-link marker.
                toSection(activity, route.section, route.params, removeTask = false)
            }
            is DeepLinkRoute.DeepLinkBottomSheetSectionRoute -> {
                // Opens the bottom sheet over the current activity without recording an analytics
                // event.
                BottomSheetManager.openBottomSheet(
                        activity,
                        route.screen,
                        route.params
                )
            }
            null -> {
                when {
                    defaultSection != null -> {
                        toSection(activity, defaultSection, params, removeTask = false)
                    }
                    url.startsWith("tel:") -> {
                        activity.startActivity(Intent(Intent.ACTION_DIAL).apply { data = url.toUri() })
                    }
                    url.startsWith("http://") || url.startsWith("https://") -> {
                        activity.startActivity(Intent(Intent.ACTION_VIEW, url.toUri()))
                    }
                    else -> {
                        Timber.e("Deep link's path not found")
                    }
                }
            }
        }
    }

    /**
     * Applies the same remote-settings swap and tracking as openSection, but only returns the
     * intent; the graph id is appended to graphStack, not reset.
     */
    fun createIntentForResult(activity: Activity, section: AppSection,
                             params: Map<String, Any?>? = null): Intent {
        val sectionUpdated = replaceSectionByRC(section)
        trackEvent(sectionUpdated)
        return when (sectionUpdated) {
            AppSection.CHAT_GPT_CALL -> buildUnifiedCallIntent(activity, "neural", params = params)
            AppSection.ORDER_CALL -> buildUnifiedCallIntent(activity, "order", params = params)
            else -> createIntent(activity, sectionUpdated.graphResId, params, clearGraphStack = false)
        }
    }

    fun toSectionSingleTask(
            activity: Activity,
            section: AppSection,
            params: Map<String, Any?>? = null
    ) {
        openSingleSection(activity, section, params)
    }


    /**
     * Starts the section as the only activity of a new task; unlike openSection, no
     * remote-settings swap is applied, and the original section is tracked.
     */
    private fun openSingleSection(
            activity: Activity,
            section: AppSection,
            params: Map<String, Any?>?
    ) {
        trackEvent(section)
        // With null params, argsMap is null, and the next two lines do nothing.
        val argsMap: MutableMap<String, Any?>? = params?.toMutableMap()
        replaceTagByRC(params?.get("tag"))?.let { argsMap?.set("tag", it) }
        // data_string is removed only when it exactly equals this literal; any other value is
        // kept.
        if (argsMap?.get("data_string") == "isapp://huawei?") argsMap?.remove("data_string")
        val options = ActivityOptionsCompat
            .makeCustomAnimation(
                activity.baseContext,
                android.R.anim.fade_in,
                android.R.anim.fade_out
            ).toBundle()
        // Each branch assigns flags rather than adding them, which replaces the SINGLE_TOP flag
        // set in buildUnifiedCallIntent.
        val intent = when (section) {
            AppSection.CHAT_GPT_CALL -> buildUnifiedCallIntent(activity, "neural", params = argsMap).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            AppSection.ORDER_CALL -> buildUnifiedCallIntent(activity, "order", params = argsMap).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            else -> createIntent(activity, section.graphResId, argsMap, clearGraphStack = true).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
        }

        activity.startActivity(
            intent,
            options
        )
    }

    /**
     * The order is swap, track, optionally finish the current task, then start the target.
     */
    private fun openSection(
            activity: Activity,
            section: AppSection,
            params: Map<String, Any?>?,
            removeTask: Boolean,
            withAnimation: Boolean
    ) {
        val sectionUpdated = replaceSectionByRC(section)
        trackEvent(sectionUpdated)
        // The activity is finished before startActivity is called, but only when it is not the
        // task root and removeTask is true.
        removeTaskIfNeed(activity, removeTask)
        when (sectionUpdated) {
            AppSection.CHAT_GPT_CALL -> activity.startActivity(
                buildUnifiedCallIntent(activity, "neural", params = params),
                if (withAnimation) {
                    ActivityOptionsCompat.makeCustomAnimation(
                        activity.baseContext,
                        R.anim.slide_in_left_from_50,
                        android.R.anim.fade_out
                    ).toBundle()
                } else {
                    // A null options bundle leaves the default activity transition.
                    null
                }
            )
            AppSection.ORDER_CALL -> activity.startActivity(
                buildUnifiedCallIntent(activity, "order", params = params),
                if (withAnimation) {
                    ActivityOptionsCompat.makeCustomAnimation(
                        activity.baseContext,
                        R.anim.slide_in_left_from_50,
                        android.R.anim.fade_out
                    ).toBundle()
                } else {
                    null
                }
            )
            else -> activity.startActivity(
                createIntent(
                    activity,
                    sectionUpdated.graphResId,
                    if (sectionUpdated == AppSection.PERSONAL_CAMERA_DAILY_REPORT) {
                        params?.plus("report_show" to true)
                    } else {
                        params
                    },
                    removeTask,
                    withAnimation
                ), if (withAnimation) {
                    ActivityOptionsCompat.makeCustomAnimation(
                        activity.baseContext,
                        R.anim.slide_in_left_from_50,
                        android.R.anim.fade_out
                    ).toBundle()
                } else {
                    null
                }
            )
        }
    }

    /**
     * Builds the intent for the call activity and sets the destination extra.
     */
    private fun buildUnifiedCallIntent(
            activity: Activity,
            destination: String,
            params: Map<String, Any?>?
    ): Intent = Intent().apply {
        setClassName(activity, "net.calmelor.feature.call_impl.presenter.unified.UnifiedCallActivity")
        putExtra("net.calmelor.call.EXTRA_CALL_DESTINATION", destination)
        
        addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        
        // order_type is passed as a string; order_id is passed only if it parses as an Int, e.g.
        // "42" becomes 42, while "abc" or "4.2" are omitted.
        if (destination == "order") {
            params?.get("order_type")?.let { 
                putExtra("net.calmelor.call.EXTRA_ORDER_TYPE", it.toString()) 
            }
            params?.get("order_id")?.toString()?.toIntOrNull()?.let {
                putExtra("net.calmelor.call.EXTRA_ORDER_ID", it)
            }
        }
        
        // All params are also copied under their own keys, so order_type and order_id appear twice
        // in raw form.
        params?.forEach { (k, v) -> putAnyExtra(k, v) }
    }

    /**
     * Yard sections get yardMainSectionParam, and the archive also gets yard_screen_page; null
     * params become a new map for these sections, and the added keys overwrite any caller keys of
     * the same name.
     */
    private fun replaceParamBySection(section: AppSection, params: Map<String, Any?>?): Map<String, Any?>? {
        return when (section) {
            AppSection.PERSONAL_CAM_ARCHIVE -> {
                params.orEmpty()
                    .toMutableMap()
                    .apply {
                        put("yard_screen_page", "HOME_CAMERAS")
                        put("yardMainSectionParam", section.screenName)
                    }
            }

            AppSection.PERSONAL_CAM_ADD -> {
                params.orEmpty()
                    .toMutableMap()
                    .apply {
                        put("yardMainSectionParam", "PersonalCamAdd")
                    }
            }

            AppSection.YARD, AppSection.GET_YARD_PERMISSION, AppSection.GRANT_YARD_PERMISSION -> {
                params.orEmpty()
                        .toMutableMap()
                        .apply {
                            put("yardMainSectionParam", section.screenName)
                        }
            }

            else -> params
        }
    }

    /**
     * Because of && short-circuiting, remote settings are read only when the section is one that
     * can be swapped.
     */
    private fun replaceSectionByRC(section: AppSection) =
            when {
                showPromotionsLanding(section) -> AppSection.PROMOTIONS_LANDING
                showTariffNew(section) -> AppSection.TARIFF_NEW
                else -> section
            }

    private fun showTariffNew(section: AppSection): Boolean {
        return (section == AppSection.TARIFFS || section == AppSection.TARIFFS_CHANGE) &&
                remoteConfigManager.getTariffAvailableNewScreen()
    }

    private fun showPromotionsLanding(section: AppSection): Boolean {
        return section == AppSection.PROMOTIONS && remoteConfigManager.getPromotionsLandingEnabled()
    }

    private fun removeTaskIfNeed(activity: Activity, removeTask: Boolean) {
        // A task-root activity is never removed here, even when removeTask is true.
        if (!activity.isTaskRoot && removeTask) {
            activity.finishAndRemoveTask()
        }
    }

    private fun trackEvent(section: AppSection) {
        // The event name is NAVIGATE_TO_ followed by the section's toString passed through
        // lowercased with Locale.US.
        analytics.trackApi().trackEvent(PREFIX_NAVIGATE_TO + section.toString().lowercased(Locale.US))
    }

    // Currently returns the tag unchanged.
    private fun replaceTagByRC(tag: Any?): Any? {
        return when {
            tag == null -> null
            else -> tag
        }
    }
}
