/*
 * Runs one of four coroutine bodies chosen by kind: downloading a routing asset to a file with
 * progress reports (0), launching a server probe and a second task (1), opening a checkout link
 * (2), and saving the user's site routing rules with logging (3 and any other value). Each call to
 * invoke first clones the task through create with the new continuation and then runs
 * invokeSuspend on the clone, so one instance can be started many times. Fields first, second and
 * third carry the inputs for the chosen kind, while subject holds either an input or the coroutine
 * scope supplied at creation.
 */
package routing2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.s0_2;

import app.kontakt.vpn.VpnDiagnostics;

import collections.MapUtils;

import a.CompatHelpers;

import continuations.LambdaContinuation;

import coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import coroutines.Dispatchers;

import app.kontakt.diagnostics.FlowLogSink;
import app.kontakt.diagnostics.FlowLogSinkHolder;

import dispatch.TaskDispatcher;

import animation.CubicEasing;

import endpoints.ProbeEndpoint;

import functions.Function0;
import functions.SuspendFunction2;
import functions.Transform;

import analytics.AnalyticsTracker;

import probe.ProbeError;
import probe.ServerProbe;

import app.routing.RoutingAsset;
import app.routing.UserRouteSiteGroup;
import app.routing.UserRouteSiteRules;

import scheduling.DefaultDispatcher;
import scheduling.DispatcherContext;


import app.startup.StartupCoroutine;

import stdlib.CoroutineSupport;
import stdlib.Failure;
import stdlib.IntRangePair;
import stdlib.Payload;
import stdlib.ResultUtils;
import kotlin.Unit;

import streams.Closeables;

import kotlin.coroutines.Continuation;

import app.kontakt.state.SuspendTask;

import app.vpn.ui.KontaktUiState;
import app.vpn.ui.SettingsComponents;
import app.vpn.ui.SubscriptionUtils;
import app.vpn.ui.VpnViewModel;

