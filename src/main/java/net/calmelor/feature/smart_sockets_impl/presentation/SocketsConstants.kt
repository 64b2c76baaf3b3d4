package net.calmelor.feature.smart_sockets_impl.presentation

const val CLIENT_PASSWORD = "YOUR_CLIENT_PASSWORD"

const val MQTT_HOST = "tcp://203.0.113.10:1883"
const val SOCKET_SSID_PART = "EX00-IoT"
const val WIFI_PREFIX = "IS-"

const val SOCKET_BASE_API = "http://192.168.4.1"
/**
 * Индикатор успешного выполнения команды API сокета
 */
const val SOCKET_RESULT_OK = "ok"

/** Попытки для переподключения к сокету */
const val MAX_RECONNECT = 3
/** Задержка между попытками */
const val CONNECTION_TIMEOUT = 10_000L
/** Задержка для перезагрузки сокета */
const val DELAY_FOR_SOCKET_RELOAD = 15_000L
/** Задержка между попытками сканирования wi-fi сетей */
const val DELAY_BETWEEN_SCANS = 10000L
