/*
 * Zero-argument function bound to a MainActivity that returns one of three values from it, chosen
 * by mode.
 */
package app.kontakt.handlers;

import androidx.lifecycle.d1_2;

import app.kontakt.client.MainActivity;

import kotlin.jvm.functions.Function0;

public final class MainActivityProvider implements functions.Action0 {

    // Selects which activity-owned value this provider returns.
    public final int mode;

    public final MainActivity activity;

    public MainActivityProvider(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Mode 0 reads the current value of ownerFlow and mode 1 calls c. Every other
                // mode, such as 2 or -1, calls b.
                return (d1_2) this.activity.ownerFlow.getValue();
            case 1:
                return this.activity.c();
            default:
                return this.activity.b();
        }
    }
}
