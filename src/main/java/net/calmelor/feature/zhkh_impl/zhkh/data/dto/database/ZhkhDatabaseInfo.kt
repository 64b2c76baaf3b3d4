/*
 * Holds the database file name, the current schema version and the named version steps.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.dto.database

object ZhkhDatabaseInfo {
	const val DATABASE_NAME = "zhkh_database"
	const val CURRENT_VERSION = 3

	object DbVersions {
		const val V1 = 1
		const val V2 = 2
		const val V3 = 3
	}
}
