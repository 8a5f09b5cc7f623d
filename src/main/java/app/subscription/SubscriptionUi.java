/*
 * Static helpers with no shared state: velocity sample tracking for pointer input, a least-squares
 * polynomial fit built on dotProduct, and size, colour and locale spans for Spannable text. They
 * also include a character interleaver and notification posting.
 * showSubscriptionExpiredNotification picks a localized title and body and posts them through
 * showNotification, which applies the permission and preference gates.
 */
package app.subscription;

import a2.Checks;

import a3.TextSizes;
import a3.UnitTypes;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LocaleSpan;
import android.text.style.RelativeSizeSpan;

import androidx.lifecycle.x0_2;

import app.kontakt.client.MainActivity;
import app.kontakt.client.R;

import app.vpn.switcher.VelocityState;

import ha.TextKt;

import app.kontakt.support2.ApiCompat;

import l1.ColorUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import k9.ByteUtils;
import k9.CollectionUtils;
import k9.EmptyList;

import y1.PointerChange;
import y1.PointerChanges;

public abstract class SubscriptionUi {
    /**
     * Feeds one pointer change into the holder's VelocityState. A press clears both trackers, and
     * any change other than a release adds every historical position and then the current one,
     * each shifted by offset. lastEventTime always ends as this change's uptime.
     */
    public static final void updateBuffer(ya.Holder holder, PointerChange change, long offset) {
        VelocityState state = (VelocityState) holder.value;
        state.getClass();
        z1.AxisTracker secondTracker = (z1.AxisTracker) state.secondaryTracker;
        z1.AxisTracker firstTracker = (z1.AxisTracker) state.primaryTracker;
        boolean changedToDown = PointerChanges.changedToDown(change);
        long uptime = change.uptimeMillis;
        // A fresh press discards the samples from the previous gesture, so velocity reflects only
        // the new one.
        if (changedToDown) {
            z1.Sample[] firstSamples = firstTracker.samples;
            ByteUtils.fill(0, firstSamples.length, null, firstSamples);
            firstTracker.index = 0;
            z1.Sample[] secondSamples = secondTracker.samples;
            ByteUtils.fill(0, secondSamples.length, null, secondSamples);
            secondTracker.index = 0;
            state.lastEventTime = 0L;
        }
        if (!PointerChanges.changedToUp(change)) {
            List<y1.HistoricalPoint> history = change.history;
            if (history == null) {
                history = EmptyList.instance;
            }
            int size = history.size();
            for (int i = 0; i < size; i++) {
                y1.HistoricalPoint point = history.get(i);
                // Historical points go in before the current position, so samples stay in time
                // order.
                state.addPosition(point.uptimeMillis, k1.Offsets.offsetBy(point.position, offset));
            }
            state.addPosition(uptime, k1.Offsets.offsetBy(change.position, offset));
        }
        // A release more than 40 ms after the last event clears the samples, e.g. a last event at
        // 100 with a release at 150 clears them, while a release at 130 keeps them.
        if (PointerChanges.changedToUp(change) && uptime - state.lastEventTime > 40) {
            z1.Sample[] firstSamples = firstTracker.samples;
            ByteUtils.fill(0, firstSamples.length, null, firstSamples);
            firstTracker.index = 0;
            z1.Sample[] secondSamples = secondTracker.samples;
            ByteUtils.fill(0, secondSamples.length, null, secondSamples);
            secondTracker.index = 0;
            state.lastEventTime = 0L;
        }
        // This is set after the checks above, so the 40 ms gap is measured against the previous
        // event.
        state.lastEventTime = uptime;
    }

    /**
     * Sums products over left's length, so right must be at least that long.
     */
    public static final float dotProduct(float[] left, float[] right) {
        int length = left.length;
        float sum = 0.0f;
        for (int i = 0; i < length; i++) {
            sum += left[i] * right[i];
        }
        return sum;
    }

    /**
     * Alternates characters, starting with first; first must be as long as second or one longer,
     * e.g. 'ace' and 'bd' give 'abcde'. Any other length difference is passed to x0_2.j, and null
     * is returned.
     */
    public static String interleave(String first, String second) {
        int lengthDifference = first.length() - second.length();
        if (lengthDifference < 0 || lengthDifference > 1) {
            x0_2.j("Invalid input received");
            return null;
        }
        StringBuilder sb = new StringBuilder(first.length() + second.length());
        for (int i = 0; i < first.length(); i++) {
            sb.append(first.charAt(i));
            if (second.length() > i) {
                sb.append(second.charAt(i));
            }
        }
        return sb.toString();
    }

