/*
 * Immutable holder of a tasks map used as diagnostics state. Equality, hashing and the printed
 * form all come from the map, so two states are equal whenever their maps compare equal.
 */
package app.maintenance;

import androidx.annotation.NonNull;

import java.util.Map;

import runtime.Equality;

public final class MaintenanceDiagnosticsState {

  @NonNull
  public final Map tasks;

  public MaintenanceDiagnosticsState(@NonNull Map tasks) {
    super();
    this.tasks = tasks;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof MaintenanceDiagnosticsState)) {
      return false;
    } else {
      MaintenanceDiagnosticsState state = (MaintenanceDiagnosticsState) other;
      return Equality.areEqual(this.tasks, state.tasks);
    }
  }

  @Override
  public final int hashCode() {
    // Consistent with equals, which compares only the map.
    return this.tasks.hashCode();
  }

  @NonNull
  @Override
  public final String toString() {
    return "MaintenanceDiagnosticsState(tasks=" + this.tasks + ")";
  }
}
