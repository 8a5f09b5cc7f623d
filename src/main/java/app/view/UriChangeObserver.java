/*
 * A ContentObserver that offers Unit to an event sink on each change, ignoring selfChange and the
 * uri, so receivers learn only that a change happened.
 */
package app.view;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import channels.EventSink;
import shared.Unit;

public final class UriChangeObserver extends ContentObserver {

    public final EventSink channel;

    public UriChangeObserver(EventSink channel, Handler handler) {
        super(handler);
        this.channel = channel;
    }

    @Override
    public final void onChange(boolean selfChange, Uri uri) {
        this.channel.offer(Unit.INSTANCE);
    }
}
