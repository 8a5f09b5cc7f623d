/*
 * Immutable value key combining a work id, a work state and a tag. The hash is computed once in
 * the constructor, and equality compares the same three fields, so the key can be used in hash
 * maps and sets.
 */
package app.keys;

import androidx.annotation.NonNull;

import app.profileinstaller.NullSafeEquals;
import app.state.StateStore;

import java.util.Arrays;

import work.WorkState;

public final class TaskKey {

  @NonNull
  public final StateStore workId;

  @NonNull
  public final WorkState state;

  @NonNull
  public final String tag;

  public final int hash;

  public TaskKey(@NonNull StateStore workId, @NonNull WorkState state, @NonNull String tag) {
    super();
    this.workId = workId;
    this.state = state;
    this.tag = tag;
    // Hashes the three fields in the same order that equals checks them. Caching the hash is
    // possible because all three fields are final.
    this.hash = Arrays.hashCode(new Object[]{workId, state, tag});
  }

  @Override
  public final boolean equals(Object other) {
    if (other != null) {
      if (other == this) {
        return true;
      } else if (!(other instanceof TaskKey)) {
        return false;
      } else {
        TaskKey key = (TaskKey) other;
        if (!NullSafeEquals.areEqual(this.workId, key.workId)) {
          return false;
        } else if (!NullSafeEquals.areEqual(this.state, key.state)) {
          return false;
        } else {
          return NullSafeEquals.areEqual(this.tag, key.tag);
        }
      }
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    return this.hash;
  }
}
