/*
 * Hidden definition_single hint pairing an AppComponent with a MessagingInjection binding0 in its
 * signature; calling it throws IllegalStateException.
 */
package org.koin.plugin.hints

import com.calmelor.lk.di.component.AppComponent
import com.calmelor.lk.di.module.MessagingInjection

@Deprecated(message = "Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN)
public fun `definition_single`(contributed: AppComponent, binding0: MessagingInjection) {
  throw IllegalStateException("Stub!")
}
