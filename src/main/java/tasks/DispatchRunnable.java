/*
 * Packs up to three objects and a kind code into one Runnable, so that unrelated deferred jobs can
 * be posted to executors. The jobs cover starting a floating action mode, completing a Completer
 * from a callback, two work-processing steps, handing a messaging Intent to a service, scheduling
 * a transport event and loading emoji font metadata. The two work steps go together:
 * enqueueIfAbsent launches a worker and registers a kind-3 instance of this class as the listener
 * on its future, and that listener runs notifyExecutionDone. Both methods synchronize on the
 * scheduler's lock and share its workers and tokens maps.
 */
package tasks;

import android.content.Context;
import android.content.Intent;
import android.view.ActionMode;

import androidx.lifecycle.x0_2;
import androidx.work.impl.WorkDatabase;

import com.google.firebase.messaging.FirebaseMessagingService;

import actions.Parameters;
import backendimpl.BackendImpl;
import backends.TransportBackend;
import app.logupload.LogUploadClient;
import intrinsics.Equality;
import completion.DiagnosticsStatusItem;
import coroutines.CoroutineBuilders;
import coroutines.Dispatcher;
import coroutines.JobHandle;
import dispatch.SwitchPolicy;
import emoji.FontMetadataLoader;
import emoji.LoaderCallbackAdapter;
import emoji.MetadataLoader;
import app.kontakt.support3.JsonValue;
import app.vpn.switcher.VpnSwitchCoordinator;
import z3.q_2;
import functions.Function0;
import futures.Completer;
import futures.FutureHandle;
import app.dispatch.DispatchTask;
import loading.EmojiLoadCallback;
import app.tasks.ScheduleHolder;
import transport.EmojiLoaderHost;
import app.kontakt.support.EventInternal;
import transport.SerialExecutor;
import app.kontakt.support.TransportContext;
import util.LayoutMetrics;
import work.DeliveryStatus;
import work.ExecutionListener;
import work.FailoverInfo;
import work.FutureBuilders;
import work.SpecLookup;
import work.StartToken;
import work.WorkerLaunch;
import workcore.GuardedWork;
import workcore.WorkConfiguration;
import workcore.WorkLogger;
import workspec.ConnectionProfile;
import app.dispatch2.ConstraintsState;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

public final class DispatchRunnable implements Runnable {

    // Selects which task run() performs.
    public final int kind;
    /**
     * The meaning of first, second and third depends on kind. run() casts them to the types each
     * case expects, so a kind that does not match the stored objects fails with
     * ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Runs on the serial executor after the launched worker's future completes. The future's
     * Boolean says whether the work must be rescheduled.
     */
    private final void notifyExecutionDone() {
        DeliveryStatus scheduler = (DeliveryStatus) this.first;
        FutureHandle future = (FutureHandle) this.second;
        FailoverInfo info = (FailoverInfo) this.third;

        scheduler.getClass();
        boolean needsReschedule;
        try {
            needsReschedule = ((Boolean) future.delegate.get()).booleanValue();
        } catch (InterruptedException | ExecutionException e) {
            // An interrupt, or a failure inside the future, is treated as a request to reschedule.
            needsReschedule = true;
        }
        synchronized (scheduler.lock) {
            ConnectionProfile id = LayoutMetrics.generationalId(info.workSpec);
            String workSpecId = id.workSpecId;
            // cleanUp runs only if the worker registered for this id is still this one, so a
            // worker registered later for the same id is left in place.
            if (scheduler.workerFor(workSpecId) == info) {
                scheduler.cleanUp(workSpecId);
            }
            WorkLogger.get().debug(DeliveryStatus.TAG, DeliveryStatus.class.getSimpleName() + " " + workSpecId + " executed; reschedule = " + needsReschedule);
            // Listeners are called in list order while the lock is still held, and each receives
            // the same id and reschedule flag.
            ArrayList listeners = scheduler.listeners;
            int size = listeners.size();
            int i = 0;
            while (i < size) {
                Object listener = listeners.get(i);
                i++;
                ((ExecutionListener) listener).onExecuted(id, needsReschedule);
            }
        }
    }

