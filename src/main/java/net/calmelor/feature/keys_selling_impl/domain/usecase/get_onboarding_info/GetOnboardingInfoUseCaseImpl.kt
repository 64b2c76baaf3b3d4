/*
 * Builds a fixed sequence of eight onboarding pages for the keys feature and picks some of their
 * pictures and texts by the current yard subscription. The single method first suspends to read
 * one snapshot of the yard access info from YardDataFeatureApi. It reduces that snapshot to a PRO
 * flag, then resolves every title, subtitle and button label through ResourceProvider.Extension.
 * Nothing is kept between calls, so each call reads the subscription state again and returns a new
 * list.
 */
package net.calmelor.feature.keys_selling_impl.domain.usecase.get_onboarding_info

import com.calmelor.extensions.empty

import javax.inject.Inject

import kotlinx.coroutines.flow.first

import net.calmelor.android.feature.keys_selling_impl.R.drawable.ic_keys_onboarding_1
import net.calmelor.android.feature.keys_selling_impl.R.drawable.ic_keys_onboarding_2
import net.calmelor.android.feature.keys_selling_impl.R.drawable.ic_keys_onboarding_3
import net.calmelor.android.feature.keys_selling_impl.R.drawable.ic_keys_onboarding_4
import net.calmelor.android.feature.keys_selling_impl.R.drawable.ic_keys_onboarding_5
import net.calmelor.android.feature.keys_selling_impl.R.drawable.ic_keys_onboarding_6
import net.calmelor.android.feature.keys_selling_impl.R.drawable.ic_keys_onboarding_7
import net.calmelor.android.feature.keys_selling_impl.R.drawable.ic_keys_onboarding_8
import net.calmelor.android.feature.keys_selling_impl.R.drawable.ic_keys_onboarding_plus_4
import net.calmelor.android.feature.keys_selling_impl.R.drawable.ic_keys_onboarding_plus_5
import net.calmelor.android.feature.keys_selling_impl.R.drawable.ic_keys_onboarding_plus_6
import net.calmelor.android.feature.keys_selling_impl.R.drawable.ic_keys_onboarding_plus_7
import net.calmelor.android.library.core_common_ui.R as coreCommonUiR
import net.calmelor.common.ResourceProvider
import net.calmelor.component.onboarding_api.data.OnboardingInfo
import net.calmelor.feature.yard_data_api.YardDataFeatureApi
import net.calmelor.feature.yard_data_api.api.model.yard.YardSubsType

/**
 * Both collaborators are injected: resourceProvider turns resource ids into text, and
 * yardDataFeatureApi serves here only to reach the yard auth repository.
 */
