package app.config;

/**
 * Sets the options of a JSON codec before it is built, as CoreMapper's default builder kind does:
 * flag b on and flag a off.
 */
public final class ValueFactory implements functions.Transform {
    public final int kind;

    public ValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object h(Object obj) {
        xa.i_2 builder = (xa.i_2) obj;
        builder.b = true;
        builder.a = false;
        return j9.y_2.a;
    }
}
