/*
 * A Throwable that carries a message and an int kind, and that never captures a stack trace, which
 * keeps instances cheap to create.
 */
package app.concurrent;

public final class FlyweightThrowable extends Throwable {

    /**
     * fillInStackTrace treats only 0 as a separate case. Both branches return this.
     */
    public final int kind;

    public FlyweightThrowable(String str, int kind) {
        super(str);
        this.kind = kind;
    }

    private final synchronized Throwable stacklessFirst() {
        return this;
    }

    private final synchronized Throwable stacklessOther() {
        return this;
    }

    // No kind records a stack trace.
    @Override
    public final Throwable fillInStackTrace() {
        switch (this.kind) {
            case 0:
                stacklessFirst();
                return this;
            default:
                stacklessOther();
                return this;
        }
    }
}
