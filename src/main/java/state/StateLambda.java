package state;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * One-argument callbacks over a captured object, picked by kind. 18 is the info screen's link
 * opener: the context shows the link it is given (an address) in the browser.
 */
public final class StateLambda implements functions.Transform {
    public final int kind;
    public final Object captured;

    public StateLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object link) {
        ((Context) this.captured).startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse((String) link)));
        return kotlin.Unit.INSTANCE;
    }
}