    /**
     * Starts work for a StartToken unless that generation is already running or the token no
     * longer matches the stored spec. The spec is read through the database's n call with a
     * SpecLookup that also receives the runtimeExtras list later given to the worker.
     */
    private final void enqueueIfAbsent() {
        SwitchPolicy switchPolicy = (SwitchPolicy) this.first;
        StartToken startInfo = (StartToken) this.second;

        DeliveryStatus scheduler = (DeliveryStatus) switchPolicy.target;
        scheduler.getClass();
        ConnectionProfile profile = startInfo.id;
        String workSpecId = profile.workSpecId;
        ArrayList runtimeExtras = new ArrayList();
        app.dispatch2.o_2 workSpec = (app.dispatch2.o_2) scheduler.workDatabase.n(new SpecLookup(scheduler, runtimeExtras, workSpecId, 0));
        // If no spec exists for the id, the id is handed to a kind-2 DispatchTask on the serial
        // executor and nothing is started.
        if (workSpec == null) {
            WorkLogger.get().warning(DeliveryStatus.TAG, "Didn't find WorkSpec for id " + profile);
            ((SerialExecutor) scheduler.taskExecutor.serialExecutor).execute(new DispatchTask(2, scheduler, profile));
            return;
        }
        synchronized (scheduler.lock) {
            if (scheduler.isEnqueued(workSpecId)) {
                Set set = (Set) scheduler.tokens.get(workSpecId);
                // Only the generation of one existing token is compared. If it matches, the new
                // token is added to the running set; if not, the id goes to the kind-2
                // DispatchTask instead.
                if (((StartToken) set.iterator().next()).id.generation == profile.generation) {
                    set.add(startInfo);
                    WorkLogger.get().debug(DeliveryStatus.TAG, "Work " + profile + " is already enqueued for processing");
                    return;
                } else {
                    ((SerialExecutor) scheduler.taskExecutor.serialExecutor).execute(new DispatchTask(2, scheduler, profile));
                    return;
                }
            }
            int specGeneration = workSpec.generation;
            int requestedGeneration = profile.generation;
            // A token whose generation differs from the stored spec is not started. For example, a
            // token with generation 2 against a spec with generation 3 goes to DispatchTask.
            if (specGeneration != requestedGeneration) {
                ((SerialExecutor) scheduler.taskExecutor.serialExecutor).execute(new DispatchTask(2, scheduler, profile));
                return;
            }
            Context context = scheduler.context;
            WorkConfiguration configuration = scheduler.configuration;
            work.TaskExecutor taskExecutor = scheduler.taskExecutor;
            WorkDatabase workDatabase = scheduler.workDatabase;
            context.getClass();
            scheduler.getClass();
            work.WorkerWrapperBuilder builder = new work.WorkerWrapperBuilder();
            builder.configuration = configuration;
            builder.taskExecutor = taskExecutor;
            builder.processor = scheduler;
            builder.workDatabase = workDatabase;
            builder.workSpec = workSpec;
            builder.runtimeExtras = runtimeExtras;
            Context applicationContext = context.getApplicationContext();
            applicationContext.getClass();
            builder.applicationContext = applicationContext;
            FailoverInfo worker = new FailoverInfo(builder);
            Dispatcher scope = (Dispatcher) worker.taskExecutor.dispatcher;
            JobHandle dispatcher = CoroutineBuilders.newJob();
            scope.getClass();
            // The worker runs as a coroutine in the executor's dispatcher combined with a fresh
            // job. The future returned here drives notifyExecutionDone.
            FutureHandle launch = FutureBuilders.launch(FutureBuilders.combine(scope, dispatcher), new WorkerLaunch(worker, null, 1));
            // Kind 3 with the scheduler, future and worker matches the types notifyExecutionDone
            // casts first, second and third to.
            DispatchRunnable runnable = new DispatchRunnable(scheduler, launch, worker, 3);
            SerialExecutor runner = (SerialExecutor) scheduler.taskExecutor.serialExecutor;
            launch.delegate.addListener(runnable, runner);
            // The worker and a new one-element token set are stored while holding the same lock
            // that notifyExecutionDone takes before it checks workers.
            scheduler.workers.put(workSpecId, worker);
            HashSet tokenSet = new HashSet();
            tokenSet.add(startInfo);
            scheduler.tokens.put(workSpecId, tokenSet);
        }
        WorkLogger.get().debug(DeliveryStatus.TAG, DeliveryStatus.class.getSimpleName() + ": processing " + profile);
    }

