package app.dispatch;

import app.kontakt.diagnostics.FlowLogSinkHolder;

import functions.ValueSource;

/** Supplies a shared value by kind; kind 9 is the app's current flow log sink, read at each call. */
public final class ValueSupplier implements ValueSource {
    public final int kind;

    public ValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return FlowLogSinkHolder.current;
    }
}
