/*
 * Implements several small service interfaces in one class: an elapsed-time clock, a database
 * migration step for periodic work rows, a single-thread executor factory, and logging of profile
 * installer results and diagnostics. The companion object adds a piecewise-linear interpolation
 * helper over sorted sample points and a lookup of MaintenanceTask entries by key. awaitResult
 * waits a bounded time for a delegated fetch and, if none arrives, falls back to the shared entry
 * list from RequestLog. Apart from the companion's instance property, the members share no state
 * and can be called in any order.
 */
package callbacks

import android.content.ContentValues
import android.database.sqlite.SQLiteStatement
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.x0_2
import app.kontakt.vpn.VpnStateHolder as RequestLog
import app.kontakt.vpn.FailoverResult as RequestStatus
import app.kontakt.vpn.VpnFailoverEvent
import app.kontakt.vpn.SubscriptionExpiryMonitor
import clock.ElapsedTimeSource
import database.SupportBindingStatement
import database.SupportDb
import database.SupportDbStatement
import app.flow.DeliveryOutcome
import diagnostics.ProfileDiagnostics
import executor.SerialTaskExecutor
import factory.ExecutorFactory
import installer.InstallerMarker
import kotlinx.coroutines.withTimeoutOrNull
import app.maintenance.MaintenanceTask
import migration.PeriodCountResetter
import java.util.Arrays
import java.util.concurrent.Executors

class AppCallbacks : ElapsedTimeSource, PeriodCountResetter, ExecutorFactory, InstallerMarker, ProfileDiagnostics {
    companion object {
        /**
         * Must be assigned before its first read, or Kotlin throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: AppCallbacks

        /**
         * Maps x to a value along the polyline through points (vals[i], extrapolationDeltas[i])
         * using only |x|, then restores the sign of x. Between samples it interpolates linearly,
         * below the first sample it runs from the origin, and beyond the last it extends the line
         * from the origin through the last point; extrapolationDeltas needs at least as many
         * entries as vals.
         */
        @JvmStatic
        fun interpolate(x: Float, vals: FloatArray, extrapolationDeltas: FloatArray): Float {
            val ax = Math.abs(x)
            val signx = Math.signum(x)
            // Arrays.binarySearch needs vals sorted ascending; a miss returns -(insertionPoint) -
            // 1.
            val index = Arrays.binarySearch(vals, ax)

            if (index >= 0) {
                return signx * extrapolationDeltas[index]
            }

            // For a miss this is insertionPoint - 1, the index of the largest sample below ax; for
            // example, vals [1, 2] and ax 1.5 give index -2 and idx 0.
            var idx = -index - 2

            // Past the last sample, with vals [1, 2], deltas [10, 30] and x = 4: index -3, idx 1,
            // result 30 / 2 * 4 = 60. An empty vals array also lands here and throws
            // ArrayIndexOutOfBoundsException at vals[-1].
            if (idx >= vals.size - 1) {
                val currentX = vals[vals.size - 1]
                var currentY = extrapolationDeltas[vals.size - 1]
                // We want to return 0 when we don't know anything.
                if (currentX == 0.0f) {
                    return 0.0f
                }
                return currentY / currentX * x
            } else if (idx == -1) {
                // first element in the array is always > => needs extrapolation.
                val nextX = vals[0]
                var nextY = extrapolationDeltas[0]
                // Below the first sample the segment starts at the origin; with vals[0] = 1,
                // deltas[0] = 10 and x = -0.5: fraction 0.5, result 5 * -1 = -5.
                val currentX = 0f
                val currentY = 0f
                val range = nextX - currentX
                val currentRange = if (currentX == nextX) 0f else (ax - currentX) / range
                val ret = Math.max(0f, Math.min(1f, currentRange))
                return ((nextY - currentY) * ret + currentY) * signx
            } else {
                // With vals [1, 2], deltas [10, 30] and x = 1.5: startX 1, endX 2, fraction 0.5,
                // result 10 + 20 * 0.5 = 20.
                val startX = vals[idx]
                val endX = vals[idx + 1]
                var startY = extrapolationDeltas[idx]
                var endY = extrapolationDeltas[idx + 1]
                val range = endX - startX
                val currentRange = if (startX == endX) 0f else (ax - startX) / range
                // Clamping keeps the fraction in [0, 1], and equal neighbouring x values give 0,
                // which avoids a division by zero.
                val ret = Math.max(0f, Math.min(1f, currentRange))
                return ((endY - startY) * ret + startY) * signx
            }
        }

        /**
         * Returns the [MaintenanceTask] whose key matches the given name. If more than one
         * [MaintenanceTask] matches, only the first matching one is returned.
         */
        @JvmStatic
        fun findByName(name: String): MaintenanceTask? {
            return MaintenanceTask.entries.firstOrNull { it.key == name }
        }
    }

