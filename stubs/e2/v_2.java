package e2;

import android.content.Context;

/** Stand-in for the UI library's Android host view under its shortened name. */
public class v_2 extends android.view.View {
    public v_2(Context context) {
        super(context);
    }
}
