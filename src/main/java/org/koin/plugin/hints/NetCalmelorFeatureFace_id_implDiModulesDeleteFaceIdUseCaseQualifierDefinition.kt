/*
 * Marks DeleteFaceIdUseCaseQualifier as a Koin qualifier through this signature's single parameter
 * type.
 */
package org.koin.plugin.hints

import net.calmelor.feature.face_id_impl.di.modules.DeleteFaceIdUseCaseQualifier

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
fun qualifier(contributed: DeleteFaceIdUseCaseQualifier): Unit = error("Stub!")
