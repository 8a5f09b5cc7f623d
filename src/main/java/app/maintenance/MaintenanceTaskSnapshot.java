/*
 * Immutable record of one maintenance task's latest scheduling and run data: a unique work name,
 * three epoch-millisecond timestamps, the last status and a reason, all nullable except the task.
 * Updates go through copy, which builds a new snapshot and takes each field from its arguments or,
 * per mask bit, from the existing snapshot. equals and hashCode cover all seven fields in the same
 * order.
 */
package app.maintenance;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import runtime.Equality;

public final class MaintenanceTaskSnapshot {

  @NonNull
  public final MaintenanceTask task;

  @Nullable
  public final String uniqueName;

  @Nullable
  public final Long lastScheduledAtEpochMillis;

  @Nullable
  public final Long lastStartedAtEpochMillis;

  @Nullable
  public final Long lastFinishedAtEpochMillis;

  @Nullable
  public final MaintenanceRunStatus lastStatus;

  @Nullable
  public final String lastReason;

  public MaintenanceTaskSnapshot(@NonNull MaintenanceTask task, @Nullable String uniqueName, @Nullable Long lastScheduledAtEpochMillis, @Nullable Long lastStartedAtEpochMillis, @Nullable Long lastFinishedAtEpochMillis, @Nullable MaintenanceRunStatus lastStatus, @Nullable String lastReason) {
    super();
    this.task = task;
    this.uniqueName = uniqueName;
    this.lastScheduledAtEpochMillis = lastScheduledAtEpochMillis;
    this.lastStartedAtEpochMillis = lastStartedAtEpochMillis;
    this.lastFinishedAtEpochMillis = lastFinishedAtEpochMillis;
    this.lastStatus = lastStatus;
    this.lastReason = lastReason;
  }

  /**
   * Copies the snapshot with the same task. Each set bit of mask (0x2 to 0x40) keeps the
   * snapshot's own value for the matching field instead of the given one.
   */
  @NonNull
  public static MaintenanceTaskSnapshot copy(@NonNull MaintenanceTaskSnapshot snapshot, String uniqueName, Long lastScheduledAtEpochMillis, Long lastStartedAtEpochMillis, Long lastFinishedAtEpochMillis, MaintenanceRunStatus lastStatus, String lastReason, int mask) {
    // The task is never replaced because no mask bit selects it, so a copy always describes the
    // same task.
    MaintenanceTask task = snapshot.task;

    // Example: mask 0x30 keeps lastFinishedAtEpochMillis (0x10) and lastStatus (0x20) from the old
    // snapshot and takes the other four values from the arguments. Mask 0 takes all six from the
    // arguments.
    if ((mask & 2) != 0) {
      uniqueName = snapshot.uniqueName;
    }

    if ((mask & 4) != 0) {
      lastScheduledAtEpochMillis = snapshot.lastScheduledAtEpochMillis;
    }

    if ((mask & 8) != 0) {
      lastStartedAtEpochMillis = snapshot.lastStartedAtEpochMillis;
    }

    if ((mask & 16) != 0) {
      lastFinishedAtEpochMillis = snapshot.lastFinishedAtEpochMillis;
    }

    if ((mask & 32) != 0) {
      lastStatus = snapshot.lastStatus;
    }

    if ((mask & 64) != 0) {
      lastReason = snapshot.lastReason;
    }

    return new MaintenanceTaskSnapshot(task, uniqueName, lastScheduledAtEpochMillis, lastStartedAtEpochMillis, lastFinishedAtEpochMillis, lastStatus, lastReason);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof MaintenanceTaskSnapshot)) {
      return false;
    } else {
      MaintenanceTaskSnapshot snapshot = (MaintenanceTaskSnapshot) other;
      // The task and lastStatus are compared by reference; the remaining fields go through
      // Equality.areEqual.
      if (task != snapshot.task) {
        return false;
      } else if (!Equality.areEqual(uniqueName, snapshot.uniqueName)) {
        return false;
      } else if (!Equality.areEqual(lastScheduledAtEpochMillis, snapshot.lastScheduledAtEpochMillis)) {
        return false;
      } else if (!Equality.areEqual(lastStartedAtEpochMillis, snapshot.lastStartedAtEpochMillis)) {
        return false;
      } else if (!Equality.areEqual(lastFinishedAtEpochMillis, snapshot.lastFinishedAtEpochMillis)) {
        return false;
      } else if (lastStatus != snapshot.lastStatus) {
        return false;
      } else if (!Equality.areEqual(lastReason, snapshot.lastReason)) {
        return false;
      } else {
        return true;
      }
    }
  }

  @Override
  public final int hashCode() {
    // Standard 31-multiplier hash over the seven fields in declaration order, where each null
    // field contributes 0.
    int result = task.hashCode();
    String name = this.uniqueName;
    result = result * 31 + (name == null ? 0 : name.hashCode());
    Long time = this.lastScheduledAtEpochMillis;
    int none = 0;
    int part;
    if (time == null) {
      part = 0;
    } else {
      part = time.hashCode();
    }

    // The trailing multiply by 31 happens before the next field's part is added, which gives the
    // same result as doing result * 31 + part for each field.
    result = (result * 31 + part) * 31;
    time = this.lastStartedAtEpochMillis;
    if (time == null) {
      part = 0;
    } else {
      part = time.hashCode();
    }

    result = (result + part) * 31;
    time = this.lastFinishedAtEpochMillis;
    if (time == null) {
      part = 0;
    } else {
      part = time.hashCode();
    }

    result = (result + part) * 31;
    MaintenanceRunStatus status = this.lastStatus;
    if (status == null) {
      part = 0;
    } else {
      part = status.hashCode();
    }

    result = (result + part) * 31;
    String reason = this.lastReason;
    // none is always 0, so a null lastReason adds nothing to the hash.
    part = none;
    if (reason != null) {
      part = reason.hashCode();
    }

    return result + part;
  }

  @NonNull
  @Override
  public final String toString() {
    // Lists every field, and null fields print as null.
    return "MaintenanceTaskSnapshot(task=" + task + ", uniqueName=" + uniqueName + ", lastScheduledAtEpochMillis=" + lastScheduledAtEpochMillis + ", lastStartedAtEpochMillis=" + lastStartedAtEpochMillis + ", lastFinishedAtEpochMillis=" + lastFinishedAtEpochMillis + ", lastStatus=" + lastStatus + ", lastReason=" + lastReason + ")";
  }
}
