/*
 * Hidden qualifier hint over DamageStatus whose body throws IllegalStateException if it is ever
 * invoked.
 */
package org.koin.plugin.hints

import com.calmelor.lk.di.module.DamageStatus

@Deprecated(message = "Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN)
public fun `qualifier`(contributed: DamageStatus) {
  throw IllegalStateException("Stub!")
}
