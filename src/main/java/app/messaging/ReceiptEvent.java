/*
 * Receipt kinds; ProjectMessageReceipt.getStatus turns them into lower-cased status strings.
 */
package app.messaging;

public enum ReceiptEvent {
    DELIVERED,
    OPENED;
}
