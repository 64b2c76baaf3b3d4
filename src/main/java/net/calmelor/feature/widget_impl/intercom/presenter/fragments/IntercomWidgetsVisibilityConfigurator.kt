/*
 * Turns a WidgetStatus into the visibility of the controls in two intercom widget layouts, the
 * single-door widget and the door-list widget. Both methods only edit the given RemoteViews, and
 * nothing appears on screen until the caller hands those views to the widget manager. For the
 * single widget, each branch sets all six controls, so the outcome does not depend on the status
 * drawn before. For the list widget, the method also attaches click intents to the settings and
 * authorization buttons, which is why it needs a context and the widget id. singleWidgetScenario
 * is used here only to look up header strings.
 */
package net.calmelor.feature.widget_impl.intercom.presenter.fragments

import android.content.Context
import android.view.View
import android.widget.RemoteViews
import javax.inject.Inject
import net.calmelor.android.feature.widget_impl.R
import net.calmelor.feature.widget_impl.intercom.domain.repository.WidgetStatus
import net.calmelor.feature.widget_impl.intercom.domain.scenario.SingleWidgetScenario
import net.calmelor.feature.widget_impl.intercom.presenter.activity.IntercomListWidgetConfigureActivity
import net.calmelor.library.core_navigation.section.SectionNavigator

