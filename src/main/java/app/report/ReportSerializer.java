/*
 * Fills JSON builders from an AppErrorReport, and mode picks the part. Mode 0 writes the device
 * section, mode 1 the exception section, and any other value appends one object per breadcrumb to
 * a JsonRoot's items. Each branch casts its argument to the type it needs, so the caller must pair
 * mode with the matching builder or a ClassCastException follows. A string longer than its limit
 * goes through StringUtils.truncate with that limit; a shorter one is stored as it is. Each branch
 * returns Unit.INSTANCE.
 */
package app.report;

import app.error.AppErrorBreadcrumb;

import app.error.AppErrorDeviceContext;

import app.error.AppErrorExceptionContext;

import app.error.AppErrorReport;

import app.kontakt.support3.JsonValue;

import codec.Codecs;

import text.StringUtils;

import lang.Unit;

import json.JsonMap;

import json.JsonObjectBuilder;

import json.JsonRoot;

import function.Transform;

import java.util.Iterator;

public final class ReportSerializer implements functions.Transform {
    public final AppErrorReport report;
    public final int mode;

    public ReportSerializer(AppErrorReport appErrorReport, int i) {
        this.mode = i;
        this.report = appErrorReport;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                JsonObjectBuilder obj2 = (JsonObjectBuilder) obj;
                // getClass() throws NullPointerException on a null builder before any key is
                // written.
                obj2.getClass();
                AppErrorDeviceContext device = this.report.device;
                // platform has no null check, while every later device field is left out when
                // null.
                JsonValue.putString(obj2, "platform", device.platform);
                String str = device.manufacturer;
                if (str != null) {
                    // For example, a 130-character manufacturer is passed to truncate with 128,
                    // and a 128-character one is stored unchanged.
                    JsonValue.putString(obj2, "manufacturer", str.length() > 128 ? StringUtils.truncate(str, 128) : str);
                }
                String str2 = device.model;
                if (str2 != null) {
                    JsonValue.putString(obj2, "model", str2.length() > 128 ? StringUtils.truncate(str2, 128) : str2);
                }
                String str3 = device.osVersion;
                if (str3 != null) {
                    JsonValue.putString(obj2, "osVersion", str3.length() > 128 ? StringUtils.truncate(str3, 128) : str3);
                }
                String str4 = device.appVersion;
                if (str4 != null) {
                    // Limits differ per key: appVersion, networkType and vpnState use 64, and
                    // locale uses 32.
                    JsonValue.putString(obj2, "appVersion", str4.length() > 64 ? StringUtils.truncate(str4, 64) : str4);
                }
                String str5 = device.locale;
                if (str5 != null) {
                    JsonValue.putString(obj2, "locale", str5.length() > 32 ? StringUtils.truncate(str5, 32) : str5);
                }
                String str6 = device.networkType;
                if (str6 != null) {
                    JsonValue.putString(obj2, "networkType", str6.length() > 64 ? StringUtils.truncate(str6, 64) : str6);
                }
                String str7 = device.vpnState;
                if (str7 != null) {
                    JsonValue.putString(obj2, "vpnState", str7.length() > 64 ? StringUtils.truncate(str7, 64) : str7);
                }
                return Unit.INSTANCE;
            case 1:
                JsonObjectBuilder obj3 = (JsonObjectBuilder) obj;
                obj3.getClass();
                // Exception limits: type and thread 255, message 2048, stackTrace 16000.
                AppErrorExceptionContext appErrorExceptionContext = this.report.exception;
                String str8 = appErrorExceptionContext.type;
                if (str8 != null) {
                    JsonValue.putString(obj3, "type", str8.length() > 255 ? StringUtils.truncate(str8, 255) : str8);
                }
                String str9 = appErrorExceptionContext.message;
                if (str9 != null) {
                    JsonValue.putString(obj3, "message", str9.length() > 2048 ? StringUtils.truncate(str9, 2048) : str9);
                }
                String str10 = appErrorExceptionContext.stackTrace;
                if (str10 != null) {
                    JsonValue.putString(obj3, "stackTrace", str10.length() > 16000 ? StringUtils.truncate(str10, 16000) : str10);
                }
                String str11 = appErrorExceptionContext.thread;
                if (str11 != null) {
                    JsonValue.putString(obj3, "thread", str11.length() > 255 ? StringUtils.truncate(str11, 255) : str11);
                }
                return Unit.INSTANCE;
            default:
                JsonRoot jsonRoot = (JsonRoot) obj;
                jsonRoot.getClass();
                // Each breadcrumb gets a fresh builder, so no key carries over from one entry to
                // the next.
                Iterator it = this.report.breadcrumbs.iterator();
                while (it.hasNext()) {
                    AppErrorBreadcrumb appErrorBreadcrumb = (AppErrorBreadcrumb) it.next();
                    JsonObjectBuilder jsonObjectBuilder = new JsonObjectBuilder();
                    String str12 = appErrorBreadcrumb.timestampIso;
                    if (str12 != null) {
                        // The timestamp is copied without any length limit.
                        JsonValue.putString(jsonObjectBuilder, "timestamp", str12);
                    }
                    String str13 = appErrorBreadcrumb.category;
                    // category and message must be non-null here, since length() is called on them
                    // directly. Their limits are 64 and 512.
                    JsonValue.putString(jsonObjectBuilder, "category", str13.length() > 64 ? StringUtils.truncate(str13, 64) : str13);
                    String str14 = appErrorBreadcrumb.message;
                    JsonValue.putString(jsonObjectBuilder, "message", str14.length() > 512 ? StringUtils.truncate(str14, 512) : str14);
                    jsonObjectBuilder.putMap("data", Codecs.toJson(appErrorBreadcrumb.data));
                    JsonMap build = jsonObjectBuilder.build();
                    // Appending keeps the breadcrumbs in iteration order inside jsonRoot.items.
                    jsonRoot.items.add(build);
                }
                return Unit.INSTANCE;
        }
    }
}
