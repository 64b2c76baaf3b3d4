/*
 * Dagger component for onboarding, scoped with OnBoardingFeature and built from OnBoardingModule
 * plus an OnBoardingDependencies instance. Because it implements OnBoardingFeatureApi, callers get
 * the interactors straight from it.
 */
package net.calmelor.component.onboarding_impl.di

import android.app.Application

import dagger.BindsInstance
import dagger.Component

import net.calmelor.component.onboarding_api.OnBoardingFeatureApi
import net.calmelor.component.onboarding_impl.di.module.OnBoardingModule
import net.calmelor.component.onboarding_impl.onboarding.bottomsheet.OnboardingBottomSheet

@OnBoardingFeature
@Component(
    modules = [OnBoardingModule::class],
    dependencies = [OnBoardingDependencies::class]
)
internal abstract class OnBoardingComponent : OnBoardingFeatureApi {
    //region Factory
    @Component.Factory
    interface Factory {
        /**
         * Binds the Application as an instance so module bindings can inject it.
         */
        fun create(
            @BindsInstance application: Application,
            dependencies: OnBoardingDependencies
        ): OnBoardingComponent
    }

    companion object {
        /**
         * Clears the provider's cached component, so the next initAndGet builds a fresh one.
         */
        fun resetComponent() {
            OnBoardingComponentProvider.reset()
        }
    }
    //endregion

    internal abstract fun inject(fragment: OnboardingBottomSheet)
}
