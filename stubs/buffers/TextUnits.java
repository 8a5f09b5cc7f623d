package buffers;

import channels.EventChannel;
import channels.OverflowPolicy;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;

/** Stand-in for kotlinx's Channel(capacity, onBufferOverflow) factory under a renamed name. */
public final class TextUnits {
    private TextUnits() {
    }

    public static EventChannel createChannel(int capacity, int mask, OverflowPolicy overflow) {
        return new EventChannel(ChannelKt.Channel(capacity, BufferOverflow.valueOf(overflow.name()), null));
    }
}
