/*
 * Builds a fixed list of eight onboarding pages, reading every title, subtitle and button text
 * through the injected resource provider. Each call to invoke resolves the strings again from the
 * provider. Every page has the same shape: a title, a subtitle, an empty third text, an
 * illustration and a button label. The first seven pages use the next-button text and only the
 * last uses the finish-button text, so adding or reordering pages means moving that label to
 * whichever page ends up last.
 */
package com.calmelor.lk.ui.player.onboadrning

import com.calmelor.extensions.empty
import javax.inject.Inject
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.common.ResourceProvider
import net.calmelor.common.domain.UseCaseNotSuspended
import net.calmelor.component.onboarding_api.data.OnboardingInfo

/**
 * The provider arrives through constructor injection, and the class holds no other state, so
 * repeated calls behave the same.
 */
class GetPlayerOnboardingInfoUseCase
    @Inject
    constructor(
        private val resourceProvider: ResourceProvider.Extension,
    ) : UseCaseNotSuspended<Unit, List<OnboardingInfo>> {
        // params is ignored and may be null. A new list is built on every call, ordered from page
        // one to eight, with the drawable and string indices matching each page's position.
        override fun invoke(params: Unit?): List<OnboardingInfo> =
            listOf(
                OnboardingInfo(
                    resourceProvider.string(R.string.player_onboarding_title_1),
                    resourceProvider.string(R.string.player_onboarding_subtitle_1),
                    String.empty(),
                    R.drawable.ic_player_onboarding_1,
                    resourceProvider.string(R.string.player_onboarding_btn_next),
                ),
                OnboardingInfo(
                    resourceProvider.string(R.string.player_onboarding_title_2),
                    resourceProvider.string(R.string.player_onboarding_subtitle_2),
                    String.empty(),
                    R.drawable.ic_player_onboarding_2,
                    resourceProvider.string(R.string.player_onboarding_btn_next),
                ),
                OnboardingInfo(
                    resourceProvider.string(R.string.player_onboarding_title_3),
                    resourceProvider.string(R.string.player_onboarding_subtitle_3),
                    String.empty(),
                    R.drawable.ic_player_onboarding_3,
                    resourceProvider.string(R.string.player_onboarding_btn_next),
                ),
                OnboardingInfo(
                    resourceProvider.string(R.string.player_onboarding_title_4),
                    resourceProvider.string(R.string.player_onboarding_subtitle_4),
                    String.empty(),
                    R.drawable.ic_player_onboarding_4,
                    resourceProvider.string(R.string.player_onboarding_btn_next),
                ),
                OnboardingInfo(
                    resourceProvider.string(R.string.player_onboarding_title_5),
                    resourceProvider.string(R.string.player_onboarding_subtitle_5),
                    String.empty(),
                    R.drawable.ic_player_onboarding_5,
                    resourceProvider.string(R.string.player_onboarding_btn_next),
                ),
                OnboardingInfo(
                    resourceProvider.string(R.string.player_onboarding_title_6),
                    resourceProvider.string(R.string.player_onboarding_subtitle_6),
                    String.empty(),
                    R.drawable.ic_player_onboarding_6,
                    resourceProvider.string(R.string.player_onboarding_btn_next),
                ),
                OnboardingInfo(
                    resourceProvider.string(R.string.player_onboarding_title_7),
                    resourceProvider.string(R.string.player_onboarding_subtitle_7),
                    String.empty(),
                    R.drawable.ic_player_onboarding_7,
                    resourceProvider.string(R.string.player_onboarding_btn_next),
                ),
                OnboardingInfo(
                    resourceProvider.string(R.string.player_onboarding_title_8),
                    resourceProvider.string(R.string.player_onboarding_subtitle_8),
                    String.empty(),
                    R.drawable.ic_player_onboarding_8,
                    resourceProvider.string(R.string.player_onboarding_btn_finish),
                ),
            )
    }
