/*
 * Hidden qualifier hint taking StoriesOnBoarding, whose body always throws IllegalStateException
 * when invoked.
 */
package org.koin.plugin.hints

import net.calmelor.component.onboarding_impl.di.module.StoriesOnBoarding

@Deprecated(message = "Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN)
public fun `qualifier`(contributed: StoriesOnBoarding) {
  throw IllegalStateException("Stub!")
}
