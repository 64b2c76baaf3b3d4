package net.calmelor.feature.yard_impl.data.model.home_cameras

enum class HomeCameraPushType(val id: Int) {
    MOVE(0x00000001), // обнаружение движения
    LOST_SIGNAL(0x0000005), // потеря сигнала
    DOORBELL(0x000000C), // звонок домофона
    REPORTS(0x000000E); // новые отчеты

    companion object {
        /**
         * Returns null for any id not listed above.
         */
        fun fromId(id: Int) = entries.find { it.id == id }
    }
}
