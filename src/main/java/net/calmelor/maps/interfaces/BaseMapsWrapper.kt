package net.calmelor.maps.interfaces

import android.content.Context
import android.view.View
import android.widget.LinearLayout

import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment

import com.google.android.material.bottomsheet.BottomSheetBehavior

import net.calmelor.maps.utils.GeoPositionUtils
import net.calmelor.maps.utils.Position

/**
 * Базовый интерфейс для обертки над картой
 */
interface BaseMapsWrapper<T : MarkerData> {

    /**
     * Текущий контекст
     */
    var mContext: Context

    /**
     * Позиция текущей камеры
     */
    val mapPosition: Position

    /**
     BottomSheetBehavior
     */
    var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>

    /**
     * Maps each marker object returned by addMarker to the data it was drawn from; drawMarkers
     * keeps the map and this table in step.
     */
    val currentMarkersData: HashMap<Any, T>

    fun showInfoWindow()


    /**
     * Инициализация карты (указывает на callback для обработки)
     * @param fragment - фрагмент, в котором инициализируется карта
     */
    fun initializeMap(fragment: Fragment)

    /**
     * Прикрепить контекст и сконфигурировать настройки
     */
    @CallSuper
    fun attachContext(context: Context) {
        // Set before configureSettings so implementations can already read mContext there;
        // overrides must call this.
        mContext = context
        configureSettings(context)
    }

    /**
     * Конфигурация настроек карты
     * @param context - контекст выполнения
     */
    fun configureSettings(context: Context)

    /**
     * Метод перехода к камере
     * @param position - позиция, на которую хотим переместить камеру
     * @param zoom - уровень зума
     */
    fun moveCamera(position: Position, zoom: Float? = null)

    /**
     * Анимирование перехода камеры
     * @param position - позиция, на которую хотим переместить камеру
     * @param zoom - уровень зума
     */
    fun animateCamera(position: Position, zoom: Float? = null)

    /**
     * Установка отображения слоев с трафиком
     */
    fun enableTraffic(value: Boolean)

    /**
     * Инициализация реакшн варианта карты
     */
    fun initializeReactMap(): View?

    /**
     * Метод для установки callback'а на сообщение о готовности карты
     * @param readyMap - подготовленная карта
     */
    fun handleOnMapReady(readyMap: Any)

    ///region Интерфейсы работы с маркерами

    /**
     * Добавить маркер
     * @param markerData - данные для маркера
     * @return маркер
     */
    fun addMarker(markerData: MarkerData): Any

    /**
     * Удалить маркер
     * @param marker - маркер, который необходимо удалить
     */
    fun removeMarker(marker: Any)

    /**
     * Отрисовка маркеров с данными [newMarkersData]: удаляет маркеры, которых нет в списке,
     * и добавляет отсутствующие на карте
     * @param newMarkersData - маркеры для отрисовки
     */
    fun drawMarkers(newMarkersData: List<T>) {
        // Markers are matched only by position(), so one whose title or icon changed at the same
        // position stays as drawn. Position is a data class, so spn takes part in the match too.
        // An empty list removes every marker.
        val oldMarkersData = currentMarkersData.filterValues {
            !newMarkersData.map { marker -> marker.position() }.contains(it.position())
        }
        // Iterates a filtered copy, so removing entries from currentMarkersData inside the loop is
        // allowed.
        oldMarkersData.forEach {
            currentMarkersData.remove(it.key)
            removeMarker(it.key)
        }
        // Compared against the surviving markers, computed once before any add: two new items at
        // the same position are both added.
        val addedMarkersData = newMarkersData.filterNot {
            currentMarkersData.values.map { marker -> marker.position() }.contains(it.position())
        }
        addedMarkersData.forEach {
            // The returned marker becomes the key; if addMarker returned equal objects for two
            // markers, the earlier entry would be overwritten and no longer tracked.
            val newMarker = addMarker(it)
            currentMarkersData[newMarker] = it
        }
    }

    ///endregion

    ///region Интерфейсы обработки событий на карте, которые можно переопределить

    /**
     * Событие на нажатие на маркер
     * @param marker - Маркер, на который пришелся клик
     * @return результат обработки клика
     */
    fun handleOnMarkerClick(marker: Any): Boolean

    /**
     * Does nothing unless overridden.
     */
    fun handleOnInfoWindowClick(marker: Any) {}

    ///endregion

    /// region Интерфейсы отображения компонентов карты

    /**
     * Отображение/скрытие и изменение состояния поля зума
     * @param value - включение/выключение зума
     */
    fun enableZoom(value: Boolean)

    /**
     * Метод обработки события завершения анимации перемещения на карте.
     */
    fun handleOnCameraIdle() {}

    /**
     * Отображение/скрытие и изменение состояния поля "компас"
     */
    fun enableCompass(value: Boolean)

    /**
     * Отображение/скрытие и изменение состояния всего жеста pitch (тильт, с двумя пальцами)
     */
    fun enablePitch(value: Boolean)

    /**
     * Отображение/скрытие и изменение состояния поля "локация"
     */
    fun enableMyLocation(value: Boolean)

    /**
     * Отображение/скрытие и изменение состояния кнопки для отображения локации пользователя
     * @param value - значение отображения кнопки
     */
    fun enableMyLocationButton(value: Boolean)

    /**
     * Отображение/скрытие и изменение состояния геста "ротация" (2 пальцами)
     */
    fun enableRotate(value: Boolean)

    /**
     * Отображение/скрытие и изменение состояния геста "скролл" (1 палец)
     */
    fun enableScroll(value: Boolean)

    /**
     * Метод отображения/скрытия BottomSheet
     * @param expanded - значение отображения
     * @param marker - текущий выбранный маркер
     */
    fun changeBottomSheetState(expanded: Boolean, marker: Any? = null) {
        // Closing goes to STATE_HIDDEN, not STATE_COLLAPSED; marker is ignored by this default.
        bottomSheetBehavior.state =
            if (expanded) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_HIDDEN
    }

    ///endregion

    /// region Intent actions

    /**
     * Действие "onPause" для карты
     */
    fun handleMapOnPause()

    /**
     * Действие "onResume" для карты
     */
    fun handleMapOnResume()

    /**
     * Действие "onStop" для карты
     */
    fun handleMapOnStop()

    /**
     * Действие "onDestroyView" для карты
     */
    fun handleMapOnDestroyView()

    ///endregion

    /**
     * Дефолтные позиция и зум карты.
     */
    companion object {
        // The same point as GeoPositionUtils.DEFAULT_POSITION, with spn 0.5.
        val DEFAULT_MAP_POSITION = GeoPositionUtils.DEFAULT_POSITION
        const val DEFAULT_MAP_ZOOM = 14f
    }
}
