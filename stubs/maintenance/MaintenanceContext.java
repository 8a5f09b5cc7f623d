package maintenance;

/** Stand-in for a maintenance callback's context under a renamed name. */
public class MaintenanceContext {
}
