/*
 * Coordinates VPN diagnostics through one process-wide DiagnosticsLogger, held in a volatile field
 * and also published as the flow-log sink. startDiagnosticSession creates the logger if needed,
 * then reuses or persists a session id and logs the start. finishDiagnosticSession logs the end
 * and clears the active flag. handOffTunDescriptor passes the TUN descriptor to tun2socks over a
 * Unix socket, retrying on failure.
 */
package app.kontakt.vpn;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.LocalSocket;
import android.net.LocalSocketAddress;

import d5.StringTemplates;
import ha.m_2;
import k9.x_2;
import app.kontakt.diagnostics.FlowLogEvent;
import app.kontakt.diagnostics.FlowLogSinkHolder;
import app.kontakt.diagnostics.FlowLogLevel;
import v0.o_2;

import java.io.File;
import java.io.FileDescriptor;
import java.io.OutputStream;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

public final class VpnDiagnostics {
    public static final app.kontakt.vpn.VpnDiagnostics INSTANCE = new app.kontakt.vpn.VpnDiagnostics();
    public static volatile app.kontakt.vpn.DiagnosticsLogger diagnosticLogger;

    public static void finishDiagnosticSession(String str, Map map) {
        DiagnosticsLogger logger = diagnosticLogger;
        // Before any logger exists this does nothing, and it logs nothing when the stored session
        // is already inactive.
        if (logger != null) {
            VpnRuntimeHelper store = logger.store;
            FlowDiagnosticSession session = store.loadSession();
            if (session.active) {
                logger.log(new FlowLogEvent(FlowLogLevel.INFO, "vpn_lifecycle", "diagnostic_session_finished", "VPN diagnostic session finished", x_2.V(map, x_2.U(new j9.Pair("reason", str), new j9.Pair("logSessionId", session.sessionId))), null, 224));
                ((SharedPreferences) store.value).edit().putBoolean("active", false).apply();
            }
        }
    }

    public static void handOffTunDescriptor(FileDescriptor fileDescriptor, File file) throws InterruptedException {
        Throwable lastError = null;
        // There are five attempts with sleeps of 50, 100, 200, 400 and 800 ms, since i runs 0 to
        // 4. The wait also follows the last failure, so a full failure takes at least 1550 ms
        // before the exception.
        for (int i = 0; i < 5; i++) {
            try {
                LocalSocket localSocket = new LocalSocket();
                try {
                    // The socket path lives in the filesystem namespace, so the tun2socks side
                    // must already be listening on file's absolute path when connect runs.
                    localSocket.connect(new LocalSocketAddress(file.getAbsolutePath(), LocalSocketAddress.Namespace.FILESYSTEM));
                    // The descriptor is sent with the one-byte write below; no descriptor travels
                    // without data written on the socket.
                    localSocket.setFileDescriptorsForSend(new FileDescriptor[]{fileDescriptor});
                    OutputStream outputStream = localSocket.getOutputStream();
                    try {
                        outputStream.write(42);
                        outputStream.flush();
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } catch (Throwable th2) {
                            o_2.g(outputStream, th);
                            throw th2;
                        }
                    }
                    outputStream.close();
                } catch (Throwable th3) {
                    try {
                        throw th3;
                    } catch (Throwable th4) {
                        o_2.g(localSocket, th3);
                        throw th4;
                    }
                }
                localSocket.close();
                return;
            } catch (Throwable th5) {
                // Any failure in connect, send or close is kept as the cause for the final
                // IllegalStateException.
                lastError = th5;
                // Exponential backoff before the next attempt
                Thread.sleep((1L << i) * 50);
            }
        }
        throw new IllegalStateException(StringTemplates.concat("Could not hand off TUN file descriptor to tun2socks at ", file.getAbsolutePath()), lastError);
    }

    public app.kontakt.vpn.DiagnosticsLogger getOrCreateLogger(Context context, String str) {
        context.getClass();
        DiagnosticsLogger diagnosticsLogger = diagnosticLogger;
        // Fast path without locking: the volatile read sees a fully built logger once one is
        // published.
        if (diagnosticsLogger != null) {
            if (!m_2.s0(str)) {
                diagnosticsLogger.processName = str;
            }
            return diagnosticsLogger;
        } else {
            // Re-checks under the lock so two racing callers never build two loggers.
            synchronized (this) {
                DiagnosticsLogger diagnosticsLogger2 = diagnosticLogger;
                DiagnosticsLogger diagnosticsLogger3 = diagnosticsLogger2;
                if (diagnosticsLogger2 != null) {
                    if (!m_2.s0(str)) {
                        diagnosticsLogger3.processName = str;
                        diagnosticsLogger3 = diagnosticsLogger2;
                    }
                } else {
                    Context applicationContext = context.getApplicationContext();
                    Objects.requireNonNull(applicationContext);
                    app.kontakt.vpn.DiagnosticsLogger diagnosticsLogger4 = new app.kontakt.vpn.DiagnosticsLogger(applicationContext, str);
                    diagnosticLogger = diagnosticsLogger4;
                    // The same instance becomes the global flow-log sink, so events logged
                    // elsewhere reach this logger too.
                    FlowLogSinkHolder.current = diagnosticsLogger4;
                    diagnosticsLogger3 = diagnosticsLogger4;
                }
                diagnosticsLogger = diagnosticsLogger3;
            }
            return diagnosticsLogger;
        }
    }

    public void startDiagnosticSession(Context context, String str, String str2, Map map) {
        // str serves as the process name for the logger, while str2 is only the logged reason.
        DiagnosticsLogger logger = getOrCreateLogger(context, str);
        VpnRuntimeHelper store = logger.store;
        long longValue = ((Number) logger.clock.invoke()).longValue();
        app.kontakt.vpn.FlowDiagnosticSession session = store.loadSession();
        // An active session with an id is kept, so repeated starts log again under the same
        // logSessionId instead of opening a new one.
        if (!session.active || m_2.s0(session.sessionId)) {
            String sessionId = UUID.randomUUID().toString();
            sessionId.getClass();
            session = new app.kontakt.vpn.FlowDiagnosticSession(longValue, sessionId, true);
            ((SharedPreferences) store.value).edit().putBoolean("active", true).putString("session_id", sessionId).putLong("started_at", longValue).apply();
        }
        logger.log(new FlowLogEvent(FlowLogLevel.INFO, "vpn_lifecycle", "diagnostic_session_started", "VPN diagnostic session started", x_2.V(map, x_2.U(new j9.Pair("reason", str2), new j9.Pair("logSessionId", session.sessionId))), null, 224));
    }
}
