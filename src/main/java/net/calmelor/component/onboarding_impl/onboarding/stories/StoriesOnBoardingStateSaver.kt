/*
 * Persists each onboarding's state in a private SharedPreferences file. The key is the onboarding
 * type's name and the stored value is the state's name, so getState reverses setState by matching
 * names.
 */
package net.calmelor.component.onboarding_impl.onboarding.stories

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit

import com.calmelor.extensions.empty

import javax.inject.Inject

import net.calmelor.component.onboarding_impl.onboarding.core.OnBoardingStateSaver
import net.calmelor.component.onboarding_impl.onboarding.data.OnBoarding
import net.calmelor.component.onboarding_impl.onboarding.data.OnBoardingState

internal class StoriesOnBoardingStateSaver @Inject constructor(context: Context) :
	OnBoardingStateSaver {

	private val storage: SharedPreferences =
		context.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE)

	override fun setState(onBoarding: OnBoarding, state: OnBoardingState) {
		storage.edit {
			// Entries are keyed by type alone, so two onboardings of the same type share one
			// stored state.
			putString(onBoarding.type.name, state.name)
		}
	}

	/**
	 * A missing key, or a stored value such as "X" that matches no OnBoardingState name, reads
	 * back as NOT_SHOWN.
	 */
	override fun getState(onBoarding: OnBoarding): OnBoardingState =
		storage.getString(onBoarding.type.name, String.empty()).run {
			OnBoardingState.values().firstOrNull {
				it.name == this
			} ?: OnBoardingState.NOT_SHOWN
		}

	companion object {
		private const val STORAGE_NAME = "STORIES_ON_BOARDING_STORAGE"
	}
}
