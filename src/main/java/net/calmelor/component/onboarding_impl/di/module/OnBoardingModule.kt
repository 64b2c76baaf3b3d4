/*
 * Wires the onboarding feature into Dagger: each public interactor interface is bound to its
 * implementation, and a Context plus two OnBoardingClient variants are provided, with every
 * binding marked @OnBoardingFeature. The abstract @Binds methods sit on the interface, while the
 * @Provides methods need bodies and so live in the companion object.
 */
package net.calmelor.component.onboarding_impl.di.module

import android.app.Application
import android.content.Context

import dagger.Binds
import dagger.Module
import dagger.Provides

import net.calmelor.component.onboarding_api.OnboardingBottomSheetInteractor
import net.calmelor.component.onboarding_api.PromotionsInteractor
import net.calmelor.component.onboarding_api.StoriesInteractor
import net.calmelor.component.onboarding_impl.di.OnBoardingFeature
import net.calmelor.component.onboarding_impl.onboarding.bottomsheet.interactor.OnboardingBottomSheetInteractorImpl
import net.calmelor.component.onboarding_impl.onboarding.core.OnBoardingClient
import net.calmelor.component.onboarding_impl.onboarding.promotions.PromotionsInteractorImpl
import net.calmelor.component.onboarding_impl.onboarding.promotions.PromotionsOnBoardingClient
import net.calmelor.component.onboarding_impl.onboarding.stories.StoriesInteractorImpl
import net.calmelor.component.onboarding_impl.onboarding.stories.StoriesOnBoardingClient

@Module
internal interface OnBoardingModule {
    @Binds
    @OnBoardingFeature
    fun bindPromotionsInteractor(interactor: PromotionsInteractorImpl): PromotionsInteractor

    @Binds
    @OnBoardingFeature
    fun bindOnboardingBottomSheetInteractor(
        interactor: OnboardingBottomSheetInteractorImpl
    ): OnboardingBottomSheetInteractor

    @Binds
    @OnBoardingFeature
    fun bindStoriesInteractor(interactor: StoriesInteractorImpl): StoriesInteractor

    companion object {
        @Provides
        @OnBoardingFeature
        fun provideContext(app: Application): Context {
            // Returns the Application's wrapped base context rather than the Application object
            // itself.
            return app.baseContext
        }

        /**
         * Both client providers return OnBoardingClient, so the StoriesOnBoarding and
         * PromotionsOnBoarding qualifiers are what keep them apart; dropping either would give
         * Dagger a duplicate binding.
         */
        @Provides
        @OnBoardingFeature
        @StoriesOnBoarding
        fun provideStoriesOnBoardingModel(storiesOnBoardingModel: StoriesOnBoardingClient): OnBoardingClient {
            return storiesOnBoardingModel
        }

        @Provides
        @OnBoardingFeature
        @PromotionsOnBoarding
        fun providePromotionsOnBoardingModel(promotionsOnBoardingModel: PromotionsOnBoardingClient): OnBoardingClient {
            return promotionsOnBoardingModel
        }
    }
}
