/*
 * Supplies a coroutine dispatcher and HTTP timeouts, in milliseconds, for sending binary requests
 * and fetching configuration. Both operations hand the request and this object to a p_2 block and
 * run it on the default dispatcher, so callers suspend while the work runs off their thread. The
 * timeouts are fixed at construction and read by request code such as the routing asset download.
 */
package routing2;

import androidx.lifecycle.p_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import coroutines.CoroutineBuilders;
import coroutines.CoroutineDispatcher;
import coroutines.Dispatchers;

import app.mobile.BinaryHttpSender;
import app.mobile.ConfigFetcher;
import app.mobile.MobileHttpRequest;
import app.mobile.MobileBinaryHttpRequest;

import scheduling.DefaultDispatcher;
import scheduling.DispatcherContext;

public final class NetworkConfig implements BinaryHttpSender, ConfigFetcher {
    public final CoroutineDispatcher dispatcher;
    public final int connectTimeout;
    public final int readTimeout;

    // Bit 2 keeps the default connect timeout, bit 4 the default read timeout
    public NetworkConfig(int i) {
        int i3;
        int i4;
        DispatcherContext dispatcherContext = Dispatchers.context;
        // With flags 6 both defaults apply, giving a 10000 ms connect and a 30000 ms read timeout;
        // with 0 the longer 12000 and 60000 are used.
        if ((i & 2) != 0) {
            i3 = 10000;
        } else {
            i3 = 12000;
        }
        if ((i & 4) != 0) {
            i4 = 30000;
        } else {
            i4 = 60000;
        }
        this.dispatcher = DefaultDispatcher.instance;
        this.connectTimeout = i3;
        this.readTimeout = i4;
    }

    public NetworkConfig(int i, boolean z) {
        // The value 2 gives a 15000 ms read timeout and any other value gives 30000; the connect
        // timeout is 10000 in both cases.
        switch (i) {
            case 2: {
                DispatcherContext dispatcherContext = Dispatchers.context;
                this.dispatcher = DefaultDispatcher.instance;
                this.connectTimeout = 10000;
                this.readTimeout = 15000;
                return;
            }
            default: {
                DispatcherContext dispatcherContext = Dispatchers.context;
                this.dispatcher = DefaultDispatcher.instance;
                this.connectTimeout = 10000;
                this.readTimeout = 30000;
                return;
            }
        }
    }

    @Override
    public Object send(MobileBinaryHttpRequest mobileBinaryHttpRequest, ContinuationImpl continuation) {
        return CoroutineBuilders.runInContext(this.dispatcher, new p_2(mobileBinaryHttpRequest, this, null, 7), continuation);
    }

    @Override
    public Object fetch(MobileHttpRequest configRequest, ContinuationImpl continuation) {
        return CoroutineBuilders.runInContext(this.dispatcher, new p_2(configRequest, this, null, 8), continuation);
    }
}
