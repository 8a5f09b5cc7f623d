/*
 * Contract for sending a MobileBinaryHttpRequest in suspend style: it takes a continuation,
 * returns Object and may throw IOException.
 */
package app.mobile;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.IOException;

public interface BinaryHttpSender {
    Object send(MobileBinaryHttpRequest mobileBinaryHttpRequest, ContinuationImpl continuation) throws IOException;
}