    fun isEmpty(str: CharSequence?): Boolean {
        return false
    }

    /**
     * Milliseconds since boot, including deep sleep, so it keeps increasing when the wall clock is
     * changed.
     */
    override fun elapsedRealtime(): Long { return SystemClock.elapsedRealtime() }

    override fun resetPeriodCount(db: SupportDb) {
        // This runs before the timestamp update below. If the order were swapped, rows stamped
        // there would also match last_enqueue_time <> 0 and have their period_count reset.
        val query = "UPDATE workspec SET period_count = 1 WHERE last_enqueue_time <> 0 AND interval_duration <> 0"
        db.execSQL(query)

        val values = ContentValues(1)
        values.put("last_enqueue_time", System.currentTimeMillis())

        val valuesSize = values.size()
        // There are no extra WHERE arguments, so arrSize equals valuesSize (1) and the copy loop
        // after the SET loop does nothing.
        val bindArgs = arrayOfNulls<Any>(0)
        if (valuesSize != 0) {
            val arrSize = bindArgs.size + valuesSize
            val bindArgsList: Array<Any?> = kotlin.arrayOfNulls(arrSize)
            val sql: StringBuilder = StringBuilder("UPDATE ")
            sql.append(SupportDb.TABLE_NAMES[3])
            sql.append("WorkSpec")
            sql.append(" SET ")

            var count = 0
            for (colName in values.keySet().iterator()) {
                sql.append(if (count > 0) "," else "")
                sql.append(colName)
                // Column values fill the first bind slots in keySet order, matching each "=?"
                // placeholder as it is appended.
                bindArgsList[count++] = values[colName]
                sql.append("=?")
            }
            for (i in valuesSize until arrSize) {
                bindArgsList[i] = bindArgs[i - valuesSize]
            }

            if (!TextUtils.isEmpty("last_enqueue_time = 0 AND interval_duration <> 0 ")) {
                sql.append(" WHERE ")
                sql.append("last_enqueue_time = 0 AND interval_duration <> 0 ")
            }

            val query = sql.toString()

            val stmt: SupportDbStatement = db.compileStatement(query)
            try {
                for (argsIdx in bindArgsList.indices) {
                    val arg = bindArgsList[argsIdx]
                    // SQLite bind indices start at 1, while the array starts at 0.
                    val actualIdx = argsIdx + 1
                    when (arg) {
                        null -> {
                            (stmt as SupportBindingStatement).bindNull(actualIdx)
                        }
                        is ByteArray -> {
                            (stmt as SupportBindingStatement).sqlStatement.bindBlob(actualIdx, arg)
                        }
                        is Float -> {
                            (stmt as SupportBindingStatement).bindDouble(arg.toDouble(), actualIdx)
                        }
                        is Double -> {
                            (stmt as SupportBindingStatement).bindDouble(arg, actualIdx)
                        }
                        is Long -> {
                            (stmt as SupportBindingStatement).bindLong(actualIdx, arg)
                        }
                        is Int -> {
                            val asLong = (arg as Int).toLong()
                            (stmt as SupportBindingStatement).bindLong(actualIdx, asLong)
                        }
                        is Short -> {
                            val asLong = (arg as Short).toLong()
                            (stmt as SupportBindingStatement).bindLong(actualIdx, asLong)
                        }
                        is Byte -> {
                            val asLong = (arg as Byte).toLong()
                            (stmt as SupportBindingStatement).bindLong(actualIdx, asLong)
                        }
                        is String  -> {
                            (stmt as SupportBindingStatement).sqlStatement.bindString(actualIdx, arg as String)
                        }
                        is Boolean -> {
                            // Booleans are stored as 1 for true and 0 for false.
                            val asLong: Long = if((arg as Boolean)) 1 else 0
                            (stmt as SupportBindingStatement).bindLong(actualIdx, asLong)
                        }
                        else -> throw IllegalArgumentException("Cannot bind " + arg + " at index " + actualIdx + " " + "Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String")
                    }
                }

                val statement: SQLiteStatement = stmt.statement
                statement.executeUpdateDelete()
            } finally {
                // Closes the compiled statement even when binding throws or the update fails.
                stmt.statement.close()
            }
        }
        else {
            x0_2.j("Empty values")
        }
    }

