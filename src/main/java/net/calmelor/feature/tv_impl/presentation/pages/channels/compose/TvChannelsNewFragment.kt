/*
 * Shows the TV channels of the category passed in navigation arguments as a Compose screen hosted
 * in a fragment. On attach it gets the TV DI component and injects the view-model factory, section
 * navigator and user session API, and the view model is then built lazily from that factory.
 * onCreateView hides the activity's action bar and sets up a ComposeView that collects the view
 * model's channels, while onViewCreated starts loading them. Button callbacks open the promotions
 * or chat section, or pop the back stack.
 */
package net.calmelor.feature.tv_impl.presentation.pages.channels.compose

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.calmelor.di.core.viewmodel.ViewModelFactory
import javax.inject.Inject
import net.calmelor.feature.promotions_api.data.PromotionOpenTag
import net.calmelor.feature.tv_impl.di.TvComponentProvider
import net.calmelor.feature.tv_impl.presentation.pages.channels.TvChannelsViewModel
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.library.user_session_api.model.userinfo.AbonentType

class TvChannelsNewFragment : Fragment() {

  @Inject
  lateinit var viewModelFactory: ViewModelFactory

  @Inject
  lateinit var sectionNavigator: SectionNavigator

  @Inject
  lateinit var userSessionFeatureApi: UserSessionFeatureApi

  private val viewModel: TvChannelsViewModel by viewModels { viewModelFactory }
  private val args: TvChannelsNewFragmentArgs by navArgs()

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Injection must finish here, before the view model is first read, because the viewModels
    // delegate needs viewModelFactory.
    TvComponentProvider.initAndGet(requireActivity().application)
    TvComponentProvider.component.inject(this)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val context = requireContext()

    return ComposeView(context).apply {
      hideActionBar()

      // Ties disposal of the composition to the fragment's view lifecycle, so it is released when
      // that view is destroyed.
      setViewCompositionStrategy(
        ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
      )

      setContent {
        val channelsState = viewModel.channels.collectAsStateWithLifecycle()
        val title = args.category.title
        val channels = channelsState.value
        // A null user or any abonent type other than ABONENT makes the become-abonent button
        // visible.
        val isAbonent = userSessionFeatureApi.userSessionInfo.invoke().user?.abonentType == AbonentType.ABONENT

        TvChannelsScreen(
          categoryName = title,
          channelsState = channels,
          needShowBecomeAbonentButton = isAbonent.not(),
          onPrimaryButtonClick = ::toPromotions,
          onSecondaryButtonClick = ::toChat,
          onBackClick = ::onBackClick
        )
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Runs on every view creation, so coming back from the back stack loads the category again.
    viewModel.loadChannels(args.category)
  }

  /**
   * The cast throws if the host is not an AppCompatActivity, and the safe call does nothing when
   * there is no support action bar.
   */
  private fun hideActionBar() {
    (activity as AppCompatActivity).supportActionBar?.hide()
  }

  private fun toPromotions() {
    sectionNavigator.toSection(
      activity = requireActivity(),
      section = AppSection.PROMOTIONS,
      params = mapOf("PROMOTION_OPEN" to PromotionOpenTag.Tv.name)
    )
  }

  private fun onBackClick(): Boolean {
    // Returns false when the back stack has nothing to pop.
    return findNavController().popBackStack()
  }

  private fun toChat() {
    val tvQid = viewModel.tvQid
    // The same tvQid goes to the tracked event and to the chat section as its startBlockId
    // parameter.
    viewModel.trackChatEvent(bundleOf("startBlockId" to tvQid))

    sectionNavigator.toSection(
      activity = requireActivity(),
      section = AppSection.CHAT,
      params = mapOf("startBlockId" to tvQid),
      removeTask = false
    )
  }
}
