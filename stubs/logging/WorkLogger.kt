package logging

import android.util.Log

/** Stand-in for androidx.work's Logger under a renamed name: get() is the logger, debug writes to the platform log. */
class WorkLogger private constructor() {
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    companion object {
        private val instance = WorkLogger()

        @JvmStatic
        fun get(): WorkLogger = instance
    }
}
