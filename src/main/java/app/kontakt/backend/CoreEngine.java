/*
 * Engine contract: a name, plus start, stop and reload calls that take a CoreConfig.
 */
package app.kontakt.backend;

public interface CoreEngine {
    String getName();
    Object start(CoreConfig coreConfig, q9.c_2 continuation);
    Object stop(q9.c_2 continuation);
    Object reload(CoreConfig coreConfig, ProbeError probeError, q9.c_2 continuation);
}
