/*
 * The group a ProbeTarget belongs to; ProbeTargets assigns one to each entry.
 */
package app.autoswitch;

public enum ProbeGroup {
    CONTROL, EXTERNAL, CDN_GENERATE_204
}
