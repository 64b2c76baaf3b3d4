package net.calmelor.component.onboarding_api

import androidx.fragment.app.FragmentManager

import net.calmelor.component.onboarding_api.data.OnboardingInfo

/**
 * Интерфейс для работы с BottomSheet онбординга.
 */
interface OnboardingBottomSheetInteractor {

    /**
     * Отобразить BottomSheet.
     * @param fragmentManager FragmentManager
     * @param onboardingInfoList список страниц онбординга
     */
    fun showBottomSheet(
        fragmentManager: FragmentManager,
        onboardingInfoList: List<OnboardingInfo>
    )
}
