/*
 * Persists one kind of message state in an encrypted SecureStore slot, chosen by the constructor's
 * kind, and converts it through a ConfigCodec. Reads go through the store and then the codec:
 * readSerialized yields project messages and readObject yields a set of ids. Each returns an empty
 * collection when the slot is empty, unreadable or fails to parse. Writes encode first and then
 * encrypt, and saveIds clears the slot when given an empty set.
 */
package app.messagestate;

import android.app.Application;

import app.messaging.ProjectMessage;
import app.remote.ConfigCodec;

import results.ErrorResult;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

import collections.EmptyList;
import collections.EmptySets;

import app.secure.SecureStore;

import org.jetbrains.annotations.NotNull;

public final class MessageStateStore {
    public final SecureStore store;
    public final ConfigCodec codec;

    // kind 1 keeps read ids, kind 2 project messages, any other value delivered ids
    public MessageStateStore(@NotNull Application application, int kind) {
        // The default branch is listed first but is taken for every kind other than 1 and 2, such
        // as 0 or -1. Each branch calls getClass on application, so a null application throws
        // NullPointerException.
        switch (kind) {
            default:
                application.getClass();
                this.store = new SecureStore(application, "kontakt_secure_message_delivery_state", "delivered_ids", "kontakt_message_delivery_state_v1");
                this.codec = new ConfigCodec(3);
                break;
            case 1:
                application.getClass();
                this.store = new SecureStore(application, "kontakt_secure_message_read_state", "read_ids", "kontakt_message_read_state_v1");
                this.codec = new ConfigCodec(3);
                break;
            case 2:
                application.getClass();
                this.store = new SecureStore(application, "kontakt_secure_project_messages", "messages", "kontakt_project_messages_v1");
                this.codec = new ConfigCodec(3);
                break;
        }
    }

    @NotNull
    public List<ProjectMessage> readSerialized() {
        Object raw;
        // Any throwable from decrypting is caught, wrapped and then treated as absent below, so an
        // unreadable slot reads like an empty one.
        try {
            raw = this.store.readDecrypted();
        } catch (Throwable e) {
            raw = new ErrorResult(e);
        }
        if (raw instanceof ErrorResult) {
            raw = null;
        }
        String stored = (String) raw;
        if (stored == null) {
            return EmptyList.INSTANCE;
        }
        ConfigCodec codec = this.codec;
        Serializable parsed;
        try {
            parsed = codec.parseMessages(stored);
        } catch (Throwable e) {
            parsed = new ErrorResult(e);
        }
        // A parse failure also yields an empty list, so callers cannot tell missing, unreadable
        // and malformed data apart.
        if (parsed instanceof ErrorResult) {
            return EmptyList.INSTANCE;
        }
        // Unchecked cast of whatever parseMessages returned; element types are not verified here.
        return (List<ProjectMessage>) parsed;
    }

    @NotNull
    public Set<String> readObject() {
        Object raw;
        // Same failure handling as readSerialized, but the fallback is the empty set.
        try {
            raw = this.store.readDecrypted();
        } catch (Throwable e) {
            raw = new ErrorResult(e);
        }
        if (raw instanceof ErrorResult) {
            raw = null;
        }
        String stored = (String) raw;
        if (stored == null) {
            return EmptySets.INSTANCE;
        }
        ConfigCodec codec = this.codec;
        Object parsed;
        try {
            parsed = codec.parseReadMessageIds(stored);
        } catch (Throwable e) {
            parsed = new ErrorResult(e);
        }
        if (parsed instanceof ErrorResult) {
            return EmptySets.INSTANCE;
        }
        return (Set<String>) parsed;
    }

    public void saveIds(@NotNull Set messageIds) {
        // An empty set clears the slot instead of storing an encoded empty set. The next
        // readObject then finds no text and returns the empty set anyway.
        if (messageIds.isEmpty()) {
            this.store.clearValue();
        } else {
            this.store.writeEncrypted(this.codec.encodeReadMessageIds(messageIds));
        }
    }

    /** The slot's decrypted text, or null when nothing is stored. */
    public String readDecrypted() {
        return this.store.readDecrypted();
    }

    /**
     * Unlike readObject, these delegates let codec exceptions propagate to the caller.
     */
    public Set<String> parseReadMessageIds(@NotNull String text) {
        return this.codec.parseReadMessageIds(text);
    }

    public String encodeReadMessageIds(@NotNull Set messageIds) {
        return this.codec.encodeReadMessageIds(messageIds);
    }

    /** Stores the project messages in the shape readSerialized parses. */
    public void saveSerialized(@NotNull List messages) {
        this.store.writeEncrypted(this.codec.encodeMessages(messages));
    }

    /** Stores text already encoded by this store's codec. */
    public void saveSerialized(@NotNull String encoded) {
        // The string is written verbatim. If this codec did not encode it, readSerialized or
        // readObject fails to parse it and returns an empty collection.
        this.store.writeEncrypted(encoded);
    }

    public void clear() {
        // Removes the stored value, so later reads return empty collections.
        this.store.clearValue();
    }
}
