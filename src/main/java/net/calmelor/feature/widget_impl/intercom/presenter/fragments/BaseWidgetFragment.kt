/*
 * Shared base for the widget configuration fragments: it injects their dependencies and offers
 * helpers for reading the widget id, styling a SearchView and leaving the flow. onAttach builds
 * the widget component before anything else runs, so the injected fields are ready by the time
 * subclasses create their views. A null from setWidgetId means the host activity is already
 * finishing.
 */
package net.calmelor.feature.widget_impl.intercom.presenter.fragments

import android.appwidget.AppWidgetManager
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.FragmentActivity
import com.google.android.material.R
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.empty
import javax.inject.Inject
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.widget_impl.di.WidgetComponentProvider
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.base.BaseFragment
import net.calmelor.library.core_navigation.section.SectionNavigator

/**
 * Base fragment for the widget configuration screens.
 */
abstract class BaseWidgetFragment(
    @LayoutRes
    layoutId: Int
) : BaseFragment(layoutId) {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var analytics: AnalyticsApi

    @Inject
    lateinit var resourceProvider: ResourceProvider.Extension

    /**
     * initAndGet must run before getComponent so that the component exists. Injecting before
     * super.onAttach makes factory, analytics and resourceProvider usable from the first lifecycle
     * callback on.
     */
    override fun onAttach(context: Context) {
        WidgetComponentProvider.initAndGet(requireActivity().application)
        WidgetComponentProvider.getComponent().inject(this)
        super.onAttach(context)
    }

    /**
     * Reads the widget id from the host activity's launch intent. Missing extras give null and a
     * missing key gives INVALID_APPWIDGET_ID; both cases finish the activity and return null, as
     * an intent without EXTRA_APPWIDGET_ID would.
     */
    internal fun setWidgetId(activity: FragmentActivity): Int? {
        val extras = activity.intent?.extras
        val appWidgetId = extras?.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        if (appWidgetId == null || appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            activity.finish()
            return null
        }
        return appWidgetId
    }

    /**
     * Restyles the SearchView's built-in close button, text field and search icon, found by their
     * library ids, with this app's drawables and icon color. The view stays collapsed to its icon
     * until tapped, its hint is cleared, and the search plate loses its background.
     */
    internal fun initSearchView(searchView: SearchView) {
        searchView.setIconifiedByDefault(true)
        val closeImg = searchView.findViewById<ImageView>(R.id.search_close_btn)
        closeImg.setImageDrawable(
            resourceProvider.drawable(net.calmelor.android.library.core_common_ui.R.drawable.ic_close)
        )
        closeImg.setColorFilter(
            resourceProvider.color(net.calmelor.android.library.core_common_ui.R.color.colorIconsPrimary)
        )
        val searchText = searchView.findViewById<EditText>(R.id.search_src_text)
        searchText.background =
            resourceProvider.drawable(net.calmelor.android.feature.widget_impl.R.drawable.widget_search_background)
        searchText.hint = String.empty()
        val searchImage = searchView.findViewById<ImageView>(R.id.search_button)
        searchImage.setImageDrawable(
            resourceProvider.drawable(net.calmelor.android.library.core_common_ui.R.drawable.ic_search)
        )
        searchImage.setColorFilter(
            resourceProvider.color(net.calmelor.android.library.core_common_ui.R.color.colorIconsPrimary)
        )
        val searchPlate = searchView.findViewById<View>(R.id.search_plate) as View
        searchPlate.background = null
    }

    /**
     * Launches the intent SectionNavigator builds for finishing configuration, then closes the
     * configure activity.
     */
    internal fun finishConfig() {
        startActivity(SectionNavigator.createFinishConfigIntent(requireActivity()))
        requireActivity().finish()
    }

}
