package net.calmelor.feature.pay_impl.presenter.data

import com.google.android.gms.maps.model.Marker

/**
 * Обработчик удобных свойств маркера
 */
class MapMarkerHandler {

    /**
     * Получение заголовка.
     *
     * @param marker Маркер
     * @return Заголовок
     */
    fun getTitle(marker: Any): String? {
        // Any object that is not a Marker yields null instead of throwing.
        val googleMapsMarker = marker as? Marker
        return googleMapsMarker?.title
    }

}
