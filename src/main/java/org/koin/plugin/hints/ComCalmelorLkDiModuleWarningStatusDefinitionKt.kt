/*
 * Internal, hidden qualifier hint over WarningStatus; invoking it throws IllegalStateException, so
 * only its signature matters.
 */
package org.koin.plugin.hints

import com.calmelor.lk.di.module.WarningStatus

@Deprecated(message = "Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN)
internal fun `qualifier`(contributed: WarningStatus) {
  throw IllegalStateException("Stub!")
}
