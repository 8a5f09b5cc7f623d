/*
 * Exposes DefaultLogger.INSTANCE as a shared static logger, assigned once when the class is first
 * loaded.
 */
package app.text;

import ka.Dispatchers;

import la.Logger;

import pa.DefaultLogger;

import ra.DispatcherContext;

public abstract class TextLogging {
    public static final Logger defaultLogger;

    static {
        DispatcherContext dispatcherContext = Dispatchers.DEFAULT;
        defaultLogger = DefaultLogger.INSTANCE;
    }
}
