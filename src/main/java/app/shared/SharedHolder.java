/*
 * Exposes one SharedHelper, created at class initialization, for static access.
 */
package app.shared;

import support.SharedHelper;

public abstract class SharedHolder {
    public final static SharedHelper sharedHelper;
    static {
        // Runs once, when the JVM first initializes this class.
        sharedHelper = new SharedHelper();
    }
}
