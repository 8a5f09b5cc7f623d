package app.dispatch;

import android.view.textclassifier.TextClassificationContext;

/** Stand-in for the core library's text classification context helpers under a renamed name. */
public final class SessionConfig {
    private SessionConfig() {
    }

    /** The API-level class check the library makes first; nothing to do here. */
    public static void warmUp() {
    }

    /** A context builder for the package and widget type. */
    public static TextClassificationContext.Builder forPackage(String packageName, String widgetType) {
        return new TextClassificationContext.Builder(packageName, widgetType);
    }
}
