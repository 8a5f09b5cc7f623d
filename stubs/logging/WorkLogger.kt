package logging

/** Stand-in for androidx.work's Logger under a renamed name: get() is the logger, debug hands on to work.logging.WorkLog. */
class WorkLogger private constructor() {
    fun debug(tag: String, message: String) {
        work.logging.WorkLog.debug(tag, message)
    }

    companion object {
        private val instance = WorkLogger()

        @JvmStatic
        fun get(): WorkLogger = instance
    }
}
