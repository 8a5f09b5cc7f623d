/*
 * Tracks attachment and restore state for a saved-state owner. attach proceeds only while
 * owner.f().d is o_2.INITIALIZED and attached is still false; it then calls registry.b, registers
 * a kind 0 ObserverAdapter that keeps started updated, and sets attached.
 */
package app.savedstate;

import android.os.Bundle;

import androidx.lifecycle.o_2;
import androidx.lifecycle.t0_2;
import androidx.lifecycle.v_2;

import java.util.LinkedHashMap;

import k8.i_2;

import q4.e_2;

import app.profileinstaller.g_2;

public final class SavedStateRestorer {
    public boolean attached;
    public Bundle savedState;
    public boolean restored;
    public final e_2 owner;
    public final t0_2 registry;
    public final g_2 components = new g_2();
    public final LinkedHashMap providers = new LinkedHashMap<>();
    /**
     * Starts true; ObserverAdapter then clears it on ON_STOP and sets it again on ON_START.
     */
    public boolean started = true;

    public SavedStateRestorer(e_2 owner, t0_2 registry) {
        this.owner = owner;
        this.registry = registry;
    }

    public final void attach() {
        v_2 lifecycle = this.owner;
        if (lifecycle.f().d != o_2.INITIALIZED) {
            i_2.m("Restarter must be created only during owner's initialization stage");
            return;
        }
        if (this.attached) {
            i_2.m("SavedStateRegistry was already attached.");
            return;
        }
        this.registry.b();
        lifecycle.f().a(new ObserverAdapter(0, this));
        // attached is set only after the observer is registered, so it stays false if an earlier
        // step throws.
        this.attached = true;
    }
}
