/*
 * b wraps the incoming collector in a ConnectionEventFilter carrying endpoint, apiKey,
 * timeoutMillis and config, then hands it to the delegate with the same continuation. If the
 * delegate returns the coroutine suspension marker, b passes it up; otherwise it returns y_2.a.
 */
package app.flow;

import j9.y_2;

import na.f0_2;
import na.g_2;
import na.h_2;

import o9.c_2;

import z9.q_2;

public final class DelegatingSender implements g_2 {
    public final g_2 delegate;
    public final String endpoint;
    public final String apiKey;
    public final long timeoutMillis;
    public final q_2 config;

    public DelegatingSender(f0_2 upstream, String endpoint, String apiKey, long timeoutMillis, q_2 config) {
        this.delegate = upstream;
        this.endpoint = endpoint;
        this.apiKey = apiKey;
        this.timeoutMillis = timeoutMillis;
        this.config = config;
    }

    @Override
    public final Object b(h_2 collector, c_2 continuation) {
        Object outcome = this.delegate.b(new ConnectionEventFilter(collector, this.endpoint, this.apiKey, this.timeoutMillis, this.config), continuation);
        return outcome == p9.a_2.COROUTINE_SUSPENDED ? outcome : y_2.a;
    }
}
