package z;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

/**
 * Stand-in for the text context menu's text-processing items under their shortened holder name:
 * a adds one item per activity that takes ACTION_PROCESS_TEXT, with the selected text (read-only
 * unless the field has focus).
 */
public final class a_2 {
    private a_2() {
    }

    /** A text-processing item: its label and the intent that starts it. */
    public static final class Item {
        public final CharSequence label;
        public final Intent intent;

        Item(CharSequence label, Intent intent) {
            this.label = label;
            this.intent = intent;
        }
    }

    public static void a(a0.a_2 builder, Context context, boolean editable, String text, long range) {
        int start = Math.min((int) (range >> 32), (int) (range & 0xffffffffL));
        int end = Math.max((int) (range >> 32), (int) (range & 0xffffffffL));
        if (start == end) {
            return;
        }
        PackageManager packageManager = context.getPackageManager();
        Intent query = new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain");
        for (ResolveInfo info : packageManager.queryIntentActivities(query, 0)) {
            Intent intent = new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain")
                    .setClassName(info.activityInfo.packageName, info.activityInfo.name)
                    .putExtra(Intent.EXTRA_PROCESS_TEXT, text.substring(start, end))
                    .putExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, !editable);
            builder.a.a(new Item(info.loadLabel(packageManager), intent));
        }
    }
}
