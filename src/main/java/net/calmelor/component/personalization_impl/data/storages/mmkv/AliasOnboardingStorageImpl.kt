/*
 * Keeps the onboarding flag in its own MMKV instance, with one string used as both the instance ID
 * and the key.
 */
package net.calmelor.component.personalization_impl.data.storages.mmkv

import android.content.Context

import com.tencent.mmkv.MMKV

import javax.inject.Inject

class AliasOnboardingStorageImpl @Inject constructor(
  private val context: Context,
) : AliasOnboardingStorage {

  companion object {
    private const val ALIAS_ONBOARDING_KEY = "alias_onboarding"
  }

  private val kv: MMKV = context.getMmkv()

  private fun Context.getMmkv(): MMKV = MMKV.mmkvWithID(ALIAS_ONBOARDING_KEY)

  override fun isOnboardingViewed(): Boolean {
    // decodeBool returns false for a key never written, so a fresh store reports not viewed.
    return kv.decodeBool(ALIAS_ONBOARDING_KEY)
  }

  override fun setOnboardingViewed() {
    // This only ever writes true, and nothing here clears the flag.
    kv.encode(ALIAS_ONBOARDING_KEY, true)
  }
}
