package delivery;

/** Stand-in for a Compose result type under a renamed name. */
public interface DeliveryStatus {
}
