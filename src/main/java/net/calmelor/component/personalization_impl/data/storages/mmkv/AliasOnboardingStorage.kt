/*
 * Holds a single flag telling whether alias onboarding was viewed.
 */
package net.calmelor.component.personalization_impl.data.storages.mmkv

interface AliasOnboardingStorage {
  fun isOnboardingViewed(): Boolean

  fun setOnboardingViewed()
}
