/*
 * Runs the given SQL and returns the text in column 0 of the first row, or null. Any later rows
 * are ignored, and the statement is closed in the finally block whether reading succeeds or fails.
 */
package net.calmelor.feature.yard_data_impl.data.db.dao

import androidx.sqlite.SQLiteConnection

@Suppress(
    "ClassName",
    "RedundantSuppression",
    "LocalVariableName",
    "FunctionName",
    "SimplifyBooleanWithConstants",
    "SENSELESS_COMPARISON",
    "UNUSED_ANONYMOUS_PARAMETER",
    "KotlinRedundantDiagnosticSuppress",
    "RedundantVisibilityModifier",
    "RedundantNullableReturnType",
)
internal suspend fun YardIntercomDao_Impl_getUuid(_connection: SQLiteConnection, _sql: String):
        String? {
    val _stmt = _connection.prepare(_sql)
    try {
        val _result: String?
        if (_stmt.step()) {
            val _tmp: String?
            if (_stmt.isNull(0)) {
                _tmp = null
            } else {
                _tmp = _stmt.getText(0)
            }
            _result = _tmp
        } else {
            _result = null
        }
        return _result
    } finally {
        _stmt.close()
    }
}
