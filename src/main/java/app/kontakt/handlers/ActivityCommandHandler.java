/*
 * Runs one of several MainActivity commands picked by the kind fixed at construction, returning
 * Unit so one instance can serve as a no-argument callback. Kinds 0 and 1 both switch auto-connect
 * off, kind 2 starts routing, and any other kind removes the task and launches a coroutine.
 */
package app.kontakt.handlers;

import androidx.lifecycle.s0_2;

import app.kontakt.client.MainActivity;

import kotlin.Unit;

import coroutines.CoroutineBuilders;

import flows.FinishTaskCoroutine;

import functions.Function0;

public final class ActivityCommandHandler implements functions.Action0 {
    /**
     * Read only in invoke; every value other than 0, 1 and 2 falls to the default branch.
     */
    public final int kind;
    public final MainActivity activity;

    public ActivityCommandHandler(MainActivity mainActivity, int i10) {
        this.kind = i10;
        this.activity = mainActivity;
    }

    @Override // functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0: {
                int requestCode = MainActivity.STABLE;
                mainActivity.getViewModel().setAutoConnectEnabled(false);
                return unit;
            }
            case 1: {
                int requestCode = MainActivity.STABLE;
                mainActivity.getViewModel().setAutoConnectEnabled(false);
                return unit;
            }
            case 2: {
                int requestCode = MainActivity.STABLE;
                // Hands applyRouting a kind-3 SettingsUpdateHandler, whose invoke on true installs
                // the runtime and dispatches a reload of the resolved launch config.
                mainActivity.getViewModel().applyRouting(new SettingsUpdateHandler(mainActivity, 3), true);
                return unit;
            }
            default: {
                int requestCode = MainActivity.STABLE;
                mainActivity.finishAndRemoveTask();
                CoroutineBuilders.launch(s0_2.g(mainActivity), null, null, new FinishTaskCoroutine(2, null, 1), 3);
                return unit;
            }
        }
    }
}
