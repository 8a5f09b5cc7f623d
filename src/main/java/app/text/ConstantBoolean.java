/*
 * Value provider whose getValue always returns the boolean fixed at construction, boxed through
 * Boolean.valueOf.
 */
package app.text;

import o0.ValueProvider;

public final class ConstantBoolean implements ValueProvider {
    public final boolean value;

    public ConstantBoolean(boolean z) {
        this.value = z;
    }

    @Override // o0.ValueProvider
    public final Object getValue() {
        return Boolean.valueOf(this.value);
    }
}
