/*
 * Builds a space-separated "name/version" list from a fixed set at construction and, on each
 * describe() call, appends the versions then held in a shared, lock-guarded set.
 */
package app.push;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class VersionReport {
    public final String versionString;
    public final PushNotificationParams holder;

    public VersionReport(Set<LibraryVersion> set, PushNotificationParams holder) {
        this.versionString = formatVersions(set);
        this.holder = holder;
    }

    /**
     * Each entry becomes "name/version", joined by single spaces with none trailing; an empty set
     * gives "", and the order follows the set's iterator.
     */
    public static String formatVersions(Set<LibraryVersion> set) {
        StringBuilder sb = new StringBuilder();
        Iterator<LibraryVersion> it = set.iterator();
        while (it.hasNext()) {
            LibraryVersion next = it.next();
            sb.append(next.libraryName);
            sb.append('/');
            sb.append(next.version);
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    public final String describe() {
        PushNotificationParams holder = this.holder;
        Set<LibraryVersion> snapshot;
        // Locks the same HashSet that PushNotificationParams.snapshot() locks, so the copy agrees
        // with writers that use that lock; fixed "a/1" plus held {b/2} gives "a/1 b/2".
        synchronized ((HashSet) holder.value) {
            snapshot = Collections.unmodifiableSet(new HashSet<LibraryVersion>((HashSet) holder.value));
        }
        return snapshot.isEmpty() ? this.versionString : this.versionString + " " + formatVersions(snapshot);
    }
}
