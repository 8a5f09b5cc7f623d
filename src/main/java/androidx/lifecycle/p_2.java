/*
 * Runs fifteen separate coroutine bodies from one class, picked by a label fixed at construction.
 * The bodies cover a lifecycle state check, connectivity probes over TCP or HTTP, swapping a job
 * in a shared slot, blocking until a suspend block finishes, loading a saved bootstrap bundle,
 * JSON and binary HTTP calls, switching the app locale, store and preference migration checks, log
 * upload, and two UI reactions. Each instance keeps its inputs in owner and arg. invoke asks
 * create for a fresh instance with the same label and runs invokeSuspend on it with Unit, so
 * callers must go through invoke or create and never resume a template directly.
 */
package androidx.lifecycle;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.widget.Toast;

import app.kontakt.client.MainActivity;
import app.kontakt.vpn.ApiCompat;
import app.kontakt.vpn.DiagnosticsLogger;
import app.kontakt.vpn.UploadStateStore;
import app.kontakt.vpn.SuspendTaskLambda;
import app.kontakt.vpn.VpnRuntimeHelper;

import app.autoswitch.ProbeStatus;
import app.autoswitch.ProbeTarget;
import app.autoswitch.ProbeTargetCheck;
import blocking.DeferredAwaitLambda;
import collections.CollectionUtils;
import compat.LocaleCompat;
import app.connectivity.WordBreakBuffer;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.ContinuationInterceptor;
import stdlib.CoroutineSupport;
import core.Failure;
import core.Unit;
import kotlinx.coroutines.CompletableDeferred;
import coroutines.CoroutineBuilders;
import coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import app.kontakt.diagnostics.FlowLogEvent;
import app.kontakt.diagnostics.FlowLogPolicy;
import app.kontakt.diagnostics.FlowLogLevel;
import animation.CubicEasing;
import functions.Function0;
import functions.SuspendFunction2;
import ioutil.CloseableSupport;
import jobs.JobSlot;
import migrate.MigrationKeys;
import app.mobile.MobileBinaryHttpRequest;
import app.mobile.MobileBinaryHttpResponse;
import app.mobile.MobileHttpRequest;
import app.mobile.MobileHttpResponse;
import routing2.NetworkConfig;
import prefs.PreferenceKey;
import prefs.Preferences;
import app.remote.ConfigCodec;
import state.MutableBoolState;
import state.ObservableState;
import store.StoreData;
import store.StoreState;
import store.TextReading;
import streams.StreamUtils;
import app.kontakt.support.SupportUploader;
import suspending.ContinuationImpl2;
import app.vpn.switcher.VpnSwitchCoordinator;
import text.Charsets;
import text.StringUtils;
import text.TextKt;
import app.vpn.ui.ConnectionState;
import app.vpn.ui.KontaktUiState;
import app.vpn.ui.SettingsComponents;
import app.vpn.ui.Language;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Acts as both a two-argument function and the coroutine body it starts; label selects the branch
 * in invoke, create and invokeSuspend.
 */
public final class p_2 extends ContinuationImpl2 implements functions.Action2 {
    /**
     * Branch selector: 0 to 13 pick their own cases, and the three-argument and four-argument
     * constructors pass 14 for the default case.
     */
    public final int label;
    /**
     * First captured input; for labels 0, 4, 5, 6, 10 and 11 it is set later by create from the
     * value handed to invoke.
     */
    public Object owner;
    /**
     * Second captured input, fixed at construction and read by the branch as its collaborator or
     * parameter.
     */
    public final Object arg;

    /**
     * Builds the label 5 template: the suspend block becomes arg, and owner stays unset until
     * create fills it with the calling scope.
     */
    public p_2(SuspendFunction2 block, Continuation continuation) {
        super(2, continuation);
        this.label = 5;
        this.arg = (ContinuationImpl2) block;
    }