    @Override
    public final void run() {
        Object obj = this.first;
        switch (this.kind) {
            case 0:
                ActionModeController actionCoordinator = (ActionModeController) obj;
                ActionMenuHandler controller = (ActionMenuHandler) this.second;
                ActionSession inputFeedback = (ActionSession) this.third;

                // Type 1 requests a floating action mode. A null result means the view started no
                // mode, so the session is closed right away.
                ActionMode am = actionCoordinator.view.startActionMode(new ActionModeCallback(controller), 1);
                Equality.areEqual(actionCoordinator.actionMode, am);
                if (am == null) {
                    inputFeedback.close();
                    return;
                }
                return;
            case 1:
                AtomicBoolean isCancelled = (AtomicBoolean) obj;
                Completer completer = (Completer) this.second;
                Parameters function0 = (Parameters) this.third;

                // If the flag is already set, the completer is left untouched. Otherwise it
                // receives null on success or the error that was thrown.
                if (!isCancelled.get()) {
                    try {
                        function0.perform();
                        completer.set(null);
                        return;
                    } catch (Throwable error) {
                        completer.setException(error);
                        return;
                    }
                }
                return;
            case 2:
                AtomicBoolean cancelled = (AtomicBoolean) obj;
                Completer resultCompleter = (Completer) this.second;
                Function0 supplier = (Function0) this.third;

                if (!cancelled.get()) {
                    try {
                        // Works like kind 1, except the completer receives the supplier's return
                        // value.
                        resultCompleter.set(supplier.invoke());
                        return;
                    } catch (Throwable failure) {
                        resultCompleter.setException(failure);
                        return;
                    }
                }
                return;
            case 3:
                notifyExecutionDone();
                return;
            case 4:
                enqueueIfAbsent();
                return;
            case 5:
                FirebaseMessagingService mFirebaseMessagingService = (FirebaseMessagingService) obj;
                Intent mIntent = (Intent) this.second;
                DiagnosticsStatusItem taskCompletionSource = (DiagnosticsStatusItem) this.third;

                try {
                    mFirebaseMessagingService.b(mIntent);
                    return;
                } finally {
                    taskCompletionSource.complete(null);
                }
            case 6:
                ScheduleHolder jobInfo = (ScheduleHolder) obj;
                TransportContext transportContext = (TransportContext) this.second;
                String exceptionMessage = transportContext.name;
                EventInternal eventInternal = (EventInternal) this.third;

                jobInfo.getClass();
                Logger loggerForScheduleMethod = ScheduleHolder.LOG;
                try {
                    // The backend is looked up by the transport context's name. When none is
                    // registered, a warning is logged and the event is not scheduled.
                    TransportBackend backend = jobInfo.backend.lookup(exceptionMessage);
                    if (backend == null) {
                        String message = "Transport backend '" + exceptionMessage + "' is not registered";
                        loggerForScheduleMethod.warning(message);
                        new IllegalArgumentException(message);
                        return;
                    }
                    // The backend decorates the event, and the decorated event is then handled by
                    // a kind-2 GuardedWork inside secondaryStore.runCritical. Any Exception along
                    // the way is only logged.
                    EventInternal decorated = ((BackendImpl) backend).decorate(eventInternal);
                    jobInfo.secondaryStore.runCritical(new GuardedWork(jobInfo, transportContext, decorated, 2));
                    return;
                } catch (Exception e) {
                    loggerForScheduleMethod.warning("Error scheduling event " + e.getMessage());
                    return;
                }
            default:
                EmojiLoaderHost loaderHost = (EmojiLoaderHost) obj;
                EmojiLoadCallback callback = (EmojiLoadCallback) this.second;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.third;

                try {
                    q_2 config = JsonValue.createEmojiFontConfig(loaderHost.source);
                    // A null config leads to the RuntimeException below, which the catch handles
                    // like any other failure.
                    if (config != null) {
                        FontMetadataLoader compat = (FontMetadataLoader) ((MetadataLoader) config.loader);
                        // The executor is set under the loader's lock before load starts, and the
                        // same pool is also given to the callback adapter.
                        synchronized (compat.lock) {
                            compat.executor = threadPoolExecutor;
                        }
                        ((MetadataLoader) config.loader).load(new LoaderCallbackAdapter(callback, threadPoolExecutor));
                        return;
                    }
                    throw new RuntimeException("EmojiCompat font provider not available on this device.");
                } catch (Throwable t) {
                    callback.onFailed(t);
                    threadPoolExecutor.shutdown();
                    return;
                }
        }
    }

    /**
     * General-purpose constructor: the caller chooses the kind and must pass the objects in the
     * order that kind's case reads them.
     */
    public DispatchRunnable(Object obj, Object obj2, Object obj3, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Fixes the kind at 6 and stores the scheduler, the transport context and the event in the
     * slots that case 6 reads.
     */
    public DispatchRunnable(ScheduleHolder jobInfoScheduler, TransportContext transportContext, x0_2 backendName, EventInternal callback) {
        this.kind = 6;
        this.first = jobInfoScheduler;
        this.second = transportContext;
        this.third = callback;
    }
}
