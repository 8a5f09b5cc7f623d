/*
 * Runs one of four suspend tasks chosen by the variant field, each reading a different captured
 * object: start a text classification session, log a constraint change, read stored traffic usage
 * for a key built from the current time, or list launchable apps. invoke never runs the current
 * instance; it asks create for a fresh copy with the same captured object and variant, then calls
 * invokeSuspend on that copy with Unit. Every branch of invokeSuspend first passes the resumed
 * value to CoroutineSupport.checkResult and then finishes without suspending, so its return value
 * is the task's result.
 */
package app.kontakt.support2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Process;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import androidx.lifecycle.ExceptionHelper;

import app.dispatch.SessionConfig;
import app.dispatch2.ConstraintsState;
import app.kontakt.vpn.AndroidCompat;
import app.kontakt.vpn.TrafficUsageStore;
import app.vpn.ui.AppListUtils;
import app.vpn.ui.InstalledRoutingApp;
import app.vpn.ui.LocaleNameComparator;
import app.vpn.ui.SettingsComponents;
import app.worker.ConstraintTracking;

import animation.CubicEasing;
import collections.Collections2;
import collections.EmptyList;
import comparators.ComparatorFunction;
import kotlinx.coroutines.CoroutineScope;
import core.CoroutineSupport;
import core.Failure;
import core.Unit;
import kotlin.coroutines.Continuation;
import functions.Function2;
import a.CompatHelpers;
import logging.Logger;
import scope.ScopeHolder;
import strings.StringUtils;
import suspending.SuspendLambda;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class AppTaskLambda extends SuspendLambda implements functions.Action2 {
    /**
     * Selects the task in invoke, create and invokeSuspend: 0, 1 and 2 as cased there, with any
     * other value treated as 3.
     */
    public final int variant;
    /**
     * Its runtime type must match the variant: TextClassifierHolder for 0, ConstraintsState for 1,
     * TrafficUsageStore for 2 and Context otherwise; a mismatch fails with ClassCastException when
     * create or invokeSuspend casts it.
     */
    public final Object captured;

    public AppTaskLambda(Object captured, Continuation continuation, int variant) {
        // Arity 2 matches invoke's two arguments, the scope and the continuation.
        super(2, continuation);
        this.variant = variant;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object argument, Object continuation) {
        switch (this.variant) {
            case 0:
                return ((AppTaskLambda) create((CoroutineScope) argument, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                // Variant 1 takes a ScopeHolder instead of a CoroutineScope and always yields
                // Unit.INSTANCE, whatever invokeSuspend returns.
                AppTaskLambda appTaskLambda = (AppTaskLambda) create((ScopeHolder) argument, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                appTaskLambda.invokeSuspend(unit);
                return unit;
            case 2:
                return ((AppTaskLambda) create((CoroutineScope) argument, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((AppTaskLambda) create((CoroutineScope) argument, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new AppTaskLambda((TextClassifierHolder) this.captured, continuation, 0);
            case 1:
                return new AppTaskLambda((ConstraintsState) this.captured, continuation, 1);
            case 2:
                return new AppTaskLambda((TrafficUsageStore) this.captured, continuation, 2);
            default:
                return new AppTaskLambda((Context) this.captured, continuation, 3);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        List sortedApps;
        String str;
        Object emptyList;
        switch (this.variant) {
            case 0:
                CoroutineSupport.checkResult(result);
                TextClassifierHolder textClassifierHolder = (TextClassifierHolder) this.captured;
                Context context = textClassifierHolder.context;
                SettingsRowLambda settingsRowLambda = textClassifierHolder.type;
                TextClassificationManager textClassificationManager = context.getSystemService(TextClassificationManager.class);
                // Maps ordinal 0 to the widget type string "edittext" and ordinal 1 to "textview";
                // any other ordinal goes to ExceptionHelper.throwUnsupported and no session is
                // created.
                int ordinal = settingsRowLambda.ordinal();
                if (ordinal == 0) {
                    str = "edittext";
                } else if (ordinal != 1) {
                    ExceptionHelper.throwUnsupported();
                    return null;
                } else {
                    str = "textview";
                }
                SessionConfig.warmUp();
                TextClassifier createTextClassificationSession = textClassificationManager.createTextClassificationSession(SessionConfig.forPackage(context.getPackageName(), str).build());
                // Stores the session on the holder as well as returning it, so the holder keeps it
                // after this coroutine ends.
                textClassifierHolder.session = createTextClassificationSession;
                return createTextClassificationSession;
            case 1:
                CoroutineSupport.checkResult(result);
                String tag = ConstraintTracking.TAG;
                // The message relies on ConstraintsState's toString; nothing else is changed.
                Logger.getInstance().log(tag, "Constraints changed for " + ((ConstraintsState) this.captured));
                return Unit.INSTANCE;
            case 2:
                CoroutineSupport.checkResult(result);
                SharedPreferences sharedPreferences = ((TrafficUsageStore) this.captured).preferences;
                // Reads from the store's SharedPreferences under the key that
                // CompatHelpers.formatYearMonth builds from the current wall-clock time, so the
                // key changes as the clock moves on.
                return TrafficUsageStore.readUsage(sharedPreferences, CompatHelpers.formatYearMonth(System.currentTimeMillis()));
            default:
                CoroutineSupport.checkResult(result);
                Context context2 = (Context) this.captured;
                CubicEasing cubicEasing = SettingsComponents.EaseOutCurve;
                PackageManager packageManager = context2.getPackageManager();
                Object activityList = null;
                // getSystemService may return null; in that case the launcher path is skipped and
                // the PackageManager query below runs instead.
                LauncherApps launcherApps = context2.getSystemService(LauncherApps.class);
                try {
                    // A null package asks for the launcher activities of every package for the
                    // calling user. A null result becomes an empty list, and any thrown error is
                    // wrapped in Failure.
                    activityList = launcherApps != null ? launcherApps.getActivityList(null, Process.myUserHandle()) : null;
                    emptyList = activityList == null ? EmptyList.INSTANCE : activityList;
                } catch (Throwable throwable) {
                    emptyList = new Failure(throwable);
                }
                // A failure is treated like an empty result, so both send the work to the
                // PackageManager fallback.
                List list = (List) (emptyList instanceof Failure ? EmptyList.INSTANCE : emptyList);
                if (true ^ list.isEmpty()) {
                    Locale locale = Locale.getDefault();
                    ArrayList arrayList = new ArrayList();
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        LauncherActivityInfo launcherActivityInfo = (LauncherActivityInfo) it.next();
                        InstalledRoutingApp installedRoutingApp = null;
                        ApplicationInfo applicationInfo = launcherActivityInfo.getApplicationInfo();
                        // Entries without application info or a package name are dropped. A null
                        // label becomes an empty string, which then fails the blank check.
                        if (applicationInfo != null) {
                            String packageName = launcherActivityInfo.getApplicationInfo().packageName;
                            if (packageName != null) {
                                CharSequence label = launcherActivityInfo.getLabel();
                                str = null;
                                if (label != null) {
                                    str = label.toString();
                                }
                                if (str == null) {
                                    str = "";
                                }
                                String appLabel = StringUtils.trim(str).toString();
                                // Keeps an app only if its trimmed label is not blank and
                                // AppListUtils.isAppExcluded returns false for it; its icon is the
                                // badged icon at the display's density.
                                if (!StringUtils.isBlank(appLabel) && !AppListUtils.isAppExcluded(context2, applicationInfo, packageName, appLabel)) {
                                    installedRoutingApp = new InstalledRoutingApp(packageName, appLabel, SettingsComponents.drawableToImageBitmap(launcherActivityInfo.getBadgedIcon(context2.getResources().getDisplayMetrics().densityDpi)), false);
                                }
                            }
                        }
                        if (installedRoutingApp != null) {
                            arrayList.add(installedRoutingApp);
                        }
                    }
                    // Keeps the first entry for each package name and preserves the order for the
                    // sort. HashSet.add returns false for a repeat, so a second launcher activity
                    // from the same package is dropped.
                    HashSet hashSet = new HashSet();
                    ArrayList arrayList2 = new ArrayList();
                    int size = arrayList.size();
                    for (int i = 0; i < size; i++) {
                        Object item = arrayList.get(i);
                        if (hashSet.add(((InstalledRoutingApp) item).packageName)) {
                            arrayList2.add(item);
                        }
                    }
                    // Sorts with a LocaleNameComparator built from the default locale read before
                    // the loop.
                    sortedApps = Collections2.sortedWith(arrayList2, new ComparatorFunction(14, new LocaleNameComparator(locale, 0)));
                } else {
                    Intent addCategory = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.LAUNCHER");
                    // Fallback when the launcher list is empty or failed: queries MAIN activities
                    // in the LAUNCHER category. It uses the ResolveInfoFlags overload on API 33
                    // and above, and the int overload with no flags below that.
                    List<ResolveInfo> queryIntentActivities = Build.VERSION.SDK_INT >= 33 ? packageManager.queryIntentActivities(addCategory, AndroidCompat.createResolveInfoFlags()) : packageManager.queryIntentActivities(addCategory, 0);
                    Locale locale2 = Locale.getDefault();
                    ArrayList arrayList3 = new ArrayList();
                    Iterator<ResolveInfo> it2 = queryIntentActivities.iterator();
                    while (it2.hasNext()) {
                        ResolveInfo resolveInfo = (ResolveInfo) it2.next();
                        InstalledRoutingApp installedRoutingApp2 = null;
                        ActivityInfo activityInfo = resolveInfo.activityInfo;
                        if (activityInfo != null) {
                            ApplicationInfo applicationInfo2 = activityInfo.applicationInfo;
                            if (applicationInfo2 != null) {
                                String packageName = applicationInfo2.packageName;
                                if (packageName != null) {
                                    // Same filters as the launcher path, except the label and icon
                                    // are loaded from the ResolveInfo through the PackageManager
                                    // rather than taken from a badged launcher icon.
                                    CharSequence loadLabel = resolveInfo.loadLabel(packageManager);
                                    str = null;
                                    if (loadLabel != null) {
                                        str = loadLabel.toString();
                                    }
                                    if (str == null) {
                                        str = "";
                                    }
                                    String appLabel = StringUtils.trim(str).toString();
                                    if (!StringUtils.isBlank(appLabel) && !AppListUtils.isAppExcluded(context2, applicationInfo2, packageName, appLabel)) {
                                        installedRoutingApp2 = new InstalledRoutingApp(packageName, appLabel, SettingsComponents.drawableToImageBitmap(resolveInfo.loadIcon(packageManager)), false);
                                    }
                                }
                            }
                        }
                        if (installedRoutingApp2 != null) {
                            arrayList3.add(installedRoutingApp2);
                        }
                    }
                    // Same first-wins de-duplication by package name as in the launcher path.
                    HashSet hashSet2 = new HashSet();
                    ArrayList arrayList4 = new ArrayList();
                    int size2 = arrayList3.size();
                    for (int i = 0; i < size2; i++) {
                        Object item = arrayList3.get(i);
                        if (hashSet2.add(((InstalledRoutingApp) item).packageName)) {
                            arrayList4.add(item);
                        }
                    }
                    // Sorted like the launcher path, but the LocaleNameComparator is built with 1
                    // instead of 0 and wrapped with a different ComparatorFunction code.
                    sortedApps = Collections2.sortedWith(arrayList4, new ComparatorFunction(15, new LocaleNameComparator(locale2, 1)));
                }
                return sortedApps;
        }
    }
}
