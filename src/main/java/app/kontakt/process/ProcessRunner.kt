package app.kontakt.process

import app.kontakt.core.CoreProcessRequest
import app.kontakt.core.ProcessDrain

/**
 * Starts a core's child process from a request: the executable and its arguments, in the
 * request's working directory with its environment added, stderr merged into stdout. The
 * returned drain reads the output from the start.
 */
object ProcessRunner {
    fun start(request: CoreProcessRequest): ProcessDrain {
        val builder = ProcessBuilder(listOf(request.executable) + request.arguments.map { it as String })
            .redirectErrorStream(true)
            .directory(request.workingDirectory)
        @Suppress("UNCHECKED_CAST")
        builder.environment().putAll(request.environment as Map<String, String>)
        return ProcessDrain(builder.start())
    }
}