class GetOnboardingInfoUseCaseImpl @Inject constructor(
	private val resourceProvider: ResourceProvider.Extension,
	private val yardDataFeatureApi: YardDataFeatureApi
) : GetOnboardingInfoUseCase {

	/**
	 * Page order and button labels are fixed: page 1 uses the forward label, pages 2 to 7 the next
	 * label and page 8 the finish label. imageUrl is empty on every page. Without PRO, pages 4 to
	 * 6 change only their image, while page 7 changes its title, subtitle and image. The address
	 * is used only on page 8, where it goes to the subtitle lookup through orEmpty, so a null
	 * address arrives as an empty string.
	 */
	override suspend operator fun invoke(address: String?): List<OnboardingInfo> {
		// first() suspends until the flow emits once and then stops collecting, so later changes
		// to the access info do not reach the returned list. If the flow completes without
		// emitting, first() throws NoSuchElementException and the whole call fails.
		val yardAccessInfo = yardDataFeatureApi
			.yardAuthRepository()
			.getYardAccessInfo()
			.first()

		// A null access info counts as not PRO, and so does any subscriptionType other than
		// YardSubsType.PRO.type. For example, a user with no access info gets the plus image on
		// page 4 and the plus title and subtitle on page 7.
		val isSubscriptionTypePro = (yardAccessInfo != null) && (yardAccessInfo.subscriptionType == YardSubsType.PRO.type)

		// Без подписки PRO показываются изображения и тексты с «plus»
		return listOf(
			OnboardingInfo(
				title = resourceProvider.string(coreCommonUiR.string.keys_onboarding_title_1),
				subtitle = resourceProvider.string(coreCommonUiR.string.keys_onboarding_subtitle_1),
				imageUrl = String.empty(),
				imageRes = ic_keys_onboarding_1,
				button = resourceProvider.string(coreCommonUiR.string.keys_onboarding_btn_forward)
			),
			OnboardingInfo(
				title = resourceProvider.string(coreCommonUiR.string.keys_onboarding_title_2),
				subtitle = resourceProvider.string(coreCommonUiR.string.keys_onboarding_subtitle_2),
				imageUrl = String.empty(),
				imageRes = ic_keys_onboarding_2,
				button = resourceProvider.string(coreCommonUiR.string.keys_onboarding_btn_next)
			),
			OnboardingInfo(
				title = resourceProvider.string(coreCommonUiR.string.keys_onboarding_title_3),
				subtitle = resourceProvider.string(coreCommonUiR.string.keys_onboarding_subtitle_3),
				imageUrl = String.empty(),
				imageRes = ic_keys_onboarding_3,
				button = resourceProvider.string(coreCommonUiR.string.keys_onboarding_btn_next)
			),
			OnboardingInfo(
				title = resourceProvider.string(coreCommonUiR.string.keys_onboarding_title_4),
				subtitle = resourceProvider.string(coreCommonUiR.string.keys_onboarding_subtitle_4),
				imageUrl = String.empty(),
				imageRes = if (isSubscriptionTypePro) ic_keys_onboarding_4 else ic_keys_onboarding_plus_4,
				button = resourceProvider.string(coreCommonUiR.string.keys_onboarding_btn_next)
			),
			OnboardingInfo(
				title = resourceProvider.string(coreCommonUiR.string.keys_onboarding_title_5),
				subtitle = resourceProvider.string(coreCommonUiR.string.keys_onboarding_subtitle_5),
				imageUrl = String.empty(),
				imageRes = if (isSubscriptionTypePro) ic_keys_onboarding_5 else ic_keys_onboarding_plus_5,
				button = resourceProvider.string(coreCommonUiR.string.keys_onboarding_btn_next)
			),
			OnboardingInfo(
				title = resourceProvider.string(coreCommonUiR.string.keys_onboarding_title_6),
				subtitle = resourceProvider.string(coreCommonUiR.string.keys_onboarding_subtitle_6),
				imageUrl = String.empty(),
				imageRes = if (isSubscriptionTypePro) ic_keys_onboarding_6 else ic_keys_onboarding_plus_6,
				button = resourceProvider.string(coreCommonUiR.string.keys_onboarding_btn_next)
			),
			OnboardingInfo(
				title = resourceProvider.string(
					if (isSubscriptionTypePro) coreCommonUiR.string.keys_onboarding_title_7 else coreCommonUiR.string.keys_onboarding_title_plus_7
				),
				subtitle = resourceProvider.string(
					if (isSubscriptionTypePro) coreCommonUiR.string.keys_onboarding_subtitle_7 else coreCommonUiR.string.keys_onboarding_subtitle_plus_7
				),
				imageUrl = String.empty(),
				imageRes = if (isSubscriptionTypePro) ic_keys_onboarding_7 else ic_keys_onboarding_plus_7,
				button = resourceProvider.string(coreCommonUiR.string.keys_onboarding_btn_next)
			),
			OnboardingInfo(
				title = resourceProvider.string(coreCommonUiR.string.keys_onboarding_title_8),
				subtitle = resourceProvider.string(coreCommonUiR.string.keys_onboarding_subtitle_8, address.orEmpty()),
				imageUrl = String.empty(),
				imageRes = ic_keys_onboarding_8,
				button = resourceProvider.string(coreCommonUiR.string.keys_onboarding_btn_finish)
			)
		)
	}
}
