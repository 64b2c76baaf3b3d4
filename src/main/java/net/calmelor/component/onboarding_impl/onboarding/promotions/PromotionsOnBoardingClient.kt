/*
 * Groups the promotions-specific presenter, state saver, present manager, factory and tracker
 * behind the OnBoardingClient properties, so code written against OnBoardingClient runs the
 * promotions flow. Each getter returns the injected instance unchanged, so a property yields the
 * same object for the lifetime of this client.
 */
package net.calmelor.component.onboarding_impl.onboarding.promotions

import javax.inject.Inject

import net.calmelor.component.onboarding_impl.onboarding.core.OnBoardingClient
import net.calmelor.component.onboarding_impl.onboarding.core.OnBoardingFactory
import net.calmelor.component.onboarding_impl.onboarding.core.OnBoardingPresentManager
import net.calmelor.component.onboarding_impl.onboarding.core.OnBoardingPresenter
import net.calmelor.component.onboarding_impl.onboarding.core.OnBoardingStateSaver
import net.calmelor.component.onboarding_impl.onboarding.core.OnBoardingTracker

class PromotionsOnBoardingClient @Inject constructor(
    private val onBoardingPresenter: PromotionsOnBoardingPresenter,
    private val onBoardingStateSaver: PromotionsOnBoardingStateSaver,
    private val onBoardingPresentManager: PromotionsOnBoardingPresentManager,
    private val promotionsOnBoardingFactory: PromotionsOnBoardingFactory,
    private val promotionsOnBoardingTracker: PromotionsOnBoardingTracker,
) : OnBoardingClient {

    /**
     * These properties are getters over constructor fields, not stored overrides; to swap a
     * collaborator, change the injected type in the constructor.
     */
    override val presenter: OnBoardingPresenter get() = onBoardingPresenter

    override val stateSaver: OnBoardingStateSaver get() = onBoardingStateSaver

    override val presentManager: OnBoardingPresentManager get() = onBoardingPresentManager

    override val onBoardingFactory: OnBoardingFactory get() = promotionsOnBoardingFactory

    override val tracker: OnBoardingTracker get() = promotionsOnBoardingTracker

}
