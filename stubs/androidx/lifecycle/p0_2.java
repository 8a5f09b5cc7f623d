package androidx.lifecycle;

/**
 * Stand-in for a saved-state handle under its shortened name: a is its state holder (the handle
 * itself here), h the provider of the state it saves.
 */
public class p0_2 {
    public final p0_2 a = this;
    public app.dispatch.f_2 h;

    public p0_2(app.dispatch.f_2 provider) {
        this.h = provider;
    }
}
