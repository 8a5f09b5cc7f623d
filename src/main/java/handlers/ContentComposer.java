/*
 * Builds a new MainActivityLambda from the activity and kind on every invoke, hands it the
 * composer and change flags, and returns whatever that lambda returns.
 */
package handlers;

import app.kontakt.client.MainActivity;
import app.kontakt.handlers.MainActivityLambda;

import kotlin.jvm.functions.Function2;

/** The activity's content (kind 1): the main screen that MainActivityLambda composes. */
public final class ContentComposer implements functions.Action2 {
    public final MainActivity activity;
    public final int kind;

    public ContentComposer(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return new MainActivityLambda(activity, kind).invoke(composer, changed);
    }
}
