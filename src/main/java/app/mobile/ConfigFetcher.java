/*
 * Suspend-style contract for fetching a MobileHttpRequest: it takes a continuation, returns Object
 * and may throw IOException.
 */
package app.mobile;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.IOException;

public interface ConfigFetcher {
    Object fetch(MobileHttpRequest request, ContinuationImpl continuation) throws IOException;
}