class IntercomWidgetsVisibilityConfigurator @Inject constructor(
    private val singleWidgetScenario: SingleWidgetScenario
) {

    /**
     * Exactly one of the six controls ends up visible for each status: open in DEFAULT, settings
     * in NEED_CONFIG, auth in NEED_AUTH, progress in PROCESSING, success in SUCCESS and failure in
     * FAILURE. Outside DEFAULT, the open button is INVISIBLE rather than GONE, so it keeps its
     * space and the surrounding layout does not shift.
     */
    internal fun setRemoteViewsVisibilityInSingleWidget(status: WidgetStatus, views: RemoteViews) {
        when (status) {
            WidgetStatus.DEFAULT -> {
                views.setViewVisibility(R.id.widgetOpenBtn, View.VISIBLE)
                views.setViewVisibility(R.id.widgetAuthBtn, View.GONE)
                views.setViewVisibility(R.id.widgetSettingBtn, View.GONE)
                views.setViewVisibility(R.id.widgetOpenProgress, View.GONE)
                views.setViewVisibility(R.id.widgetSuccessBtn, View.GONE)
                views.setViewVisibility(R.id.widgetFailureBtn, View.GONE)
            }
            WidgetStatus.NEED_CONFIG -> {
                views.setViewVisibility(R.id.widgetOpenBtn, View.INVISIBLE)
                views.setViewVisibility(R.id.widgetSettingBtn, View.VISIBLE)
                views.setViewVisibility(R.id.widgetAuthBtn, View.GONE)
                views.setViewVisibility(R.id.widgetOpenProgress, View.GONE)
                views.setViewVisibility(R.id.widgetSuccessBtn, View.GONE)
                views.setViewVisibility(R.id.widgetFailureBtn, View.GONE)
                // Only NEED_CONFIG and NEED_AUTH set the header text; the other statuses leave
                // whatever header text the views already hold.
                views.setTextViewText(R.id.widgetHeaderTxt, singleWidgetScenario.getResource(R.string.widget_domofon_tune_required))
            }
            WidgetStatus.NEED_AUTH -> {
                views.setViewVisibility(R.id.widgetOpenBtn, View.INVISIBLE)
                views.setViewVisibility(R.id.widgetSettingBtn, View.GONE)
                views.setViewVisibility(R.id.widgetAuthBtn, View.VISIBLE)
                views.setViewVisibility(R.id.widgetOpenProgress, View.GONE)
                views.setViewVisibility(R.id.widgetSuccessBtn, View.GONE)
                views.setViewVisibility(R.id.widgetFailureBtn, View.GONE)
                views.setTextViewText(R.id.widgetHeaderTxt, singleWidgetScenario.getResource(R.string.widget_domofon_login_required))
            }
            WidgetStatus.PROCESSING -> {
                views.setViewVisibility(R.id.widgetOpenBtn, View.INVISIBLE)
                views.setViewVisibility(R.id.widgetOpenProgress, View.VISIBLE)
                views.setViewVisibility(R.id.widgetSettingBtn, View.GONE)
                views.setViewVisibility(R.id.widgetAuthBtn, View.GONE)
                views.setViewVisibility(R.id.widgetSuccessBtn, View.GONE)
                views.setViewVisibility(R.id.widgetFailureBtn, View.GONE)
            }
            WidgetStatus.SUCCESS -> {
                views.setViewVisibility(R.id.widgetOpenProgress, View.GONE)
                views.setViewVisibility(R.id.widgetOpenBtn, View.INVISIBLE)
                views.setViewVisibility(R.id.widgetSettingBtn, View.GONE)
                views.setViewVisibility(R.id.widgetAuthBtn, View.GONE)
                views.setViewVisibility(R.id.widgetSuccessBtn, View.VISIBLE)
                views.setViewVisibility(R.id.widgetFailureBtn, View.GONE)
            }
            WidgetStatus.FAILURE -> {
                views.setViewVisibility(R.id.widgetOpenProgress, View.GONE)
                views.setViewVisibility(R.id.widgetOpenBtn, View.INVISIBLE)
                views.setViewVisibility(R.id.widgetSettingBtn, View.GONE)
                views.setViewVisibility(R.id.widgetAuthBtn, View.GONE)
                views.setViewVisibility(R.id.widgetSuccessBtn, View.GONE)
                views.setViewVisibility(R.id.widgetFailureBtn, View.VISIBLE)
            }
        }
    }

    /**
     * Only four views change here. PROCESSING, SUCCESS and FAILURE fall into else and look exactly
     * like DEFAULT: the header settings button and the door list are shown, and the in-body
     * settings and auth buttons are hidden.
     */
    internal fun setRemoteViewsVisibilityInListWidget(
        status: WidgetStatus,
        views: RemoteViews,
        context: Context,
        appWidgetId: Int
    ) {
        when (status) {
            WidgetStatus.DEFAULT -> {
                views.setViewVisibility(R.id.domofonWLHeaderSettingBtn, View.VISIBLE)
                views.setViewVisibility(R.id.domofonWtLSettingBtn, View.GONE)
                views.setViewVisibility(R.id.domofonWtLAuthBtn, View.GONE)
                views.setViewVisibility(R.id.domofonWidgetList, View.VISIBLE)
            }
            WidgetStatus.NEED_CONFIG -> {
                views.setViewVisibility(R.id.domofonWLHeaderSettingBtn, View.GONE)
                views.setViewVisibility(R.id.domofonWtLSettingBtn, View.VISIBLE)
                views.setViewVisibility(R.id.domofonWtLAuthBtn, View.GONE)
                views.setViewVisibility(R.id.domofonWidgetList, View.GONE)
                // Tapping the in-body settings button reopens list configuration for this same
                // widget, using the PendingIntent keyed by appWidgetId.
                views.setOnClickPendingIntent(
                    R.id.domofonWtLSettingBtn,
                    IntercomListWidgetConfigureActivity.getConfigIntent(
                        context,
                        appWidgetId
                    )
                )
            }
            WidgetStatus.NEED_AUTH -> {
                views.setViewVisibility(R.id.domofonWLHeaderSettingBtn, View.GONE)
                views.setViewVisibility(R.id.domofonWtLSettingBtn, View.GONE)
                views.setViewVisibility(R.id.domofonWtLAuthBtn, View.VISIBLE)
                views.setViewVisibility(R.id.domofonWidgetList, View.GONE)
                // The auth button gets its PendingIntent from SectionNavigator, built for this
                // widget id. DEFAULT and else set no click intents, so any intent already on the
                // header settings button is left as it is.
                views.setOnClickPendingIntent(
                    R.id.domofonWtLAuthBtn,
                    SectionNavigator.createAuthorizeStateWithNoAuthExtrasPendingIntent(
                        context,
                        appWidgetId
                    )
                )
            }
            else -> {
                views.setViewVisibility(R.id.domofonWLHeaderSettingBtn, View.VISIBLE)
                views.setViewVisibility(R.id.domofonWtLSettingBtn, View.GONE)
                views.setViewVisibility(R.id.domofonWtLAuthBtn, View.GONE)
                views.setViewVisibility(R.id.domofonWidgetList, View.VISIBLE)
            }
        }
    }

}
