/*
 * Gives callers one entry point to the face ID feature: getFeature builds it on first use through
 * the component provider, and resetFeature discards it.
 */
package net.calmelor.feature.face_id_proxy_injector

import android.app.Application

import net.calmelor.feature.face_id_api.FaceIdFeatureApi
import net.calmelor.feature.face_id_impl.di.components.FaceIdComponentProvider

object FaceIdFeatureProxyInjector {

    fun getFeature(app: Application): FaceIdFeatureApi {
        return FaceIdComponentProvider.initAndGet(app)
    }

    fun resetFeature() {
        FaceIdComponentProvider.reset()
    }
}
