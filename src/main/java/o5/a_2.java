/*
 * CancellationException subtype that carries one int, stored in d.
 */
package o5;

import java.util.concurrent.CancellationException;

public final class a_2 extends CancellationException {
    public final int d;

    public a_2(int d) {
        super();
        this.d = d;
    }
}
