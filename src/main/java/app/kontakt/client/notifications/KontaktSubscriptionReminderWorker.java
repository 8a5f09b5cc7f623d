/*
 * Shows a local subscription reminder notification from work input, records that the reminder
 * fired in shared preferences, and logs an analytics event. reminder_key, title and body must all
 * be present and non-blank; if any one is missing, the worker returns a WorkResult at once and
 * neither notifies nor records anything. The fired set is pruned of entries older than 90 days on
 * each run and rewritten every time a reminder is shown.
 */
package app.kontakt.client.notifications;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import app.kontakt.vpn.VpnDiagnostics;

import work.InputData;

import work.WorkResult;

import text.StringUtils;
import text.TextKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import analytics.AnalyticsTracker;

import collections.Collections2;
import collections.EmptySets;

import kotlin.coroutines.Continuation;

import app.kontakt.diagnostics.FlowLogSink;
import app.kontakt.diagnostics.FlowLogSinkHolder;

import app.subscription.SubscriptionUi;

public final class KontaktSubscriptionReminderWorker extends CoroutineWorker {
   public KontaktSubscriptionReminderWorker(Context context, WorkerParameters parameters) {
      super(context, parameters);
   }

   @Override
   public final Object doWork(Continuation continuation) {
      String reminderKey = this.mWorkerParams.mInputData.getString("reminder_key");
      if (reminderKey == null || StringUtils.isBlank(reminderKey)) {
         return new WorkResult();
      }

      String title = this.mWorkerParams.mInputData.getString("title");
      if (title == null || StringUtils.isBlank(title)) {
         return new WorkResult();
      }

      String body = this.mWorkerParams.mInputData.getString("body");
      if (body == null || StringUtils.isBlank(body)) {
         return new WorkResult();
      }

      InputData inputData = this.mWorkerParams.mInputData;
      int hashCode = reminderKey.hashCode();
      // Math.abs(Integer.MIN_VALUE) stays negative, so that one hash maps to 0; any other hash,
      // e.g. -5, becomes its absolute value 5.
      int defaultId = hashCode == Integer.MIN_VALUE ? 0 : Math.abs(hashCode);
      Object storedId = inputData.values.get("notification_id");
      // An explicit notification_id is used only when it is stored as an Integer; any other type,
      // or no value, falls back to the key-derived id.
      int notificationId = ((Number) (storedId instanceof Integer ? storedId : (Object) defaultId)).intValue();
      SubscriptionUi.showNotification(this.mAppContext, notificationId, title, body, "reminder", true);

      SharedPreferences preferences = this.mAppContext.getApplicationContext().getSharedPreferences("kontakt_subscription_reminders", 0);
      Set emptySet = EmptySets.INSTANCE;
      Set<String> storedKeys = preferences.getStringSet("fired_reminders", emptySet);
      Iterable firedKeys = (Iterable) (storedKeys != null ? storedKeys : emptySet);
      ArrayList kept = new ArrayList<>();

      // Drop fired entries whose trailing timestamp is older than 90 days
      for (Object entry : firedKeys) {
         String key = (String) entry;
         // The text after the last '-' is read as a millisecond timestamp, or the whole key if
         // there is no '-'; entries that don't parse as a number are always kept. 7776000000 ms is
         // 90 × 86400000.
         Number firedAt = TextKt.toLongOrNull(StringUtils.substringAfterLast(key, '-', key));
         if (firedAt != null && firedAt.longValue() < System.currentTimeMillis() - 7776000000L) {
            continue;
         }
         kept.add(entry);
      }

      // A fresh set is written rather than the one getStringSet returned, which SharedPreferences
      // forbids modifying; adding a key already present leaves a single copy.
      Set updated = Collections2.toMutableSet(kept);
      updated.add(reminderKey);
      preferences.edit().putStringSet("fired_reminders", updated).apply();

      // Falls back to the holder's sink when VpnDiagnostics has none set.
      FlowLogSink sink = VpnDiagnostics.diagnosticLogger;
      if (sink == null) {
         sink = FlowLogSinkHolder.current;
      }
      Map map = Collections.singletonMap("reminderKey", reminderKey);
      AnalyticsTracker.logEvent(sink, "maintenance", "subscription_reminder_fired", "Subscription local reminder fired", map, null, 16);
      return new WorkResult();
   }
}
