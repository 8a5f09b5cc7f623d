package rows;

/** Stand-in for one kind of delivery.DeliveryStatus under a renamed name. */
public final class SettingsRowLambda implements delivery.DeliveryStatus {
}
