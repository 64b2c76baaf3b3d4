/*
 * Base for remote sources, with a default ResultMapper-backed API handler.
 */
package net.calmelor.common.data

interface CloudDataSource {
    abstract class Api(
        val handler: ApiResultHandler = ApiResultHandler.Api(ResultMapper.Base())
    ) : CloudDataSource
}
