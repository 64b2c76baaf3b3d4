package com.calmelor.lk.ui.root.screens.home

import com.google.gson.reflect.TypeToken
import net.calmelor.component.onboarding_api.data.OnboardingInfo

/**
 * Gson type token for reading a list of [OnboardingInfo]
 * */
private open class OnboardingInfoListToken : TypeToken<List<OnboardingInfo>>()
