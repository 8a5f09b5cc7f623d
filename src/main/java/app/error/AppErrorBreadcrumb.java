/*
 * Holds one breadcrumb of an error report as four final fields: a timestamp string, a category, a
 * message and a data map. It gives them value-style equals, hashCode and toString.
 * Redactor.sanitize rebuilds each breadcrumb with its message and data masked and its timestamp
 * and category copied.
 */
package app.error;

import d5.c0_2;

import java.util.Map;

import z9.j_2;

public final class AppErrorBreadcrumb {
    public final String category;
    public final Map data;
    public final String message;
    public final String timestampIso;

    public AppErrorBreadcrumb(String timestampIso, String category, String message, Map data) {
        this.timestampIso = timestampIso;
        this.category = category;
        this.message = message;
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppErrorBreadcrumb)) {
            return false;
        }
        AppErrorBreadcrumb appErrorBreadcrumb = (AppErrorBreadcrumb) obj;
        // category, message and data are compared by calling equals on this object's own fields,
        // so these must be non-null here or a NullPointerException is thrown; timestampIso goes
        // through j_2.a instead.
        return j_2.a(this.timestampIso, appErrorBreadcrumb.timestampIso) && this.category.equals(appErrorBreadcrumb.category) && this.message.equals(appErrorBreadcrumb.message) && this.data.equals(appErrorBreadcrumb.data);
    }

    @Override
    public final int hashCode() {
        String str = this.timestampIso;
        // A null timestampIso adds 0, but data.hashCode() is called directly, so null data throws
        // here.
        return this.data.hashCode() + c0_2.u(c0_2.u((str == null ? 0 : str.hashCode()) * 31, 31, this.category), 31, this.message);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AppErrorBreadcrumb(timestampIso=");
        sb.append(this.timestampIso);
        sb.append(", category=");
        sb.append(this.category);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", data=");
        sb.append(this.data);
        sb.append(")");
        return sb.toString();
    }
}
