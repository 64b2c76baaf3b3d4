package net.calmelor.maps

import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zzaj
import com.google.android.gms.internal.maps.zzk
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.IUiSettingsDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import java.lang.reflect.Method
import java.lang.reflect.Proxy

/**
 * Stands for the Google Maps service, which can't load here: a GoogleMap whose markers are kept
 * in [markers] (added, removed), whose camera target is [target] (also its camera position) and
 * whose UI settings take every change and answer off. The camera and icon factories answer with
 * their arguments wrapped, as the service's objects are to the app opaque.
 */
class HostMap {
    val markers = mutableListOf<Marker>()
    var target: LatLng? = null
        private set

    val map: GoogleMap

    init {
        install(CameraUpdateFactory::class.java, proxy<ICameraUpdateFactoryDelegate> { _, args -> ObjectWrapper.wrap(args?.firstOrNull() ?: Unit) })
        install(BitmapDescriptorFactory::class.java, proxy<zzk> { _, args -> ObjectWrapper.wrap(args?.firstOrNull() ?: Unit) })
        map = GoogleMap(proxy<IGoogleMapDelegate> { method, args ->
            when (method.name) {
                "addMarker" -> marker(args!![0] as MarkerOptions).also { markers += Marker(it) }
                "moveCamera", "animateCamera" -> {
                    target = ObjectWrapper.unwrap(args!![0] as com.google.android.gms.dynamic.IObjectWrapper) as? LatLng ?: target
                    null
                }
                "getCameraPosition" -> CameraPosition.fromLatLngZoom(target ?: LatLng(0.0, 0.0), 14f)
                "getUiSettings" -> proxy<IUiSettingsDelegate> { m, _ -> default(m) }
                else -> default(method)
            }
        })
    }

    companion object {
        /**
         * Play services read the app's version meta-data once per process; an earlier test's Play
         * services client may have read it on Play services' own thread (GoogleApiHandler) while no
         * app was installed (between tests), so it holds none: drops that read, so that a map
         * fragment made next checks this app's manifest. Call before the screen with the map is made.
         */
        fun forgetPlayServicesVersion() =
            Class.forName("com.google.android.gms.common.internal.zzaj").getDeclaredField("zzb")
                .apply { isAccessible = true }.setBoolean(null, false)
    }

    private fun marker(options: MarkerOptions): zzaj {
        lateinit var self: zzaj
        self = proxy { method, args ->
            when {
                method.returnType == LatLng::class.java -> options.position
                method.returnType == String::class.java && args.isNullOrEmpty() -> options.title
                method.returnType == Int::class.javaPrimitiveType && args.isNullOrEmpty() -> System.identityHashCode(self)
                method.returnType == Boolean::class.javaPrimitiveType && args?.singleOrNull() is zzaj -> args[0] === self
                method.name == "zzo" -> { markers.removeAll { it.position == options.position }; null }
                else -> default(method)
            }
        }
        return self
    }

    private fun default(method: Method): Any? = when (method.returnType) {
        Boolean::class.javaPrimitiveType -> false
        Int::class.javaPrimitiveType -> 0
        Float::class.javaPrimitiveType -> 0f
        Long::class.javaPrimitiveType -> 0L
        Double::class.javaPrimitiveType -> 0.0
        else -> null
    }

    private inline fun <reified T> proxy(crossinline answer: (Method, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            if (method.declaringClass == Any::class.java) {
                when (method.name) { "equals" -> false; "hashCode" -> 0; else -> "HostMap" }
            } else answer(method, args)
        } as T

    private fun install(factory: Class<*>, delegate: Any) =
        factory.declaredFields.single { it.type.isInstance(delegate) && java.lang.reflect.Modifier.isStatic(it.modifiers) }
            .apply { isAccessible = true }.set(null, delegate)
}
