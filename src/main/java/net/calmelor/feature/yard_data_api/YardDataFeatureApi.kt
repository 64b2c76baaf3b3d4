/*
 * Declares what the yard data feature offers other modules on top of BaseApi. It has twelve
 * argument-free accessors: ten return repositories, one returns a snapshot loader and one returns
 * a table-clearing use case. Implementations decide how each instance is created and shared.
 */
package net.calmelor.feature.yard_data_api

import net.calmelor.feature.yard_data_api.api.data.loader.YardSnapshotLoader
import net.calmelor.feature.yard_data_api.api.db.ClearAllTablesUseCase
import net.calmelor.feature.yard_data_api.api.repository.auth.YardAuthRepository
import net.calmelor.feature.yard_data_api.api.repository.domofon.YardDomofonRepository
import net.calmelor.feature.yard_data_api.api.repository.elevator.YardElevatorRepository
import net.calmelor.feature.yard_data_api.api.repository.home_cameras.HomeCamerasRepository
import net.calmelor.feature.yard_data_api.api.repository.intercom.YardIntercomRepository
import net.calmelor.feature.yard_data_api.api.repository.main.YardRepository
import net.calmelor.feature.yard_data_api.api.repository.preloader.IntercomPreloadRepository
import net.calmelor.feature.yard_data_api.api.repository.smart_home.SmartHomeRepository
import net.calmelor.feature.yard_data_api.api.repository.update_camera.HomeCameraUpdateRepository
import net.calmelor.feature.yard_data_api.api.repository.video.YardVideoRepository
import net.calmelor.library.core_injector.BaseApi

interface YardDataFeatureApi : BaseApi {

    /**
     * The declared type is IntercomPreloadRepository, although the accessor name begins with yard.
     */
    fun yardPreloadRepository(): IntercomPreloadRepository

    fun yardAuthRepository(): YardAuthRepository

    fun yardVideoRepository(): YardVideoRepository

    fun yardElevatorRepository(): YardElevatorRepository

    fun yardIntercomRepository(): YardIntercomRepository

    fun yardMainRepository(): YardRepository

    fun smartHomeRepository(): SmartHomeRepository

    fun homeCamerasRepository(): HomeCamerasRepository

    fun homeCameraUpdateRepository(): HomeCameraUpdateRepository

    /**
     * Returns YardDomofonRepository, a separate type from the YardIntercomRepository given by
     * yardIntercomRepository.
     */
    fun domofonRepository(): YardDomofonRepository

    fun snapshotLoader(): YardSnapshotLoader

    /**
     * Despite the verb in its name, this hands back a ClearAllTablesUseCase object and does not
     * declare any action of its own.
     */
    fun clearAllTables(): ClearAllTablesUseCase
}
