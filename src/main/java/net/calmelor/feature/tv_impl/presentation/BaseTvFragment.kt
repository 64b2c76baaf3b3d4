/*
 * Gives TV screen fragments their shared dependencies, which are injected fields rather than
 * constructor arguments. onAttach first sets up the TV component from the application and then
 * injects this fragment, so every field stays unset until onAttach has run. The checkIsInitialized
 * helpers let subclasses find out whether a lateinit field has been set before they read it.
 */
package net.calmelor.feature.tv_impl.presentation

import android.content.Context

import com.calmelor.di.core.viewmodel.ViewModelFactory

import javax.inject.Inject
import javax.inject.Provider

import net.calmelor.common.ResourceProvider
import net.calmelor.component.advertising_api.AdvertisingComponentApi
import net.calmelor.component.app_review_api.AppReviewFeatureApi
import net.calmelor.feature.tv_impl.di.TvComponentProvider
import net.calmelor.feature.tv_impl.presentation.adapters.TvChannelAdapter
import net.calmelor.feature.tv_impl.presentation.adapters.TvPlaceholderChannelAdapter
import net.calmelor.feature.tv_impl.presentation.adapters.TvProgramAdapter
import net.calmelor.feature.tv_impl.presentation.factory.TvSearchPageFactory
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.base.BaseFragment
import net.calmelor.library.core_navigation.section.SectionNavigator

abstract class BaseTvFragment : BaseFragment {

  @Inject
  lateinit var tvSearchPageFactory: TvSearchPageFactory

  /**
   * Returns false until inject(this) in onAttach sets the field. Reading an unset lateinit throws
   * UninitializedPropertyAccessException, so callers can test first and skip the work instead.
   */
  internal fun checkIsInitializedTvSearchPageFactory(): Boolean =
    this::tvSearchPageFactory.isInitialized

  @Inject
  lateinit var tvChannelAdapter: TvChannelAdapter

  internal fun checkIsInitializedTvChannelAdapter(): Boolean =
    this::tvChannelAdapter.isInitialized

  @Inject
  lateinit var programAdapter: TvProgramAdapter

  internal fun checkIsInitializedTvProgramAdapter(): Boolean =
    this::programAdapter.isInitialized

  @Inject
  lateinit var placeholderChannelAdapter: TvPlaceholderChannelAdapter

  internal fun checkIsInitializedTvPlaceholderChannelAdapter(): Boolean =
    this::placeholderChannelAdapter.isInitialized

  @Inject
  lateinit var factory: ViewModelFactory

  internal fun checkIsInitializedFactory(): Boolean =
    this::factory.isInitialized

  /**
   * This holds a Provider rather than the API itself, so callers go through get() each time they
   * need the analytics API.
   */
  @Inject
  lateinit var analytics: Provider<AnalyticsApi>

  internal fun checkIsInitializedAnalytics(): Boolean = this::analytics.isInitialized

  @Inject
  lateinit var resourceProvider: ResourceProvider.Extension

  internal fun checkIsInitializedResourceProvider(): Boolean =
    this::resourceProvider.isInitialized

  @Inject
  lateinit var advertisingComponentApi: AdvertisingComponentApi

  @Inject
  lateinit var sectionNavigator: SectionNavigator

  @Inject
  lateinit var appReviewFeatureApi: AppReviewFeatureApi

  /**
   * This no-argument constructor passes no layout id to BaseFragment.
   */
  constructor() : super()

  /**
   * Subclasses pass their layout resource here, as TvFragment does with R.layout.fragment_tv.
   */
  constructor(layoutId: Int) : super(layoutId = layoutId)

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // This must run before the next line, because it sets up TvComponentProvider.component from
    // the application before that component is read.
    TvComponentProvider.initAndGet(requireActivity().application)
    // This is the only place the injected fields are set, and it runs after super.onAttach.
    TvComponentProvider.component.inject(this)
  }

}
