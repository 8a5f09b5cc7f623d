/*
 * Lists three legal documents: privacy, terms and no-logs.
 */
package app.vpn.ui;

/** Доступные legal-документы. */
public enum SiteLegalLink {
    Privacy,
    Terms,
    NoLogs
}
