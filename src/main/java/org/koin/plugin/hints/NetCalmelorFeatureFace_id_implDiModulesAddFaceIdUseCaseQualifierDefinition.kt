/*
 * Marks AddFaceIdUseCaseQualifier as a Koin qualifier; only the parameter type carries meaning
 * here.
 */
package org.koin.plugin.hints

import net.calmelor.feature.face_id_impl.di.modules.AddFaceIdUseCaseQualifier

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
fun qualifier(contributed: AddFaceIdUseCaseQualifier): Unit = error("Stub!")
