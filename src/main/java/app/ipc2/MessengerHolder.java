/*
 * Wraps a Messenger built from a binder and parcels it as just that strong binder, which
 * ParcelCreator kind 1 reads back. Equality and hash use the binder.
 */
package app.ipc2;

import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;

public final class MessengerHolder implements Parcelable {
    public static final Parcelable.Creator<MessengerHolder> CREATOR = new ParcelCreator(1);

    public final Messenger messenger;

    public MessengerHolder(IBinder iBinder) {
        this.messenger = new Messenger(iBinder);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        // A null argument returns false.
        if (other != null) {
            try {
                Messenger messenger = this.messenger;
                IBinder binder = messenger.getBinder();
                // A non-MessengerHolder argument fails this cast, and the ClassCastException is
                // caught to return false.
                Messenger otherMessenger = ((MessengerHolder) other).messenger;
                return binder.equals(otherMessenger.getBinder());
            } catch (ClassCastException unused) {
                return false;
            }
        }
        return false;
    }

    /**
     * Hashing the same binder that equals compares keeps equal holders hashing alike.
     */
    public final int hashCode() {
        Messenger messenger = this.messenger;
        return messenger.getBinder().hashCode();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Messenger messenger = this.messenger;
        dest.writeStrongBinder(messenger.getBinder());
    }
}