    /**
     * Every label does the same thing here, create followed by invokeSuspend(Unit), and only the
     * declared cast differs (StoreState for 10, Preferences for 11), so a wrongly typed input
     * fails with ClassCastException before any body runs.
     */
    @Override
    public final Object invoke(Object input, Object completion) {
        switch (this.label) {
            case 0:
                return ((p_2) create((CoroutineScope) input, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((p_2) create((CoroutineScope) input, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((p_2) create((CoroutineScope) input, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((p_2) create((CoroutineScope) input, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((p_2) create((CoroutineScope) input, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((p_2) create((CoroutineScope) input, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((p_2) create((CoroutineScope) input, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((p_2) create((CoroutineScope) input, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((p_2) create((CoroutineScope) input, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((p_2) create((CoroutineScope) input, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((p_2) create((StoreState) input, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((p_2) create((Preferences) input, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((p_2) create((CoroutineScope) input, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((p_2) create((CoroutineScope) input, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((p_2) create((CoroutineScope) input, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Copies this template into a new instance bound to the given continuation; the template's own
     * fields are never changed, so one template can start many runs.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.label) {
            // Labels that consume the invoke argument store it as owner of the new instance, and
            // the template's arg is carried over as the new arg.
            case 0: {
                p_2 continuation0 = new p_2((q_2) this.arg, continuation, 0);
                continuation0.owner = value;
                return continuation0;
            }
            // Labels that ignore the invoke argument copy both owner and arg from the template,
            // and value is dropped.
            case 1:
                return new p_2((ProbeTarget) this.owner, (VpnRuntimeHelper) this.arg, continuation, 1);
            case 2:
                return new p_2((DiagnosticsLogger) this.owner, (FlowLogEvent) this.arg, continuation, 2);
            case 3:
                return new p_2((ProbeTarget) this.owner, (WordBreakBuffer) this.arg, continuation, 3);
            case 4: {
                p_2 continuation4 = new p_2((JobSlot) this.arg, continuation, 4);
                continuation4.owner = value;
                return continuation4;
            }
            case 5: {
                p_2 continuation5 = new p_2((SuspendFunction2) (ContinuationImpl2) this.arg, continuation);
                continuation5.owner = value;
                return continuation5;
            }
            case 6: {
                p_2 continuation6 = new p_2((VpnSwitchCoordinator) this.arg, continuation, 6);
                continuation6.owner = value;
                return continuation6;
            }
            case 7:
                return new p_2((MobileBinaryHttpRequest) this.owner, (NetworkConfig) this.arg, continuation, 7);
            case 8:
                return new p_2((MobileHttpRequest) this.owner, (NetworkConfig) this.arg, continuation, 8);
            case 9:
                return new p_2((MainActivity) this.owner, (KontaktUiState) this.arg, continuation, 9);
            case 10: {
                p_2 continuation10 = new p_2((StoreState) this.arg, continuation, 10);
                continuation10.owner = value;
                return continuation10;
            }
            case 11: {
                p_2 continuation11 = new p_2((Set) this.arg, continuation, 11);
                continuation11.owner = value;
                return continuation11;
            }
            case 12:
                return new p_2((SupportUploader) this.owner, (FlowLogPolicy) this.arg, continuation, 12);
            case 13:
                return new p_2((Function0) this.owner, (MutableBoolState) this.arg, continuation, 13);
            default:
                return new p_2((KontaktUiState) this.owner, (Context) this.arg, continuation, 14);
        }
    }

    /**
     * Runs the body chosen by label to completion without suspending and returns its result
     * directly; any throwable, including checked ones, leaves through sneakyThrow unchanged.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (this.label) {
                case 0: {
                    // result is Unit when called from invoke; if it holds a failure,
                    // throwOnFailure rethrows it before any work is done.
                    CoroutineSupport.throwOnFailure(result);
                    CoroutineScope coroutineScope = (CoroutineScope) this.owner;
                    q_2 scopeOwner = (q_2) this.arg;
                    LifecycleRegistry lifecycle = scopeOwner.d;
                    // If the state in lifecycle.d compares at or above o_2.INITIALIZED, scopeOwner
                    // is passed to lifecycle.a; otherwise the scope's whole context is cancelled
                    // with no cause.
                    if (lifecycle.d.compareTo(o_2.INITIALIZED) >= 0) {
                        lifecycle.a(scopeOwner);
                    } else {
                        CoroutineBuilders.cancel(coroutineScope.getCoroutineContext(), null);
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    // Default status for the io and runtime mappings below; only a socket timeout
                    // maps to TIMEOUT.
                    ProbeStatus probeStatus = ProbeStatus.FAILED;
                    ProbeTarget probeTarget = (ProbeTarget) this.owner;
                    CoroutineSupport.throwOnFailure(result);
                    long currentTimeMillis = System.currentTimeMillis();
                    VpnRuntimeHelper runtimeHelper = (VpnRuntimeHelper) this.arg;
                    try {
                        if (StringUtils.startsWith(probeTarget.url, "tcp://", true)) {
                            return VpnRuntimeHelper.probeTcp(runtimeHelper, probeTarget, currentTimeMillis);
                        }
                        return VpnRuntimeHelper.probeHttp(runtimeHelper, probeTarget, currentTimeMillis);
                    } catch (Exception e) {
                        // The probes may throw checked I/O exceptions they do not declare
                        if (e instanceof SocketTimeoutException) {
                            // Tested before IOException because SocketTimeoutException is a
                            // subclass and would otherwise be reported as "io".
                            return new ProbeTargetCheck(probeTarget, ProbeStatus.TIMEOUT, null, null, "timeout", 12);
                        }
                        if (e instanceof IOException) {
                            return new ProbeTargetCheck(probeTarget, probeStatus, null, null, "io", 12);
                        }
                        // CancellationException extends IllegalStateException, so it must be
                        // rethrown here before the RuntimeException branch would turn a cancelled
                        // probe into a "runtime" failure.
                        if (e instanceof CancellationException) {
                            throw e;
                        }
                        if (e instanceof RuntimeException) {
                            return new ProbeTargetCheck(probeTarget, probeStatus, null, null, "runtime", 12);
                        }
                        // Any other checked exception is propagated unchanged through the outer
                        // sneakyThrow.
                        throw e;
                    }
                }
                case 2:
                    CoroutineSupport.throwOnFailure(result);
                    DiagnosticsLogger.writeEntry((DiagnosticsLogger) this.owner, (FlowLogEvent) this.arg);
                    return Unit.INSTANCE;
                case 3: {
                    CoroutineSupport.throwOnFailure(result);
                    ProbeTarget probeTarget = (ProbeTarget) this.owner;
                    String url = probeTarget.url;
                    // The prefix check ignores case, as in label 1, so both labels route the same
                    // URL the same way.
                    boolean isTcp = StringUtils.startsWith(url, "tcp://", true);
                    // The prober supplies both timeouts (textEnd for the TCP connect, textStart
                    // for HTTP connect and read) and the recordFailure, recordTimeout and
                    // logProbeResult helpers.
                    WordBreakBuffer prober = (WordBreakBuffer) this.arg;
                    ProbeStatus probeStatus = ProbeStatus.SUCCESS;
                    ProbeTargetCheck probeTargetCheck;
                    if (isTcp) {
                        long startMillis = System.currentTimeMillis();
                        try {
                            // A malformed URI throws URISyntaxException, which none of the catches
                            // below handle, so it leaves through the outer sneakyThrow.
                            URI uri = new URI(url);
                            String host = uri.getHost();
                            if (host == null) {
                                return prober.recordFailure(probeTarget, startMillis, new IllegalArgumentException("missing_host"));
                            }
                            int port = uri.getPort() > 0 ? uri.getPort() : 443;
                            Socket socket = new Socket();
                            try {
                                // A connect timeout raises SocketTimeoutException, which is mapped
                                // to a timeout result below.
                                socket.connect(new InetSocketAddress(host, port), prober.textEnd);
                            } catch (Throwable th) {
                                // On any failure the socket is closed with the original throwable
                                // kept as primary, then the throwable is rethrown to the catches
                                // below.
                                CloseableSupport.closeFinally(socket, th);
                                throw th;
                            }
                            socket.close();
                            // Success means only that the TCP handshake completed; nothing is sent
                            // or read.
                            probeTargetCheck = new ProbeTargetCheck(probeTarget, probeStatus, WordBreakBuffer.elapsedMillis(startMillis), null, null, 24);
                            prober.logProbeResult(probeTargetCheck);
                            return probeTargetCheck;
                        } catch (SocketTimeoutException e) {
                            // The timeout result is not returned here; it falls through to the
                            // shared return at the end of the case.
                            probeTargetCheck = prober.recordTimeout(probeTarget, startMillis, e);
                        } catch (CancellationException e) {
                            // Must come before the RuntimeException catch, since
                            // CancellationException is a RuntimeException and cancellation has to
                            // propagate.
                            throw e;
                        } catch (IOException e) {
                            return prober.recordFailure(probeTarget, startMillis, e);
                        } catch (RuntimeException e) {
                            return prober.recordFailure(probeTarget, startMillis, e);
                        }
                    } else {
                        int timeoutMillis = prober.textStart;
                        long startMillis = System.currentTimeMillis();
                        try {
                            // toURL throws MalformedURLException (an IOException) for unknown
                            // schemes and IllegalArgumentException for relative URIs, and both end
                            // in recordFailure.
                            URLConnection openConnection = new URI(url).toURL().openConnection();
                            HttpURLConnection httpURLConnection = (HttpURLConnection) openConnection;
                            httpURLConnection.setRequestMethod("GET");
                            httpURLConnection.setConnectTimeout(timeoutMillis);
                            httpURLConnection.setReadTimeout(timeoutMillis);
                            // Redirects are not followed, so a 301 or 302 is judged as the probe's
                            // own response code.
                            httpURLConnection.setInstanceFollowRedirects(false);
                            httpURLConnection.setRequestProperty("User-Agent", "KontaktVPN/0.1");
                            httpURLConnection.setRequestProperty("Cache-Control", "no-cache");
                            try {
                                int responseCode = httpURLConnection.getResponseCode();
                                Set expectedCodes = probeTarget.expectedStatusCodes;
                                boolean matches;
                                // With no expected codes, any 2xx or 3xx counts as success: a 302
                                // passes but a 404 fails; with expected codes {204}, a 200 fails.
                                if (expectedCodes.isEmpty()) {
                                    matches = 200 <= responseCode && responseCode < 400;
                                } else {
                                    matches = expectedCodes.contains(responseCode);
                                }
                                if (!matches) {
                                    probeStatus = ProbeStatus.FAILED;
                                }
                                Long elapsedMillis = WordBreakBuffer.elapsedMillis(startMillis);
                                Integer responseCodeValue = responseCode;
                                String error = null;
                                if (!matches) {
                                    // The failure reason carries the received code, for example
                                    // "unexpected_http_503".
                                    error = "unexpected_http_" + responseCode;
                                }
                                probeTargetCheck = new ProbeTargetCheck(probeTarget, probeStatus, elapsedMillis, responseCodeValue, error);
                                prober.logProbeResult(probeTargetCheck);
                            } catch (Throwable th) {
                                // Disconnect runs on both the failure and success paths, so the
                                // connection is released before the result or exception leaves.
                                httpURLConnection.disconnect();
                                throw th;
                            }
                            httpURLConnection.disconnect();
                            return probeTargetCheck;
                        } catch (SocketTimeoutException e) {
                            probeTargetCheck = prober.recordTimeout(probeTarget, startMillis, e);
                        } catch (CancellationException e) {
                            throw e;
                        } catch (IOException e) {
                            return prober.recordFailure(probeTarget, startMillis, e);
                        } catch (RuntimeException e) {
                            return prober.recordFailure(probeTarget, startMillis, e);
                        }
                    }
                    // Reached only from the two timeout catches; every other path returns or
                    // throws earlier.
                    return probeTargetCheck;
                }
                case 4: {
                    CoroutineSupport.throwOnFailure(result);
                    CoroutineScope coroutineScope = (CoroutineScope) this.owner;
                    JobSlot jobSlot = (JobSlot) this.arg;
                    // Empties the slot first and keeps the old job so it can be handed to the new
                    // job's body.
                    Job previousJob = (Job) jobSlot.currentJob.getAndSet(null);
                    AtomicReference currentJob = jobSlot.currentJob;
                    // The new job is launched before it is published, so it may already be running
                    // when the store below is attempted.
                    Job launchedJob = CoroutineBuilders.launch(coroutineScope, null, null, new h0_2(previousJob, jobSlot, null, 10), 3);
                    // Store the new job only if no other job took the slot meanwhile
                    boolean stored = false;
                    while (true) {
                        // The store succeeds only while the slot is still empty; if another caller
                        // filled it meanwhile, the loop stops and the new job stays unrecorded in
                        // the slot.
                        if (currentJob.compareAndSet(null, launchedJob)) {
                            stored = true;
                            break;
                        }
                        if (currentJob.get() != null) {
                            break;
                        }
                    }
                    // The boolean result tells the caller whether its launched job now owns the
                    // slot.
                    return stored;
                }
                case 5: {
                    CoroutineSupport.throwOnFailure(result);
                    // Takes the interceptor from the calling scope and uses it as the dispatcher
                    // both for the task and for the blocking wait.
                    CoroutineContext.Element element = ((CoroutineScope) this.owner).getCoroutineContext().get(ContinuationInterceptor.Key);
                    CoroutineDispatcher dispatcher = (CoroutineDispatcher) element;
                    CompletableDeferred deferred = CoroutineBuilders.completableDeferred();
                    ContinuationImpl2 block = (ContinuationImpl2) this.arg;
                    SuspendTaskLambda task = new SuspendTaskLambda(deferred, (SuspendFunction2) block, null);
                    // UNDISPATCHED runs the task on the current thread up to its first suspension,
                    // so a block that never suspends completes the deferred before the wait loop
                    // starts.
                    CoroutineBuilders.start(GlobalScope.INSTANCE, dispatcher, CoroutineStart.UNDISPATCHED, task);
                    // runBlocking waits on the deferred; an InterruptedException is swallowed and
                    // the wait restarts while the deferred is still incomplete, and any other
                    // exception is rethrown.
                    while (!deferred.isCompleted()) {
                        try {
                            return CoroutineBuilders.runBlocking(dispatcher, new DeferredAwaitLambda(deferred, null, 3));
                        } catch (Exception e) {
                            // An interrupted wait is retried while the result is still pending
                            if (!(e instanceof InterruptedException)) {
                                throw e;
                            }
                        }
                    }
                    // Reached when the deferred was already complete, either right after the
                    // undispatched start or after an interrupted wait.
                    return deferred.getCompleted();
                }
                case 6: {
                    CoroutineScope coroutineScope = (CoroutineScope) this.owner;
                    CoroutineSupport.throwOnFailure(result);
                    VpnSwitchCoordinator vpnSwitchCoordinator = (VpnSwitchCoordinator) this.arg;
                    File directory = (File) vpnSwitchCoordinator.first;
                    // The active bundle is found through directory/current/pointer.txt, whose text
                    // names the folder that holds bundle.json.
                    File file = new File(directory, "current");
                    String pointer = VpnSwitchCoordinator.readTextOrNull(vpnSwitchCoordinator, new File(file, "pointer.txt"));
                    if (pointer != null) {
                        // A missing file and a blank pointer both give null, so whitespace-only
                        // content is treated as no saved bundle.
                        if (TextKt.isBlank(pointer)) {
                            pointer = null;
                        }
                        if (pointer != null) {
                            // The pointer text is used as a path as it stands; a relative path is
                            // resolved by File against the process working directory, not against
                            // the directory above.
                            String bundle = VpnSwitchCoordinator.readTextOrNull(vpnSwitchCoordinator, new File(pointer, "bundle.json"));
                            if (bundle != null) {
                                Object decoded;
                                try {
                                    decoded = ((ConfigCodec) vpnSwitchCoordinator.second).parseBootstrap(bundle);
                                } catch (Throwable th) {
                                    // Any parse throwable is wrapped as a Failure so that a
                                    // corrupt bundle yields null instead of an exception.
                                    decoded = new Failure(th);
                                }
                                if (!(decoded instanceof Failure)) {
                                    return decoded;
                                }
                            }
                        }
                    }
                    // Null covers every miss: no pointer, no bundle file, or an unparsable bundle.
                    return null;
                }
                case 7: {
                    CoroutineSupport.throwOnFailure(result);
                    MobileBinaryHttpRequest mobileBinaryHttpRequest = (MobileBinaryHttpRequest) this.owner;
                    String url = mobileBinaryHttpRequest.url;
                    byte[] requestBody = mobileBinaryHttpRequest.body;
                    URLConnection openConnection2 = new URL(url).openConnection();
                    HttpURLConnection httpURLConnection2 = (HttpURLConnection) openConnection2;
                    NetworkConfig networkConfig = (NetworkConfig) this.arg;
                    // The binary call is always POST; connect and read timeouts come from the
                    // NetworkConfig in arg.
                    httpURLConnection2.setRequestMethod("POST");
                    httpURLConnection2.setConnectTimeout(networkConfig.connectTimeout);
                    httpURLConnection2.setReadTimeout(networkConfig.readTimeout);
                    httpURLConnection2.setDoInput(true);
                    httpURLConnection2.setRequestProperty("Accept", "application/json");
                    // Caller headers are applied after the default Accept value, so a request
                    // header named Accept replaces it.
                    for (Object item : mobileBinaryHttpRequest.headers.entrySet()) {
                        Map.Entry entry = (Map.Entry) item;
                        httpURLConnection2.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
                    }
                    try {
                        // An empty body sends no output stream at all, so the POST goes out with
                        // no content.
                        if (requestBody.length != 0) {
                            httpURLConnection2.setDoOutput(true);
                            OutputStream outputStream = httpURLConnection2.getOutputStream();
                            try {
                                outputStream.write(requestBody);
                            } catch (Throwable th) {
                                CloseableSupport.closeFinally(outputStream, th);
                                throw th;
                            }
                            outputStream.close();
                        }
                        int responseCode2 = httpURLConnection2.getResponseCode();
                        // Non-2xx responses are read from the error stream, which can be null;
                        // that case gives an empty body, not an exception.
                        InputStream inputStream = (200 <= responseCode2 && responseCode2 < 300) ? httpURLConnection2.getInputStream() : httpURLConnection2.getErrorStream();
                        byte[] responseBody;
                        if (inputStream == null) {
                            responseBody = new byte[0];
                        } else {
                            try {
                                // Starts the buffer at the larger of 8 KiB and the bytes reported
                                // available, to limit regrowth while copying.
                                ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.max(8192, inputStream.available()));
                                StreamUtils.copyTo(inputStream, buffer);
                                responseBody = buffer.toByteArray();
                            } catch (Throwable th) {
                                CloseableSupport.closeFinally(inputStream, th);
                                throw th;
                            }
                            inputStream.close();
                        }
                        // Any HTTP status is returned with its body; only I/O errors throw.
                        return new MobileBinaryHttpResponse(responseCode2, responseBody);
                    } finally {
                        // Disconnect runs even when writing or reading throws.
                        httpURLConnection2.disconnect();
                    }
                }
                case 8: {
                    CoroutineSupport.throwOnFailure(result);
                    MobileHttpRequest mobileHttpRequest = (MobileHttpRequest) this.owner;
                    String url = mobileHttpRequest.url;
                    URLConnection openConnection3 = new URL(url).openConnection();
                    HttpURLConnection httpURLConnection3 = (HttpURLConnection) openConnection3;
                    NetworkConfig networkConfig2 = (NetworkConfig) this.arg;
                    // The method comes from the request as given, and only a non-null body turns
                    // on output.
                    httpURLConnection3.setRequestMethod(mobileHttpRequest.method);
                    httpURLConnection3.setConnectTimeout(networkConfig2.connectTimeout);
                    httpURLConnection3.setReadTimeout(networkConfig2.readTimeout);
                    httpURLConnection3.setDoInput(true);
                    httpURLConnection3.setRequestProperty("Accept", "application/json");
                    for (Object item : mobileHttpRequest.headers.entrySet()) {
                        Map.Entry entry2 = (Map.Entry) item;
                        httpURLConnection3.setRequestProperty((String) entry2.getKey(), (String) entry2.getValue());
                    }
                    try {
                        String requestBody = mobileHttpRequest.body;
                        if (requestBody != null) {
                            httpURLConnection3.setDoOutput(true);
                            // Set after the caller's headers, so this Content-Type replaces any
                            // the request supplied whenever a body is sent.
                            httpURLConnection3.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                            OutputStream outputStream2 = httpURLConnection3.getOutputStream();
                            try {
                                byte[] bytes = requestBody.getBytes(Charsets.UTF_8);
                                outputStream2.write(bytes);
                            } catch (Throwable th) {
                                CloseableSupport.closeFinally(outputStream2, th);
                                throw th;
                            }
                            outputStream2.close();
                        }
                        int responseCode3 = httpURLConnection3.getResponseCode();
                        // The same 2xx rule as the binary call picks between the input and error
                        // streams.
                        InputStream inputStream2 = (200 <= responseCode3 && responseCode3 < 300) ? httpURLConnection3.getInputStream() : httpURLConnection3.getErrorStream();
                        String responseText = null;
                        if (inputStream2 != null) {
                            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream2, Charsets.UTF_8), 8192);
                            try {
                                responseText = TextReading.readText(bufferedReader);
                            } catch (Throwable th) {
                                CloseableSupport.closeFinally(bufferedReader, th);
                                throw th;
                            }
                            bufferedReader.close();
                        }
                        // A null error stream becomes an empty string, so the response text is
                        // never null.
                        if (responseText == null) {
                            responseText = "";
                        }
                        return new MobileHttpResponse(responseText, responseCode3);
                    } finally {
                        httpURLConnection3.disconnect();
                    }
                }
                case 9: {
                    CoroutineSupport.throwOnFailure(result);
                    Context activity = (MainActivity) this.owner;
                    Language settings = ((KontaktUiState) this.arg).appLanguage;
                    // The language's locale string is parsed as a BCP 47 tag and becomes the JVM
                    // default as well.
                    Locale locale = Locale.forLanguageTag(settings.locale);
                    Locale.setDefault(locale);
                    Configuration configuration = activity.getResources().getConfiguration();
                    // The current configuration is copied so the live object is not changed before
                    // updateConfiguration applies the new one.
                    Configuration updatedConfiguration = new Configuration(configuration);
                    updatedConfiguration.setLocale(locale);
                    // On API 24 and above the single locale is also set as the locale list, so
                    // list-based lookups match setLocale.
                    if (Build.VERSION.SDK_INT >= 24) {
                        ApiCompat.noOp();
                        LocaleCompat.setLocales(updatedConfiguration, ApiCompat.newLocaleList(new Locale[]{locale}));
                    }
                    activity.getResources().updateConfiguration(updatedConfiguration, activity.getResources().getDisplayMetrics());
                    Context applicationContext = activity.getApplicationContext();
                    // The application resources are updated only when they are a different object,
                    // so both contexts resolve strings in the new language.
                    if (applicationContext != activity) {
                        applicationContext.getResources()
                                .updateConfiguration(updatedConfiguration,
                                applicationContext.getResources().getDisplayMetrics());
                    }
                    return Unit.INSTANCE;
                }
                case 10: {
                    CoroutineSupport.throwOnFailure(result);
                    StoreState storeState = (StoreState) this.owner;
                    // True only for a StoreData whose version does not exceed arg's: owner version
                    // 3 against arg version 5 gives true, version 6 gives false, and any state
                    // that is not StoreData gives false.
                    return storeState instanceof StoreData && storeState.version <= ((StoreState) this.arg).version;
                }
                case 11: {
                    CoroutineSupport.throwOnFailure(result);
                    // Collects the names of every key already stored, presized from the key set's
                    // size when it is a collection.
                    Iterable iterable = (Iterable) ((Preferences) this.owner).asMap().keySet();
                    ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        arrayList.add(((PreferenceKey) it.next()).name);
                    }
                    Set set2 = (Set) this.arg;
                    // Compared by identity, so only the MigrationKeys.ALL instance itself means
                    // migrate all; an equal set built elsewhere goes through the per-key check.
                    if (set2 == MigrationKeys.ALL) {
                        return Boolean.TRUE;
                    }
                    Iterable iterable2 = (Iterable) set2;
                    // Returns true as soon as one requested name is absent: stored {a, b} with
                    // requested {a, c} gives true, and requested {a} gives false.
                    if (!(iterable2 instanceof Collection) || !((Collection) iterable2).isEmpty()) {
                        Iterator it2 = iterable2.iterator();
                        while (it2.hasNext()) {
                            if (!arrayList.contains((String) it2.next())) {
                                return Boolean.TRUE;
                            }
                        }
                    }
                    // An empty requested set, or one fully present, means no migration is needed.
                    return Boolean.FALSE;
                }
                case 12: {
                    CoroutineSupport.throwOnFailure(result);
                    // The uploader's cache field is cast to UploadStateStore and does the upload
                    // at DEBUG level with the policy from arg; its result is returned unchanged.
                    UploadStateStore logUploader = (UploadStateStore) ((SupportUploader) this.owner).cache;
                    FlowLogPolicy flowLogPolicy = (FlowLogPolicy) this.arg;
                    return logUploader.upload(flowLogPolicy, FlowLogLevel.DEBUG);
                }
                case 13: {
                    CoroutineSupport.throwOnFailure(result);
                    ObservableState observableState = (MutableBoolState) this.arg;
                    CubicEasing accentGreen = SettingsComponents.EaseOutCurve;
                    // The callback in owner runs only while the boolean state reads true at the
                    // moment this body runs.
                    if ((Boolean) observableState.getValue()) {
                        ((Function0) this.owner).invoke();
                    }
                    return Unit.INSTANCE;
                }
                default:
                    CoroutineSupport.throwOnFailure(result);
                    // A long toast with a fixed message is shown only when the connection status
                    // is Failed; any other status does nothing.
                    if (((KontaktUiState) this.owner).connectionStatus == ConnectionState.Failed) {
                        Toast.makeText((Context) this.arg, "Не удалось подключиться. Попробуйте ещё раз или выберите сервер вручную.", 1).show();
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // The generic cast is erased at runtime, so the original throwable is rethrown as is,
            // with checked exceptions passing without being declared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Used by labels whose owner comes later from create; owner stays null until then.
     */
    public p_2(Object value, Continuation continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.arg = value;
    }

    /**
     * Used by labels that capture both inputs up front and ignore the value given to create.
     */
    public p_2(Object owner, Object value, Continuation continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.owner = owner;
        this.arg = value;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Returns nothing in practice; the RuntimeException return type only lets callers write
        // throw sneakyThrow(...) so the compiler sees the branch end.
        throw (T) thrown;
    }
}
