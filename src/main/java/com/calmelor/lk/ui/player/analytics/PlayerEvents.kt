package com.calmelor.lk.ui.player.analytics

import net.calmelor.analytics.interfaces.BaseEvent

/**
 * Analytics events for the player screen: one constant per tracked user action, error or display.
 */
enum class PlayerEvents : BaseEvent {
    // Переключение на трансляцию асинхронных камер
    PLAYER_LIVE,
    // Переключение на просмотр архива
    PLAYER_ARCHIVE,
    // Изменение скорости воспроизведения
    PLAYER_CHANGE_SPEED,
    // Нажатие включить полноэкранный режим
    PLAYER_FULLSCREEN,
    // Нажатие выйти из полноэкранного режима
    PLAYER_EXIT_FULLSCREEN,
    // Скролл таймлайна
    PLAYER_SEEK_TIME_BAR,
    // Перемещение таймлайна пальцем
    PLAYER_PINCH_TIME_BAR,
    // Нажатие пауза
    PLAYER_PAUSE,
    // Нажатие играть
    PLAYER_PLAY,
  	// Ошибка загрузки видео
    PLAYER_ERROR_LOADING,
    // Применение нового год время
    PLAYER_SELECT_DATE_TIME,
    // Переключение на предыдущую активность
    PLAYER_PREV_EVENT,
    // Переключение на следующую активность
    PLAYER_NEXT_EVENT,
    // Выбор команды в списке активностей
    PLAYER_EVENT_SELECTED,
    // Ошибка декодера
    PLAYER_DECODER_ERROR,
    // Открытие интерком камеры
    PLAYER_OPEN_INTERCOM,
    // Ошибка открытия интерком камеры
    PLAYER_OPEN_INTERCOM_FAIL,
  	// Событие нажатия на кнопку перехода
  	// с единого стрима на реалтайм с трафиканталкой
    PLAYER_REALTIME_TO_HLS,
  	// Приближение или отдаление экрана плеера
    PLAYER_PINCH_VIDEO,
  	// Cмена по свайпам времени на экране плеера
    PLAYER_SEEK_VIDEO_BY_SCREEN,
  	// Cкролл к трансляции
    PLAYER_SCROLL_TO_LIVE,
    // Клик по кнопке поделиться
    VIDEO_SHARE_CLICK,
    // Нажатие на кнопку Стать абонентом
    STREETONLINE_VIEW_WANT_TO_BE_ABONENT,
    // Нажатие на кнопку в плеере
    PLAYER_BUTTON_CLICK,
    // Старт передачи аудио с микрофона
    PLAYER_AUDIO_TRANSFER_START,
    // Прекращение передачи аудио с микрофона
    PLAYER_AUDIO_TRANSFER_STOP,
    // Использование управления камерой Джостиком
    PLAYER_JOYSTICK_BUTTON_CLICK,
    // Показ вьюхи Джостика
    PLAYER_JOYSTICK_SHOW,
    // Использование зума с помощью кнопок "+/-"
    PLAYER_ZOOM_BUTTON_CLICK,
    // Нажатие либо зажатие кнопки "+/-"
    PLAYER_ZOOM_CONTROLLER_SHOW,
    // УВидео тоста с названием камеры
    PLAYER_TOAST_VIEW,
    // Нажатие кнопки приготовления к созданию скринов и видео на клиенте
    PLAYER_TOAST_BUTTON_CLICK,
    // Начало записи видео
    PLAYER_SCREEN_RECORD_START,
    // Конец записи видео
    PLAYER_SCREEN_RECORD_STOP,
    // Нажатие кнопки Видео
    PLAYER_VIDEO_BUTTON_CLICK,
    // Успешный ответ при действии с камерой
    PLAYER_CAMERA_ACTION_SUCCESS,
    // Неудачный ответ при действии с камерой
    PLAYER_CAMERA_ACTION_FAIL,
    // Нажатие кнопки действие в плеере
    PLAYER_TOP_BUTTONS_CLICK,
    // Нажатие на кнопку Время, БШ Отправить на абонента
    PLAYER_REPORT_BOT_SHEET_TIME_CLICK,
    // Показ БШ Отправить на абонента
    PLAYER_REPORT_BOT_SHEET_SHOW,
    // Нажатие кнопки применить фильтр во вьюхе событий
    PLAYER_EVENT_FILTER_CLICK,
    // Нажатие кнопки "Применить" БШ фильтра событий
    PLAYER_EVENT_FILTER_BOT_SHEET_CLICK,
    // Успешный результат от апи при нажатии Применить фильтр
    PLAYER_EVENT_FILTER_BOT_SHEET_SAVE_SUCCESS,
    // Показ БШ фильтра событий
    PLAYER_EVENT_FILTER_BOT_SHEET_SHOW,
    // Событие вью Тревоги при интеграции камер
    PLAYER_VIDEO_ALERT_VIEW,
    // Клик по кнопке Открыть видео вью Тревоги при интеграции камер
    PLAYER_VIDEO_ALERT_BUTTON_CLICK,
    // Нажатие на кнопку настроек БШ отправки тикета в сонар
    PLAYER_REPORT_BOT_SHEET_SETTINGS_CLICK,
    // Показ БШ настроек отправки тикета в сонар
    PLAYER_REPORT_SETTINGS_BOT_SHEET_SHOW,
    // Клик по кнопке Сохранить БШ настроек отправки тикета в сонар
    PLAYER_REPORT_SETTINGS_BOT_SHEET_SAVE_CLICK,
    // Успешный результат от апи БШ настроек отправки тикета в сонар
    PLAYER_REPORT_SETTINGS_BOT_SHEET_SAVE_SUCCESS,
    // Показ тоста с выполнением события в плеере
    // например камера в режиме сна
    PLAYER_TOAST_SHOW,
}
