/*
 * Empty marker interface that groups UI event types under one type.
 */
package app.vpn.ui;

public interface UiEvent {
}
