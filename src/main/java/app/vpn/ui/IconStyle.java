/*
 * Three style constants, Primary, Deep and Outline, with no fields or behavior.
 */
package app.vpn.ui;

public enum IconStyle {
    Primary,
    Deep,
    Outline,
    ;

    IconStyle() {
    }
}
