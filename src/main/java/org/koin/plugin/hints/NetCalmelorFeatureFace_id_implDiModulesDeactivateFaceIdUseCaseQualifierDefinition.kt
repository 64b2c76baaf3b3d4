/*
 * Marks DeactivateFaceIdUseCaseQualifier as a Koin qualifier; the body throws
 * IllegalStateException if it is ever invoked.
 */
package org.koin.plugin.hints

import net.calmelor.feature.face_id_impl.di.modules.DeactivateFaceIdUseCaseQualifier

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
fun qualifier(contributed: DeactivateFaceIdUseCaseQualifier): Unit = error("Stub!")