import uistate.MutableBoolState;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URLConnection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class RoutingTask extends LambdaContinuation implements functions.Action2 {
    // Selects which of the coroutine bodies this instance runs
    public final int kind;
    /**
     * For kinds 0 and 2 this is the target file or the UI state; for kinds 1 and 3 create
     * overwrites it with the coroutine scope passed in.
     */
    public Object subject;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Six-argument form used by kinds 0 and 2, where subject is known when the task is built.
     */
    public RoutingTask(Object obj, Object obj2, Object payload, Object obj3, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.subject = obj;
        this.first = obj2;
        this.second = payload;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Continuation continuation = (Continuation) obj2;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Only kind 0 returns the body's result, a DownloadSuccess or DownloadFailure; the other
        // kinds run their body and return Unit.
        switch (i) {
            case 0:
                return ((RoutingTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1: {
                RoutingTask coroutine = (RoutingTask) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                RoutingTask coroutine = (RoutingTask) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
        }
        RoutingTask coroutine = (RoutingTask) create(coroutineScope, continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Kinds 1 and 3 store the scope passed as obj in subject because their bodies launch child
        // coroutines in it; kinds 0 and 2 ignore obj and copy all four inputs.
        switch (this.kind) {
            case 0:
                return new RoutingTask((File) this.subject, (RoutingAsset) this.first, (DownloadContext) this.second, (NetworkConfig) this.third, continuation, 0);
            case 1:
                RoutingTask probeTask = new RoutingTask((ProbeEndpoint) this.first, (ProbeError) this.second, (TaskDispatcher) this.third, continuation, 1);
                probeTask.subject = obj;
                return probeTask;
            case 2:
                return new RoutingTask((KontaktUiState) this.subject, (Context) this.first, (Function0) this.second, (MutableBoolState) this.third, continuation, 2);
            default:
                RoutingTask saveTask = new RoutingTask((VpnViewModel) this.first, (UserRouteSiteRules) this.second, (KontaktUiState) this.third, continuation, 3);
                saveTask.subject = obj;
                return saveTask;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0: {
                // The context supplies the asset id used in progress events, its index and count,
                // and the collector; failure reasons use the id of the asset in first instead.
                DownloadContext downloadContext = (DownloadContext) this.second;
                RoutingAsset routingAsset = downloadContext.asset;
                Transform collector = downloadContext.collector;
                File file = (File) this.subject;
                RoutingAsset routingAsset2 = (RoutingAsset) this.first;
                String str = routingAsset2.id;
                // A failed resume value is rethrown here, outside the try, so it is not turned
                // into a DownloadFailure.
                CoroutineSupport.throwOnFailure(obj);
                try {
                    File parentFile = file.getParentFile();
                    // The result of mkdirs is not checked; if the directory cannot be made,
                    // opening the file fails with an IOException and the download ends as
                    // download_io.
                    if (parentFile != null) {
                        parentFile.mkdirs();
                    }
                    // URI.create throws IllegalArgumentException for a malformed URL and the cast
                    // throws ClassCastException for a non-HTTP scheme; both are RuntimeExceptions
                    // and end as download_failed.
                    URLConnection openConnection = URI.create(routingAsset2.downloadUrl).toURL().openConnection();
                    HttpURLConnection httpURLConnection = (HttpURLConnection) openConnection;
                    NetworkConfig networkConfig = (NetworkConfig) this.third;
                    httpURLConnection.setRequestMethod("GET");
                    httpURLConnection.setConnectTimeout(networkConfig.connectTimeout);
                    httpURLConnection.setReadTimeout(networkConfig.readTimeout);
                    httpURLConnection.setDoInput(true);
                    Object result;
                    try {
                        int responseCode = httpURLConnection.getResponseCode();
                        // Any 2xx code counts as success; for example a 404 yields
                        // download_http_404 followed by a colon and the asset id.
                        if (200 <= responseCode && responseCode < 300) {
                            // The expected total is the manifest size if positive, else the
                            // Content-Length header if positive, else 0 for unknown; for example
                            // sizeBytes 0 with Content-Length 5000 gives 5000.
                            long j = routingAsset2.sizeBytes;
                            if (j <= 0) {
                                long contentLengthLong = httpURLConnection.getContentLengthLong();
                                if (contentLengthLong > 0) {
                                    j = httpURLConnection.getContentLengthLong();
                                } else {
                                    j = 0;
                                }
                            }
                            int i = downloadContext.index;
                            int i2 = downloadContext.count;
                            // An initial event with 0 bytes reaches the collector before any data
                            // is read.
                            collector.emit(new DownloadProgress(routingAsset.id, i, i2, 0L, j));
                            InputStream inputStream = httpURLConnection.getInputStream();
                            try {
                                FileOutputStream fileOutputStream = new FileOutputStream(file);
                                try {
                                    byte[] bArr = new byte[8192];
                                    long j2 = 0;
                                    while (true) {
                                        // read returns -1 at end of stream, which ends the copy;
                                        // each chunk of at most 8192 bytes is written and then
                                        // reported with the running total, so chunks of 8192 and
                                        // 1808 report 8192 and then 10000.
                                        int read = inputStream.read(bArr);
                                        if (read <= 0) {
                                            break;
                                        }
                                        fileOutputStream.write(bArr, 0, read);
                                        j2 += (long) read;
                                        int i3 = downloadContext.index;
                                        int i4 = downloadContext.count;
                                        collector.emit(new DownloadProgress(routingAsset.id, i3, i4, j2, j));
                                    }
                                } catch (Throwable th) {
                                    // Close the file, keeping the original failure
                                    Closeables.closeSuppressed(fileOutputStream, th);
                                    throw th;
                                }
                                // On success both streams are closed here; on any throwable the
                                // close goes through closeSuppressed and the failure is rethrown
                                // to the outer handlers.
                                fileOutputStream.close();
                            } catch (Throwable th2) {
                                Closeables.closeSuppressed(inputStream, th2);
                                throw th2;
                            }
                            inputStream.close();
                            result = DownloadSuccess.INSTANCE;
                        } else {
                            result = new DownloadFailure("download_http_" + responseCode + ":" + str);
                        }
                    } finally {
                        // Runs after success, an HTTP error status or an exception once the
                        // request has been set up, releasing the connection in each case.
                        httpURLConnection.disconnect();
                    }
                    return result;
                } catch (IOException e) {
                    return new DownloadFailure("download_io:" + str);
                } catch (RuntimeException e2) {
                    return new DownloadFailure("download_failed:" + str);
                }
            }
            case 1: {
                CoroutineSupport.throwOnFailure(obj);
                CoroutineScope coroutineScope = (CoroutineScope) this.subject;
                // UNDISPATCHED runs each child at once in the caller's thread until its first
                // suspension, so the probe starts before the second task is launched; the body
                // then returns without waiting for either.
                CoroutineStart coroutineStart = CoroutineStart.UNDISPATCHED;
                ProbeEndpoint endpoint = (ProbeEndpoint) this.first;
                CoroutineBuilders.launch(coroutineScope, null, coroutineStart, new ServerProbe(endpoint, (ProbeError) this.second, null, 0), 1);
                CoroutineBuilders.launch(coroutineScope, null, coroutineStart, new SuspendTask(endpoint, (TaskDispatcher) this.third, null, 12), 1);
                return Unit.INSTANCE;
            }
            case 2: {
                Unit unit = Unit.INSTANCE;
                CoroutineSupport.throwOnFailure(obj);
                String str2 = ((KontaktUiState) this.subject).paymentCheckoutUrl;
                // With no checkout URL the body does nothing; otherwise the flag is cleared before
                // the view intent is sent.
                if (str2 != null) {
                    MutableBoolState mutableBoolState = (MutableBoolState) this.third;
                    CubicEasing accentEasing = SettingsComponents.EaseOutCurve;
                    mutableBoolState.setValue(Boolean.FALSE);
                    Context context = (Context) this.first;
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(str2));
                    // The callback that follows runs whether or not an activity accepted the link.
                    try {
                        context.startActivity(intent);
                    } catch (Throwable th2) {
                        // Failing to open the checkout link is ignored
                    }
                    ((Function0) this.second).invoke();
                }
                return unit;
            }
            default: {
                Unit unit2 = Unit.INSTANCE;
                CoroutineScope coroutineScope2 = (CoroutineScope) this.subject;
                CoroutineSupport.throwOnFailure(obj);
                VpnViewModel vpnViewModel = (VpnViewModel) this.first;
                UserRouteSiteRules userRouteSiteRules = (UserRouteSiteRules) this.second;
                // obj2 ends as Unit when the update succeeds or as a Failure wrapping the
                // throwable; the success branch checks for Failure and the error branch asks
                // ResultUtils for the exception.
                Object obj2 = unit2;
                try {
                    // The update ignores the previous rules and replaces them wholesale with the
                    // new set.
                    vpnViewModel.userRouteRules.updatePolicy(previous -> userRouteSiteRules);
                } catch (Throwable th3) {
                    obj2 = new Failure(th3);
                }
                KontaktUiState kontaktUiState = (KontaktUiState) this.third;
                UserRouteSiteRules userRouteSiteRules2 = (UserRouteSiteRules) this.second;
                VpnViewModel vpnViewModel2 = (VpnViewModel) this.first;
                if (!(obj2 instanceof Failure)) {
                    Unit unit3 = (Unit) obj2;
                    FlowLogSink logSink = VpnDiagnostics.diagnosticLogger;
                    if (logSink == null) {
                        logSink = FlowLogSinkHolder.current;
                    }
                    // Each count is logged as a string value.
                    IntRangePair directAppCount = new IntRangePair("directAppCount", String.valueOf(kontaktUiState.directAppPackages.size()));
                    IntRangePair siteGroupCount = new IntRangePair("siteGroupCount", String.valueOf(userRouteSiteRules2.groups.size()));
                    List groups = userRouteSiteRules2.groups;
                    int directGroups;
                    // directSiteGroupCount counts the groups flagged direct; the increment check
                    // throws if the count wraps past Integer.MAX_VALUE.
                    if (groups != null && groups.isEmpty()) {
                        directGroups = 0;
                    } else {
                        Iterator groupIterator = groups.iterator();
                        directGroups = 0;
                        while (groupIterator.hasNext()) {
                            if (((UserRouteSiteGroup) groupIterator.next()).direct && ++directGroups < 0) {
                                CompatHelpers.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    IntRangePair directSiteGroupCount = new IntRangePair("directSiteGroupCount", String.valueOf(directGroups));
                    // siteRuleCount sums the domain suffixes over all groups; for example a direct
                    // group with 2 suffixes and a non-direct one with 3 give siteGroupCount 2,
                    // directSiteGroupCount 1 and siteRuleCount 5.
                    Iterator ruleIterator = userRouteSiteRules2.groups.iterator();
                    int siteRules = 0;
                    while (ruleIterator.hasNext()) {
                        siteRules += ((UserRouteSiteGroup) ruleIterator.next()).domainSuffixes.size();
                    }
                    AnalyticsTracker.logEvent(logSink, "routing", "routing_preferences_saved", "User routing preferences saved locally", MapUtils.of(directAppCount, siteGroupCount, directSiteGroupCount, new IntRangePair("siteRuleCount", String.valueOf(siteRules))), null, 16);
                    // The follow-up task runs only after a successful save and is launched on the
                    // default dispatcher in a scope taken from the view model, so this body
                    // returns without waiting for it.
                    CoroutineScope scope = s0_2.i(vpnViewModel2);
                    DispatcherContext dispatcherContext = Dispatchers.context;
                    CoroutineBuilders.launch(scope, DefaultDispatcher.instance, null, new SuspendTask(vpnViewModel2, userRouteSiteRules2, null, 16), 2);
                }
                UserRouteSiteRules userRouteSiteRules4 = (UserRouteSiteRules) this.second;
                VpnViewModel vpnViewModel4 = (VpnViewModel) this.first;
                // On failure the error is logged with the rule counts, and a separate coroutine
                // receives the view model, the event code, a user-facing message, the exception
                // and the same counts.
                Throwable exceptionOf = ResultUtils.exceptionOf(obj2);
                if (exceptionOf != null) {
                    FlowLogSink logSink = VpnDiagnostics.diagnosticLogger;
                    if (logSink == null) {
                        logSink = FlowLogSinkHolder.current;
                    }
                    AnalyticsTracker.logError(logSink, "routing", "routing_preferences_save_failed", "User routing preferences save failed", SubscriptionUtils.buildRouteRuleCounts(userRouteSiteRules4), null, exceptionOf, 80);
                    Map routingAttributes = SubscriptionUtils.buildRouteRuleCounts(userRouteSiteRules4);
                    CoroutineScope scope2 = s0_2.i(vpnViewModel4);
                    DispatcherContext dispatcherContext2 = Dispatchers.context;
                    CoroutineBuilders.launch(scope2, DefaultDispatcher.instance, null, new StartupCoroutine(vpnViewModel4, "routing_preferences_save_failed", "Не удалось сохранить пользовательские правила маршрутизации", exceptionOf, routingAttributes, null, 8), 2);
                }
                return unit2;
            }
        }
    }

    /**
     * Five-argument form used by kinds 1 and 3, whose subject create later fills with the
     * coroutine scope.
     */
    public RoutingTask(Object obj, Object obj2, Object obj3, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }
}
