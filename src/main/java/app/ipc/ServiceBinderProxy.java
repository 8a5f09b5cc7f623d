/*
 * Hands an IBinder and a string unchanged to the ProxyBase constructor.
 */
package app.ipc;

import binder.ProxyBase;

import android.os.IBinder;

public final class ServiceBinderProxy extends ProxyBase {
    public ServiceBinderProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