    // Least-squares polynomial fit of degree at most 2, solved through a QR decomposition.
    public static final void fitPolynomial(float[] xs, float[] ys, int sampleCount, float[] coefficients) {
        // Checks.fail is called when no samples are given.
        if (sampleCount == 0) {
            Checks.fail("At least one point must be provided");
        }
        // Degree is min(2, sampleCount − 1), e.g. two samples give a straight line and one sample
        // gives a constant.
        int degree = 2;
        if (2 >= sampleCount) {
            degree = sampleCount - 1;
        }
        int termCount = degree + 1;
        float[][] powers = new float[termCount][];
        for (int row = 0; row < termCount; row++) {
            powers[row] = new float[sampleCount];
        }
        // Row r of powers holds x to the power r for every sample, so the rows are 1, x and x².
        for (int col = 0; col < sampleCount; col++) {
            powers[0][col] = 1.0f;
            for (int row = 1; row < termCount; row++) {
                powers[row][col] = powers[row - 1][col] * xs[col];
            }
        }
        float[][] orthonormal = new float[termCount][];
        for (int row = 0; row < termCount; row++) {
            orthonormal[row] = new float[sampleCount];
        }
        float[][] triangular = new float[termCount][];
        for (int row = 0; row < termCount; row++) {
            triangular[row] = new float[termCount];
        }
        // Gram-Schmidt: each power row has its projections on the earlier orthonormal rows removed
        // and is then normalised. Triangular row r stores the row's dot products with the power
        // rows from r onward, giving the upper-triangular factor.
        for (int row = 0; row < termCount; row++) {
            float[] vector = orthonormal[row];
            float[] source = powers[row];
            source.getClass();
            vector.getClass();
            System.arraycopy(source, 0, vector, 0, sampleCount);
            for (int previousRow = 0; previousRow < row; previousRow++) {
                float[] previous = orthonormal[previousRow];
                float projection = dotProduct(vector, previous);
                for (int k = 0; k < sampleCount; k++) {
                    vector[k] = vector[k] - (previous[k] * projection);
                }
            }
            float norm = (float) Math.sqrt(dotProduct(vector, vector));
            // The norm floor of 1e-6 keeps the division finite when a row depends on earlier ones,
            // e.g. when all xs are equal.
            if (norm < 1.0E-6f) {
                norm = 1.0E-6f;
            }
            float inverseNorm = 1.0f / norm;
            for (int k = 0; k < sampleCount; k++) {
                vector[k] = vector[k] * inverseNorm;
            }
            float[] triangularRow = triangular[row];
            for (int col = 0; col < termCount; col++) {
                triangularRow[col] = col < row ? 0.0f : dotProduct(vector, powers[col]);
            }
        }
        for (int row = degree; -1 < row; row--) {
            float value = dotProduct(orthonormal[row], ys);
            float[] triangularRow = triangular[row];
            int next = row + 1;
            if (next <= degree) {
                int col = degree;
                while (true) {
                    value -= triangularRow[col] * coefficients[col];
                    if (col == next) {
                        break;
                    } else {
                        col--;
                    }
                }
            }
            coefficients[row] = value / triangularRow[row];
        }
    }

    /**
     * Converts a packed text size to pixels by the unit type from TextSizes.type; the two
     * recognised types are handled below, and any other type returns NaN.
     */
    public static final float toPixels(long size, float fontSize, a3.ScreenDensity density) {
        long type = TextSizes.type(size);
        if (UnitTypes.isSame(type, 4294967296L)) {
            // Above a 1.05 font scale, the first type is scaled relative to fontSize converted
            // into the same unit, rather than converted directly through density.
            if (density.fontScale() > 1.05d) {
                long fontSizeUnit = density.pxToUnit(fontSize);
                return TextSizes.value(size) / TextSizes.value(fontSizeUnit) * fontSize;
            }
            return density.unitToPx(size);
        }
        if (UnitTypes.isSame(type, 8589934592L)) {
            // The second type is a multiple of fontSize, e.g. value 1.5 with fontSize 20 gives 30.
            return TextSizes.value(size) * fontSize;
        }
        return Float.NaN;
    }

    public static final void applyForegroundColor(Spannable spannable, long color, int start, int end) {
        // A color value of 16 adds no span. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text
        // inserted at either edge stays unstyled.
        if (color != 16) {
            spannable.setSpan(new ForegroundColorSpan(ColorUtils.toArgb(color)), start, end, 33);
        }
    }

    public static final void applySizeSpan(Spannable spannable, long size, a3.ScreenDensity density, int start, int end) {
        long type = TextSizes.type(size);
        // The first unit type becomes an absolute size in rounded pixels, the second a relative
        // multiplier; other types add no span.
        if (UnitTypes.isSame(type, 4294967296L)) {
            spannable.setSpan(new AbsoluteSizeSpan(ba.TextUnits.round(density.unitToPx(size)), false), start, end, 33);
        } else if (UnitTypes.isSame(type, 8589934592L)) {
            spannable.setSpan(new RelativeSizeSpan(TextSizes.value(size)), start, end, 33);
        }
    }

