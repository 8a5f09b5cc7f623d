package app.kontakt.vpn;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import a.CompatHelpers;
import app.kontakt.backend.BackendRepository;
import j9.Unit;
import y9.Function0;

/**
 * Behaviour is picked by index: 0 builds a runtime helper around a backend repository using the
 * system clock, and any other value opens the support URL.
 */
public final class VpnSupplier implements functions.Action0 {
    public final int index;
    public final Context context;

    public VpnSupplier(Context context, int index) {
        this.index = index;
        this.context = context;
    }

    @Override
    public final Object b() {
        switch (index) {
            case 0:
                android.content.Context context = this.context;
                context.getClass();
                BackendRepository runtimeController = CompatHelpers.buildRuntimeController(context, app.kontakt.vpn.ClockMillisFunction.CLOCK);
                return new app.kontakt.vpn.VpnRuntimeHelper(runtimeController);
            default:
                Uri uri = Uri.parse("https://t.me/example_support_bot");
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                // Any startActivity failure is swallowed; the call returns Unit whether or not the
                // link opened.
                try {
                    this.context.startActivity(intent);
                } catch (Throwable th) {
                    // No activity can open the link; ignore.
                }
                return Unit.a;
        }
    }
}
