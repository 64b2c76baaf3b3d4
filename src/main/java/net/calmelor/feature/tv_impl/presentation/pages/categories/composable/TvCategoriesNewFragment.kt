/*
 * Hosts the TV categories screen as Compose UI inside a fragment and routes its user actions to
 * navigation. Dependencies are injected in onAttach, and the view model is built lazily from the
 * injected factory, so injection must finish before anything reads viewModel. onCreateView gives
 * TvScreen the favorites flow, the user's abonent type and method references as callbacks.
 * Category clicks go through the navigation graph, promotions and chat go to app sections through
 * SectionNavigator, and back closes the activity.
 */
package net.calmelor.feature.tv_impl.presentation.pages.categories.composable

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
import com.calmelor.di.core.viewmodel.ViewModelFactory
import javax.inject.Inject
import net.calmelor.feature.promotions_api.data.PromotionOpenTag
import net.calmelor.feature.tv_impl.data.TvCategory
import net.calmelor.feature.tv_impl.di.TvComponentProvider
import net.calmelor.feature.tv_impl.presentation.pages.categories.TvCategoriesViewModel
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.library.user_session_api.model.userinfo.AbonentType

class TvCategoriesNewFragment : Fragment() {

  @Inject
  lateinit var viewModelFactory: ViewModelFactory

  /**
   * The factory is read only on first access, which is after onAttach has injected
   * viewModelFactory.
   */
  private val viewModel: TvCategoriesViewModel by viewModels { viewModelFactory }

  @Inject
  lateinit var userSessionFeatureApi: UserSessionFeatureApi

  @Inject
  lateinit var sectionNavigator: SectionNavigator

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Makes sure the TV component exists before component.inject reads it.
    TvComponentProvider.initAndGet(requireActivity().application)
    TvComponentProvider.component.inject(this)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val composeView = ComposeView(requireContext())
    hideActionBar()
    // Releases the composition together with the fragment's view, not when the fragment itself is
    // destroyed.
    composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    composeView.setContent {
      // Shows an empty list until the flow emits, and collects only while the view lifecycle is at
      // least STARTED.
      val favoriteItemsState = viewModel.favorites.collectAsStateWithLifecycle(emptyList()).value
      // A null user is shown as NON_ABONENT.
      val user = userSessionFeatureApi.userSessionInfo().user
      TvScreen(
        favoritesList = favoriteItemsState,
        onCategoryItemClick = ::navigateToChannels,
        abonentType = user?.abonentType ?: AbonentType.NON_ABONENT,
        onPrimaryButtonCick = ::toPromotions,
        onSecondaryButtonClick = ::toChat,
        onBackClick = ::onBackClick
      )
    }
    return composeView
  }

  private fun navigateToChannels(category: TvCategory) {
    findNavController().navigate(
      TvCategoriesNewFragmentDirections.actionToChannels(category)
    )
  }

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

  private fun onBackClick() {
    // Finishes the host activity instead of popping the fragment back stack.
    requireActivity().finish()
  }

  private fun toChat() {
    val id = viewModel.tvQid
    val argValue = bundleOf("startBlockId" to id)
    // The tracked bundle and the navigation params carry the same tvQid under the startBlockId
    // key.
    viewModel.trackChatEvent(argValue)
    sectionNavigator.toSection(
      activity = requireActivity(),
      section = AppSection.CHAT,
      params = mapOf(
        "startBlockId" to id
      ),
      removeTask = false
    )
  }
}