    public static final void applyLocaleSpan(Spannable spannable, app.locale.AppLocaleList localeList, int start, int end) {
        if (localeList != null) {
            List<app.locale.AppLocale> locales = localeList.locales;
            LocaleSpan span;
            // From API 24 the span carries every locale in order. Older versions take a single
            // locale, so only the list's first is used, or the platform's current first locale
            // when the list is empty.
            if (Build.VERSION.SDK_INT >= 24) {
                ArrayList<Locale> platformLocales = new ArrayList<>(CollectionUtils.sizeOrDefault(localeList, 10));
                for (app.locale.AppLocale appLocale : locales) {
                    platformLocales.add(appLocale.platformLocale);
                }
                Locale[] localeArray = platformLocales.toArray(new Locale[0]);
                span = o8.SpanCompat.newLocaleSpan(app.kontakt.vpn.ApiCompat.newLocaleList(Arrays.copyOf(localeArray, localeArray.length)));
            } else {
                app.locale.AppLocale appLocale = locales.isEmpty() ? v2.AppLocales.platform.current().first() : localeList.first();
                span = new LocaleSpan(appLocale.platformLocale);
            }
            spannable.setSpan(span, start, end, 33);
        }
    }

    public static void showNotification(Context context, int notificationId, String title, String text, String category, boolean checkUserPreference) {
        context.getClass();
        Context applicationContext = context.getApplicationContext();
        applicationContext.getClass();
        // Posts only if, on API 33 and up, notification permission is granted and, when
        // checkUserPreference is set, the stored push setting is true; a missing setting counts as
        // false.
        if ((Build.VERSION.SDK_INT < 33 || applicationContext.checkSelfPermission("android.permission.POST_NOTIFICATIONS") == 0) && (!checkUserPreference || applicationContext.getSharedPreferences("kontakt-settings", 0).getBoolean("push-notifications-enabled", false))) {
            NotificationManager notificationManager = applicationContext.getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                // On API 26 and up, the subscription channel is created only when the manager does
                // not have it yet.
                if (Build.VERSION.SDK_INT >= 26 && ApiCompat.getSubscriptionChannel(notificationManager) == null) {
                    ApiCompat.noop();
                    notificationManager.createNotificationChannel(ApiCompat.createSubscriptionChannel());
                }
                Intent intent = new Intent(applicationContext, MainActivity.class);
                // 603979776 is FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP, which reuses an
                // existing MainActivity instead of stacking another.
                intent.setFlags(603979776);
                // The notification id doubles as the request code, so different ids keep separate
                // pending intents; 201326592 is FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE.
                PendingIntent activity = PendingIntent.getActivity(applicationContext, notificationId, intent, 201326592);
                Notification.Builder builder = Build.VERSION.SDK_INT >= 26 ? ApiCompat.createSubscriptionNotification(applicationContext) : new Notification.Builder(applicationContext).setPriority(0);
                builder.getClass();
                Notification notification = builder.setSmallIcon(R.drawable.ic_lucide_bell).setContentTitle(title).setContentText(text).setStyle(new Notification.BigTextStyle().bigText(text)).setContentIntent(activity).setAutoCancel(true).setCategory(category).build();
                notification.getClass();
                // Notifying again with the same id replaces the earlier notification.
                notificationManager.notify(notificationId, notification);
            }
        }
    }

    public static void showSubscriptionExpiredNotification(Context context, String languageCode, boolean trial) {
        String title;
        String body;
        context.getClass();
        languageCode.getClass();
        Locale locale = Locale.US;
        locale.getClass();
        String lowerCase = languageCode.toLowerCase(locale);
        lowerCase.getClass();
        // A lowercase 'en' prefix selects English; any other code selects Russian.
        boolean english = TextKt.startsWith(lowerCase, "en", false);
        if (english && trial) {
            title = "Trial period ended";
        } else if (english) {
            title = "Subscription expired";
        } else {
            title = trial ? "Пробный период закончился" : "Подписка истекла";
        }
        if (english && trial) {
            body = "Your trial period has ended. Choose a plan, and Acme Connect will keep you connected again.";
        } else if (english) {
            body = "Your VPN access has ended. Renew the subscription to restore connection.";
        } else {
            body = trial ? "Пробный доступ завершён. Выберите подходящий период, и Acme Connect снова будет всегда на связи." : "Доступ к VPN завершён. Продлите подписку, чтобы снова подключиться.";
        }
        // The fixed id 910104 makes each new expiry notice replace the last, and passing false
        // skips the push-setting check.
        showNotification(context, 910104, title, body, "status", false);
    }
}
