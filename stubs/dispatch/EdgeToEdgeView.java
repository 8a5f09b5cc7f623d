package dispatch;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

/** Stand-in for the activity library's hidden marker view: it applies the bar styles again when the configuration changes. */
public final class EdgeToEdgeView extends View {
    private final Runnable handler;

    public EdgeToEdgeView(Runnable handler, Context context) {
        super(context);
        this.handler = handler;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        handler.run();
    }
}
