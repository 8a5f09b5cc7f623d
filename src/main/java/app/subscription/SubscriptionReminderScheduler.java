/*
 * Rebuilds all local subscription notifications from a profile in one pass. It computes seven- and
 * three-day reminders, then cancels every job under the reminder and access-expiry tags. It then
 * enqueues one delayed unique job per reminder and, for a future expiry, one access-expiry job
 * whose details are also saved to shared preferences. Cancelling first means a null, inactive or
 * expired profile leaves no earlier work behind, and without a future expiry the saved preferences
 * are cleared instead. A diagnostic event summarising the outcome is logged at the end.
 */
package app.subscription;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.e1_2;

import app.kontakt.client.notifications.KontaktSubscriptionExpiryWorker;
import app.kontakt.client.notifications.KontaktSubscriptionReminderWorker;
import app.kontakt.vpn.ActionDispatcher;
import app.kontakt.vpn.VpnDiagnostics;

import a.CompatHelpers;

import tasks.IndexedTask;

import d5.OneTimeRequest;
import d5.OneTimeRequestBuilder;
import d5.Tracer;
import d5.WorkData;

import e5.WorkScheduler;

import ha.StringUtils;
import ha.TextKt;

import j4.SerialExecutor;

import j9.IntRangePair;

import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Pattern;

import analytics.AnalyticsTracker;
import k9.ByteUtils;
import k9.EmptyList;
import k9.Maps;

import l9.ByteBufferBuilder;

import app.kontakt.diagnostics.FlowLogSink;
import app.kontakt.diagnostics.FlowLogSinkHolder;

import app.kontakt.support3.JsonValue;
import app.kontakt.support3.Operations;

import app.bootstrap.ExpiryParser;
import app.bootstrap.SubscriptionProfile;
import app.bootstrap.SubscriptionStatus;

