/*
 * Handles incoming push messages and push token refreshes. c fills the message's string data map
 * from the raw bundle when the map is absent and parses it into a project-message payload. If
 * parsing succeeds and notifications may be posted, c shows a notification that opens MainActivity
 * on that message. The notification id comes from the message id's hash, so a second message with
 * the same id replaces the first. d trims a new token and enqueues a single-run work request that
 * carries the token.
 */
package app.kontakt.client.messages;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import app.kontakt.client.MainActivity;
import app.kontakt.client.R;

import com.google.firebase.messaging.FirebaseMessagingService;

import app.kontakt.support2.ApiCompat;

import maps.CompactMap;

import app.messaging.ProjectMessagePushPayload;
import app.messaging.PushPayloadParser;

import push.PushMessage;
import push.PushNotification;

import app.push.PushNotificationParams;

import text.StringUtils;

import workdata.DataSerialization;

import workrequest.InputData;
import workrequest.RequestBuilder;
import workrequest.SingleRunRequest;
import workrequest.SingleRunRequestBuilder;

import workruntime.WorkScheduler;

import java.util.HashMap;
import java.util.LinkedHashMap;

public final class KontaktFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public final void c(PushMessage message) {
        final Bundle extras = message.bundle;
        // The data map is built only once and then cached on the message; only String values are
        // kept, and bundle keys used for messaging metadata (google. and gcm. prefixes, from,
        // message_type, collapse_key) are dropped.
        if (message.data == null) {
            CompactMap data = new CompactMap(0);
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof String) {
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                            && !key.equals("message_type") && !key.equals("collapse_key")) {
                        data.put(key, (String) value);
                    }
                }
            }
            message.data = data;
        }
        // A copy of the data is parsed; a null payload means the message is not a project message,
        // and nothing is shown.
        ProjectMessagePushPayload payload = PushPayloadParser.parsePayload(new HashMap<>(message.data));
        if (payload == null) {
            return;
        }
        Context applicationContext = getApplicationContext();
        // The notification part is built from the extras only when the bundle carries the
        // notification flag; otherwise title and body stay null and fall back to defaults below.
        if (message.notification == null && PushNotificationParams.isNotificationFlagSet(extras)) {
            message.notification = new PushNotification(new PushNotificationParams(extras));
        }
        PushNotification notification = message.notification;
        String titleText = notification != null ? (String) notification.title : null;
        if (notification == null && PushNotificationParams.isNotificationFlagSet(extras)) {
            message.notification = new PushNotification(new PushNotificationParams(extras));
        }
        PushNotification notification2 = message.notification;
        String bodyText = notification2 != null ? (String) notification2.body : null;
        String messageId = payload.messageId;
        Context context = applicationContext.getApplicationContext();
        // On API 33 and later the runtime notification permission must be granted (a result of 0);
        // without it the message is dropped silently.
        if (Build.VERSION.SDK_INT >= 33 && context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") != 0) {
            return;
        }
        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
        if (notificationManager == null) {
            return;
        }
        // On API 26 and later the project channel is created only if it does not exist yet, and
        // this happens before any notification is built on that channel.
        if (Build.VERSION.SDK_INT >= 26 && ApiCompat.getProjectChannel(notificationManager) == null) {
            ApiCompat.noop();
            notificationManager.createNotificationChannel(ApiCompat.createProjectChannel());
        }
        Intent intentPutExtra = new Intent(context, MainActivity.class).setAction("app.kontakt.client.action.OPEN_PROJECT_MESSAGE").setFlags(603979776).putExtra("app.kontakt.client.extra.MESSAGE_ID", messageId).putExtra("type", "project_message").putExtra("message_id", messageId);
        // Math.abs(Integer.MIN_VALUE) stays negative, so that single hash is mapped to 0 first;
        // other hashes such as -42 become 42.
        int iAbs = messageId.hashCode();
        if (iAbs == Integer.MIN_VALUE) {
            iAbs = 0;
        }
        PendingIntent activity = PendingIntent.getActivity(context, Math.abs(iAbs), intentPutExtra, 201326592);
        Notification.Builder builderCreateProjectNotification = Build.VERSION.SDK_INT >= 26 ? ApiCompat.createProjectNotification(context) : new Notification.Builder(context).setPriority(0);
        // Title and body are trimmed, and null or blank text falls back to a fixed default string.
        String title = titleText != null ? StringUtils.trim(titleText).toString() : null;
        if (title == null || StringUtils.isBlank(title)) {
            title = "Орбита Сеть";
        }
        String body = bodyText != null ? StringUtils.trim(bodyText).toString() : null;
        if (body == null || StringUtils.isBlank(body)) {
            body = "Новое сообщение";
        }
        Notification.Builder builderSetCategory = builderCreateProjectNotification.setSmallIcon(R.drawable.ic_lucide_bell).setContentTitle(title).setContentText(body).setContentIntent(activity).setAutoCancel(true).setCategory("msg");
        Notification self = builderSetCategory.build();
        int iAbs2 = messageId.hashCode();
        if (iAbs2 == Integer.MIN_VALUE) {
            iAbs2 = 0;
        }
        // The same hash-derived id is used for the pending intent request code and the
        // notification id.
        notificationManager.notify(Math.abs(iAbs2), self);
    }

    @Override
    public final void d(String token) {
        Context applicationContext = getApplicationContext();
        // A token that is blank after trimming is ignored, and no work is enqueued.
        String tokenValue = StringUtils.trim(token).toString();
        if (StringUtils.isBlank(tokenValue)) {
            return;
        }
        // The request's input data holds the trimmed token under the key provider_token.
        RequestBuilder requestBuilder = new SingleRunRequestBuilder(KontaktPushTokenRegistrationWorker.class);
        LinkedHashMap map = new LinkedHashMap<>();
        map.put("provider_token", tokenValue);
        InputData inputData = new InputData(map);
        DataSerialization.serialize(inputData);
        requestBuilder.workSpec.input = inputData;
        SingleRunRequest workRequest = (SingleRunRequest) requestBuilder.build();
        // Every token refresh is enqueued under the same fixed unique work name.
        WorkScheduler.getInstance(applicationContext.getApplicationContext()).enqueueUniqueWork("kontakt_push_token_registration", workRequest);
    }
}
