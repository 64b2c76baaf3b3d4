/*
 * Hosts an inflated stories layout and passes refresh requests on to a HomeStoriesFragment, which
 * it finds by tag through a FragmentManager that the caller supplies. installFragmentManager must
 * run before update can do anything, and client data goes to StoriesConfiguration rather than to
 * the view.
 */
package com.calmelor.stories.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.fragment.app.FragmentManager

import com.calmelor.stories.R
import com.calmelor.stories.home.HomeStoriesFragment
import com.calmelor.stories.libsettings.StoriesClient
import com.calmelor.stories.libsettings.StoriesConfiguration

class StoriesView : FrameLayout {

    private var fragmentManager : FragmentManager? = null

    constructor(context: Context) : super(context) {
        inflate(context, R.layout.layout_stroies_view, this)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(
        context,
        attributeSet
    ) {
        inflate(context, R.layout.layout_stroies_view, this)
    }

    fun installFragmentManager(manager: FragmentManager){
        fragmentManager = manager
    }

    /**
     * Does nothing while no manager is installed or no fragment has the tag "browser"; if a
     * fragment of another type holds that tag, the cast throws ClassCastException.
     */
    fun update(){
        fragmentManager?.findFragmentByTag("browser")?.let { it as HomeStoriesFragment }?.update()
    }

    fun setClientData(clientData: StoriesClient){
        StoriesConfiguration.client = clientData
    }
}