public final class SubscriptionReminderScheduler {
    public static void scheduleReminders(Context context, SubscriptionProfile profile, String languageCode) {
        SubscriptionType type;
        SubscriptionAccessExpiry expiry;
        List<SubscriptionReminder> list;
        Long parsedExpiryMillis;
        // The getClass calls act as null checks and fail fast on a missing context or string.
        context.getClass();
        // One timestamp serves every delay and past-time check below, so all decisions in this
        // call agree.
        long currentTimeMillis = System.currentTimeMillis();
        Context applicationContext = context.getApplicationContext();
        SubscriptionReminderStore reminderStore = new SubscriptionReminderStore(Objects.requireNonNull(applicationContext));
        // Wraps reminderStore and its isFired(String) method; the result is passed to each
        // addSubscriptionReminder call.
        ActionDispatcher actionDispatcher = new ActionDispatcher(1, reminderStore, SubscriptionReminderStore.class, "isFired", "isFired(Ljava/lang/String;)Z", 0, 0, 19);
        // Only ACTIVE or TRIAL profiles with a parseable expiry get reminders. Every other case
        // yields an empty list, yet the cancellations below still run.
        if (profile != null && ByteUtils.toList(new SubscriptionStatus[]{SubscriptionStatus.ACTIVE, SubscriptionStatus.TRIAL}).contains(profile.state) && (parsedExpiryMillis = ExpiryParser.parseExpiryMillis(profile)) != null) {
            long expiryMillis = parsedExpiryMillis.longValue();
            if (profile.state == SubscriptionStatus.TRIAL) {
                type = SubscriptionType.TRIAL;
            } else {
                type = SubscriptionType.PAID;
            }
            SubscriptionType subscriptionType = type;
            Locale locale = Locale.US;
            locale.getClass();
            // Language is matched on a US-locale lowercase prefix, so 'EN-GB' becomes 'en-gb' and
            // selects English; every other code selects Russian.
            String lowerCase = languageCode.toLowerCase(locale);
            lowerCase.getClass();
            ReminderTextFactory reminderTextFactory = new ReminderTextFactory(TextKt.startsWith(lowerCase, "en", false));
            ByteBufferBuilder reminders = CompatHelpers.newDefaultBuffer();
            // 604800000 ms is 7 × 86400000, so this trigger sits seven days before expiry,
            // matching the 7 passed to the text factory.
            JsonValue.addSubscriptionReminder(reminders, profile, subscriptionType, ReminderOffset.SEVEN_DAYS, expiryMillis - 604800000, expiryMillis, currentTimeMillis, actionDispatcher, reminderTextFactory.buildReminder(subscriptionType, 7));
            // 259200000 ms is 3 × 86400000, which puts this trigger three days before expiry.
            JsonValue.addSubscriptionReminder(reminders, profile, subscriptionType, ReminderOffset.THREE_DAYS, expiryMillis - 259200000, expiryMillis, currentTimeMillis, actionDispatcher, reminderTextFactory.buildReminder(subscriptionType, 3));
            list = CompatHelpers.finalizeOrEmpty(reminders);
        } else {
            list = EmptyList.instance;
        }
        WorkScheduler workScheduler = WorkScheduler.getInstance(applicationContext);
        // Drop previously scheduled work before scheduling it again.
        Tracer reminderTracer = workScheduler.configuration.tracer;
        // Both tags are cancelled on every call, before any new work is enqueued.
        String reminderCancelName = "CancelWorkByTag_".concat("kontakt-subscription-reminder");
        SerialExecutor reminderExecutor = (SerialExecutor) workScheduler.taskExecutor.serialExecutor;
        reminderExecutor.getClass();
        Operations.launch(reminderTracer, reminderCancelName, reminderExecutor, new IndexedTask(12, workScheduler, "kontakt-subscription-reminder"));
        Tracer expiryTracer = workScheduler.configuration.tracer;
        String expiryCancelName = "CancelWorkByTag_".concat("kontakt-subscription-access-expiry");
        SerialExecutor expiryExecutor = (SerialExecutor) workScheduler.taskExecutor.serialExecutor;
        expiryExecutor.getClass();
        Operations.launch(expiryTracer, expiryCancelName, expiryExecutor, new IndexedTask(12, workScheduler, "kontakt-subscription-access-expiry"));
        for (SubscriptionReminder subscriptionReminder : list) {
            // The delay is the time left until the trigger but never under 10000 ms, so a trigger
            // already in the past gets a 10000 ms delay.
            OneTimeRequestBuilder requestBuilder = (OneTimeRequestBuilder) new OneTimeRequestBuilder(KontaktSubscriptionReminderWorker.class).delayBy(Math.max(10000L, subscriptionReminder.triggerAtEpochMillis - currentTimeMillis));
            requestBuilder.tags.add("kontakt-subscription-reminder");
            // Four fixed keys carry the reminder's key, notification id, title and body into the
            // work input.
            IntRangePair[] pairs = {new IntRangePair("reminder_key", subscriptionReminder.key), new IntRangePair("notification_id", subscriptionReminder.notificationId), new IntRangePair("title", subscriptionReminder.title), new IntRangePair("body", subscriptionReminder.body)};
            e1_2 dataBuilder = new e1_2(1);
            // Each pair's first element is the key, and its second is the value stored under that
            // key.
            for (int i = 0; i < 4; i++) {
                IntRangePair pair = pairs[i];
                String key = (String) pair.first;
                dataBuilder.c(pair.second, key);
            }
            WorkData data = dataBuilder.b();
            requestBuilder.spec.input = data;
            // Each reminder is enqueued under its own unique work name.
            workScheduler.enqueueUnique(subscriptionReminder.uniqueWorkName, (OneTimeRequest) requestBuilder.build());
        }
        // The expiry job uses the same status check as the reminders but parses the expiry again.
        if (profile != null && ByteUtils.toList(new SubscriptionStatus[]{SubscriptionStatus.ACTIVE, SubscriptionStatus.TRIAL}).contains(profile.state)) {
            Long parsedAccessEnd = ExpiryParser.parseExpiryMillis(profile);
            if (parsedAccessEnd == null) {
                expiry = null;
            } else {
                long accessEndMillis = parsedAccessEnd.longValue();
                // An access end at or before now schedules no expiry job, which also clears the
                // saved preferences below.
                if (currentTimeMillis >= accessEndMillis) {
                    expiry = null;
                } else {
                    String id = profile.id;
                    // A blank id falls back to 'subscription' for the work name.
                    String workKey = StringUtils.isBlank(id) ? "subscription" : id;
                    Pattern pattern = Pattern.compile("[^A-Za-z0-9_.:-]");
                    pattern.getClass();
                    // Each character other than a letter, digit, '_', '.', ':' or '-' becomes '_',
                    // e.g. 'ab c/1' becomes 'ab_c_1'.
                    String sanitizedKey = pattern.matcher(workKey).replaceAll("_");
                    sanitizedKey.getClass();
                    String subscriptionId = profile.id;
                    boolean trial = profile.state != SubscriptionStatus.TRIAL ? false : true;
                    // The name ends with the access end, e.g. id 'x' ending at 5000 gives
                    // 'kontakt-subscription-access-expiry-x-5000', so a changed end yields a
                    // different unique name.
                    expiry = new SubscriptionAccessExpiry(subscriptionId, "kontakt-subscription-access-expiry-" + sanitizedKey + "-" + accessEndMillis, accessEndMillis, languageCode, trial);
                }
            }
        } else {
            expiry = null;
        }
        if (expiry != null) {
            Context expiryContext = applicationContext.getApplicationContext();
            // Subscription id, access end and trial flag are written with apply, which updates
            // memory at once and writes to disk asynchronously.
            SharedPreferences.Editor editor = expiryContext.getSharedPreferences("kontakt_vpn_subscription_access_expiry", 0).edit();
            editor.putString("subscription_id", expiry.subscriptionId);
            editor.putLong("access_ends_at_epoch_millis", expiry.triggerAtEpochMillis);
            editor.putBoolean("is_trial", expiry.isTrial);
            editor.apply();
            // This uses the same 10000 ms floor as the reminders; the access end lies in the
            // future here, so the floor only matters within ten seconds of it.
            OneTimeRequestBuilder expiryRequestBuilder = (OneTimeRequestBuilder) new OneTimeRequestBuilder(KontaktSubscriptionExpiryWorker.class).delayBy(Math.max(10000L, expiry.triggerAtEpochMillis - currentTimeMillis));
            expiryRequestBuilder.tags.add("kontakt-subscription-access-expiry");
            IntRangePair[] expiryPairs = {new IntRangePair("subscription_id", expiry.subscriptionId), new IntRangePair("expiry_millis", Long.valueOf(expiry.triggerAtEpochMillis)), new IntRangePair("language_code", expiry.languageCode), new IntRangePair("is_trial", Boolean.valueOf(expiry.isTrial))};
            e1_2 expiryDataBuilder = new e1_2(1);
            for (int i = 0; i < 4; i++) {
                IntRangePair pair = expiryPairs[i];
                String key = (String) pair.first;
                expiryDataBuilder.c(pair.second, key);
            }
            WorkData expiryData = expiryDataBuilder.b();
            expiryRequestBuilder.spec.input = expiryData;
            workScheduler.enqueueUnique(expiry.uniqueWorkName, (OneTimeRequest) expiryRequestBuilder.build());
        } else {
            // With no expiry to schedule, every saved value in this preferences file is removed.
            Context clearContext = applicationContext.getApplicationContext();
            clearContext.getSharedPreferences("kontakt_vpn_subscription_access_expiry", 0).edit().clear().apply();
        }
        // Falls back to the holder's sink when the diagnostics logger is unset.
        FlowLogSink flowLogSink = VpnDiagnostics.diagnosticLogger;
        if (flowLogSink == null) {
            FlowLogSink flowLogSink2 = FlowLogSinkHolder.current;
            flowLogSink = FlowLogSinkHolder.current;
        }
        String accessExpiryAt = "none";
        String subscriptionIdValue = null;
        // A null profile or a blank id is logged as 'none'.
        if (profile != null) {
            String id = profile.id;
            if (!StringUtils.isBlank(id)) {
                subscriptionIdValue = id;
            }
            if (subscriptionIdValue == null) {
                subscriptionIdValue = "none";
            }
        } else {
            subscriptionIdValue = "none";
        }
        IntRangePair idPair = new IntRangePair("subscriptionId", subscriptionIdValue);
        String stateName;
        // Without a profile, the state is logged as 'none'.
        if (profile == null || (stateName = profile.state.name()) == null) {
            stateName = "none";
        }
        IntRangePair statePair = new IntRangePair("subscriptionState", stateName);
        String reminderCount = String.valueOf(list.size());
        IntRangePair countPair = new IntRangePair("reminderCount", reminderCount);
        String expiryScheduled = String.valueOf(expiry != null);
        IntRangePair scheduledPair = new IntRangePair("accessExpiryScheduled", expiryScheduled);
        // accessExpiryAt stays 'none' unless an expiry job was scheduled.
        if (expiry != null) {
            String expiryText = Long.valueOf(expiry.triggerAtEpochMillis).toString();
            if (expiryText != null) {
                accessExpiryAt = expiryText;
            }
        }
        // The event is logged under the maintenance category with five string attributes.
        AnalyticsTracker.logEvent(flowLogSink, "maintenance", "subscription_reminders_scheduled", "Subscription local reminders scheduled", Maps.mapOf(idPair, statePair, countPair, scheduledPair, new IntRangePair("accessExpiryAt", accessExpiryAt)), null, 16);
    }
}