    // Waits up to 12 seconds for the outcome; if none arrives, derives it from the newest
    // finished record for the endpoint, falling back to TIMED_OUT.
    suspend fun awaitResult(label: String, endpoint: String, timeoutMillis: Long): DeliveryOutcome? {
        val result = withTimeoutOrNull(12000L) { SubscriptionExpiryMonitor.fetchDelegated(endpoint, label, timeoutMillis) as DeliveryOutcome }
        if (result == null) {
            // Only records for this endpoint, with a timestamp at or after timeoutMillis, and past
            // the STARTED state count. lastOrNull takes the last match in list order.
            val record = (RequestLog.getEntries() as List<VpnFailoverEvent>).lastOrNull {
                it.toNodeId == endpoint && it.timestampEpochMillis >= timeoutMillis && it.result != RequestStatus.STARTED
            }
            val outcome: DeliveryOutcome? = if (record != null) {
                // Ordinal 0 yields null, which becomes TIMED_OUT below. Ordinals 1 and 2 map
                // directly. Any other ordinal calls x0_2.n() and returns null, skipping the
                // TIMED_OUT fallback.
                when (record.result.ordinal) {
                    0 -> null
                    1 -> DeliveryOutcome.COMPLETED
                    2 -> DeliveryOutcome.REJECTED
                    else -> {
                        x0_2.n()
                        return null
                    }
                }
            } else {
                null
            }
            return outcome ?: DeliveryOutcome.TIMED_OUT
        }
        return result
    }

    override fun logCompressedDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Each call creates a new single-thread executor, so separate calls never share a worker
     * thread.
     */
    override fun get(): Any { return SerialTaskExecutor(0, Executors.newSingleThreadExecutor()) }

    override fun logResultCode(code: Int, throwable: Any?) {
        var msg: String = "";
        val throwableWasProvided: Boolean;

        // Codes 6 to 8 are logged at error level with the throwable, and the other known codes at
        // debug level. Any unlisted code, such as 9, logs an empty message at debug level.
        when (code) {
            1 -> {
                msg = "RESULT_INSTALL_SUCCESS"
                throwableWasProvided = false
            }
            2 -> {
                msg = "RESULT_ALREADY_INSTALLED"
                throwableWasProvided = false
            }
            3 -> {
                msg = "RESULT_UNSUPPORTED_ART_VERSION"
                throwableWasProvided = false
            }
            4 -> {
                msg = "RESULT_NOT_WRITABLE"
                throwableWasProvided = false
            }
            5 -> {
                msg = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
                throwableWasProvided = false
            }
            6 -> {
                msg = "RESULT_BASELINE_PROFILE_NOT_FOUND"
                throwableWasProvided = true
            }
            7 -> {
                msg = "RESULT_IO_EXCEPTION"
                throwableWasProvided = true
            }
            8 -> {
                msg = "RESULT_PARSE_EXCEPTION"
                throwableWasProvided = true
            }
            10 -> {
                msg = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
                throwableWasProvided = false
            }
            11 -> {
                msg = "RESULT_DELETE_SKIP_FILE_SUCCESS"
                throwableWasProvided = false
            }
            else -> {
                throwableWasProvided = false
            }
        }

        if(!throwableWasProvided) {
            Log.d("ProfileInstaller", msg)
        }
        else {
            // For codes 6 to 8 the throwable must be a Throwable or null, otherwise this cast
            // throws ClassCastException.
            Log.e("ProfileInstaller", msg, throwable as Throwable?)
        }
    }
}
