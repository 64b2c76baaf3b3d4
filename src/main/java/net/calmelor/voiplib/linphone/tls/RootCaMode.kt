package net.calmelor.voiplib.linphone.tls

/**
 * Режим загрузки корневого root ca для TLS.
 *
 * BUNDLED — использовать CA из APK
 * ANDROID_SYSTEM_STORE — использовать системное хранилище CA Android
 */
public enum class RootCaMode {
    BUNDLED,
    /**
     * The system store can be written to a PEM file by AndroidSystemRootCaExporter.
     */
    ANDROID_SYSTEM_STORE
}
