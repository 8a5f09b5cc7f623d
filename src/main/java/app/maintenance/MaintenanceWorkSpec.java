/*
 * Validated description of a periodic maintenance job: the task, a unique work name, a repeat
 * interval in minutes and whether the battery must not be low. The constructor rejects bad input
 * before the object can be used. equals, hashCode and toString treat the network requirement as a
 * constant true.
 */
package app.maintenance;

import androidx.annotation.NonNull;

import androidx.lifecycle.ExceptionHelper;

import strings.StringUtils;

public final class MaintenanceWorkSpec {

  @NonNull
  public final MaintenanceTask task;

  @NonNull
  public final String uniqueName;

  public final long repeatIntervalMinutes;
  public final boolean requiresBatteryNotLow;

  // Bit 0x10 of defaults turns requiresBatteryNotLow on; network is always required.
  public MaintenanceWorkSpec(@NonNull MaintenanceTask task, @NonNull String uniqueName, long repeatIntervalMinutes, int defaults) {
    super();
    boolean requiresBatteryNotLow = (defaults & 0x10) != 0;
    this.task = task;
    this.uniqueName = uniqueName;
    this.repeatIntervalMinutes = repeatIntervalMinutes;
    this.requiresBatteryNotLow = requiresBatteryNotLow;

    // The blank-name check runs first, so a spec with both a blank name and a short interval fails
    // on the name.
    if (!StringUtils.isBlank(uniqueName)) {
      // Fifteen minutes is the minimum: an interval of 14 throws, while 15 is accepted.
      if (this.repeatIntervalMinutes < 15L) {
        ExceptionHelper.throwIllegalArgument("Periodic maintenance interval must be at least 15 minutes");
        throw null;
      }

    } else {
      ExceptionHelper.throwIllegalArgument("Maintenance uniqueName must not be blank");
      throw null;
    }
  }

  @Override
  public final boolean equals(Object other) {
    if (this != other) {
      if (other instanceof MaintenanceWorkSpec) {
        MaintenanceWorkSpec spec = (MaintenanceWorkSpec) other;
        if (this.task == spec.task && this.uniqueName.equals(spec.uniqueName) && this.repeatIntervalMinutes == spec.repeatIntervalMinutes && this.requiresBatteryNotLow == spec.requiresBatteryNotLow) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public final int hashCode() {
    int result = this.task.hashCode();
    result = (result * 31 + this.uniqueName.hashCode()) * 31 + Long.hashCode(this.repeatIntervalMinutes);
    // requiresNetwork is always true
    result = (result * 31 + 1231) * 31;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so the constant
    // network term above is the hash of true.
    int batteryHash;
    if (this.requiresBatteryNotLow) {
      batteryHash = 1231;
    } else {
      batteryHash = 1237;
    }

    return result + batteryHash;
  }

  @NonNull
  @Override
  public final String toString() {
    return "MaintenanceWorkSpec(task=" + this.task + ", uniqueName=" + this.uniqueName + ", repeatIntervalMinutes=" + this.repeatIntervalMinutes + ", requiresNetwork=true, requiresBatteryNotLow=" + this.requiresBatteryNotLow + ")";
  }
}
