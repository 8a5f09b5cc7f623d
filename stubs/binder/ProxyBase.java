package binder;

import android.os.IBinder;
import android.os.IInterface;

/** Stand-in for the play-services binder proxy base under a renamed name: the remote binder and its interface name. */
public class ProxyBase implements IInterface {
    private final IBinder remote;
    public final String descriptor;

    public ProxyBase(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
