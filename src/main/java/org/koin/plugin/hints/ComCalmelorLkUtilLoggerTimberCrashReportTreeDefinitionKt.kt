/*
 * Hidden definition_single hint pairing CrashReportTree with a Timber.Tree binding0; its body only
 * throws IllegalStateException.
 */
package org.koin.plugin.hints

import com.calmelor.lk.util.logger.timber.CrashReportTree
import timber.log.Timber

@Deprecated(message = "Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN)
public fun `definition_single`(contributed: CrashReportTree, binding0: Timber.Tree) {
  throw IllegalStateException("Stub!")
}
