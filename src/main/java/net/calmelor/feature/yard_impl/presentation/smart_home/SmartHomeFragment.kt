/*
 * Hosts the Compose smart home screen inside a Fragment. onAttach builds the yard component and
 * injects the navigator, onCreateView sets the Compose content, and onViewCreated shows the action
 * bar. The composable gets two callbacks: one shows a top snackbar for a message resource, the
 * other opens a link either through the section navigator or in the story browser.
 */
package net.calmelor.feature.yard_impl.presentation.smart_home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.compose.content
import com.calmelor.stories.utils.showStoryBrowser
import javax.inject.Inject
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.feature.yard_impl.di.YardComponentProvider
import net.calmelor.feature.yard_impl.presentation.smart_home.yandex.composable.YandexSmartHomeComposable
import net.calmelor.library.core_common.showActionBarByLifecycle
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.snackbar.showOnTopSnackbar
import net.calmelor.library.core_navigation.section.SectionNavigator

class SmartHomeFragment : Fragment() {

  @Inject
  lateinit var sectionNavigator: SectionNavigator

  override fun onAttach(context: Context) {
    // The component must be initialized before getComponent is called, and injection runs before
    // super.onAttach so sectionNavigator is set before later lifecycle steps use it.
    YardComponentProvider.initAndGet(requireActivity().application)
    YardComponentProvider.getComponent().inject(this)
    super.onAttach(context)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = content {
    App {
      Column(modifier = Modifier.fillMaxSize()) {
        // The first callback takes a message resource and an error flag. Errors use the negative
        // accent color, and other messages pass null for the color.
        YandexSmartHomeComposable(
          { messageRes: Int, isError: Boolean ->
            showOnTopSnackbar(
              messageRes,
              if (isError) ContextCompat.getColor(requireContext(), R.color.colorAccentNegative) else null,
            )
          },
          { link: String, isDeepLink: Boolean ->
            // Deep links are handled in-app, other links open in the story browser
            if (isDeepLink) {
              // Uses the lateinit navigator, which the injection in onAttach has set by the time
              // the view exists.
              sectionNavigator.navigateFromDeepLink(requireActivity(), link)
            } else {
              // The link is passed under the key target_url.
              showStoryBrowser(mapOf("target_url" to link))
            }
          },
          Modifier,
        )
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Runs after the view exists, on each view creation.
    showActionBarByLifecycle()
  }
}
