/*
 * Contract for loading a snapshot image into an ImageView, with one overload for each request
 * kind.
 */
package net.calmelor.feature.yard_data_api.api.data.loader

interface YardSnapshotLoader {

    fun loadInto(info: YardSnapshotLoaderInfo)

    fun loadInto(info: YardVideoSnapshotLoaderInfo)
}
