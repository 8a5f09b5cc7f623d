package maintenance;

/** Stand-in for a maintenance request under a renamed name. */
public class MaintenanceRequest {
}
