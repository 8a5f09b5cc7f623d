/*
 * Holds the VPN runtime state attached to an error report: the runtime name, active protocol,
 * allocation id and version, node fingerprint, route and network modes, and a details map. Two
 * builders sit beside the full constructor. copy replaces vpnRuntime and details on an existing
 * instance, and the masked constructor fills in defaults for unset arguments according to bits.
 * Redactor.sanitize rebuilds an instance with details passed through redactFields and the seven
 * other fields copied.
 */
package app.error;

import java.util.LinkedHashMap;
import java.util.Map;

import k9.u_2;

import z9.j_2;

public final class AppErrorRuntimeContext {
    public final String activeProtocol;
    public final String allocationId;
    public final Integer allocationVersion;
    public final Map details;
    public final String networkMode;
    public final String nodeFingerprint;
    public final String routeMode;
    public final String vpnRuntime;

    public AppErrorRuntimeContext(String vpnRuntime, String activeProtocol, String allocationId, Integer allocationVersion, String nodeFingerprint, String routeMode, String networkMode, Map details) {
        this.vpnRuntime = vpnRuntime;
        this.activeProtocol = activeProtocol;
        this.allocationId = allocationId;
        this.allocationVersion = allocationVersion;
        this.nodeFingerprint = nodeFingerprint;
        this.routeMode = routeMode;
        this.networkMode = networkMode;
        this.details = details;
    }

    /**
     * The six middle fields are always kept from the source, details always comes from the
     * argument, and vpnRuntime comes from the argument unless bit 1 of mask is set. For example,
     * copy(ctx, "x", m, 1) keeps ctx.vpnRuntime while mask 0 gives "x", and both use m as details.
     * Other mask bits are ignored.
     */
    public static AppErrorRuntimeContext copy(AppErrorRuntimeContext appErrorRuntimeContext, String vpnRuntime, LinkedHashMap details, int mask) {
        if ((mask & 1) != 0) {
            vpnRuntime = appErrorRuntimeContext.vpnRuntime;
        }
        String newVpnRuntime = vpnRuntime;
        String activeProtocol = appErrorRuntimeContext.activeProtocol;
        String allocationId = appErrorRuntimeContext.allocationId;
        Integer allocationVersion = appErrorRuntimeContext.allocationVersion;
        String nodeFingerprint = appErrorRuntimeContext.nodeFingerprint;
        String routeMode = appErrorRuntimeContext.routeMode;
        String networkMode = appErrorRuntimeContext.networkMode;
        return new AppErrorRuntimeContext(newVpnRuntime, activeProtocol, allocationId, allocationVersion, nodeFingerprint, routeMode, networkMode, details);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppErrorRuntimeContext)) {
            return false;
        }
        AppErrorRuntimeContext appErrorRuntimeContext = (AppErrorRuntimeContext) obj;
        return j_2.a(this.vpnRuntime, appErrorRuntimeContext.vpnRuntime) && j_2.a(this.activeProtocol, appErrorRuntimeContext.activeProtocol) && j_2.a(this.allocationId, appErrorRuntimeContext.allocationId) && j_2.a(this.allocationVersion, appErrorRuntimeContext.allocationVersion) && j_2.a(this.nodeFingerprint, appErrorRuntimeContext.nodeFingerprint) && j_2.a(this.routeMode, appErrorRuntimeContext.routeMode) && j_2.a(this.networkMode, appErrorRuntimeContext.networkMode) && j_2.a(this.details, appErrorRuntimeContext.details);
    }

    @Override
    public final int hashCode() {
        String vpnRuntime = this.vpnRuntime;
        int hash = (vpnRuntime == null ? 0 : vpnRuntime.hashCode()) * 31;
        String activeProtocol = this.activeProtocol;
        int hash2 = (hash + (activeProtocol == null ? 0 : activeProtocol.hashCode())) * 31;
        String allocationId = this.allocationId;
        int hash3 = (hash2 + (allocationId == null ? 0 : allocationId.hashCode())) * 31;
        Integer allocationVersion = this.allocationVersion;
        int hash4 = (hash3 + (allocationVersion == null ? 0 : allocationVersion.hashCode())) * 31;
        String nodeFingerprint = this.nodeFingerprint;
        int hash5 = (hash4 + (nodeFingerprint == null ? 0 : nodeFingerprint.hashCode())) * 31;
        String routeMode = this.routeMode;
        int hash6 = (hash5 + (routeMode == null ? 0 : routeMode.hashCode())) * 31;
        String networkMode = this.networkMode;
        // details is the only field hashed without a null check, so a context built with null
        // details throws a NullPointerException here; every other null field adds 0.
        return this.details.hashCode() + ((hash6 + (networkMode != null ? networkMode.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AppErrorRuntimeContext(vpnRuntime=");
        sb.append(this.vpnRuntime);
        sb.append(", activeProtocol=");
        sb.append(this.activeProtocol);
        sb.append(", allocationId=");
        sb.append(this.allocationId);
        sb.append(", allocationVersion=");
        sb.append(this.allocationVersion);
        sb.append(", nodeFingerprint=");
        sb.append(this.nodeFingerprint);
        sb.append(", routeMode=");
        sb.append(this.routeMode);
        sb.append(", networkMode=");
        sb.append(this.networkMode);
        sb.append(", details=");
        sb.append(this.details);
        sb.append(")");
        return sb.toString();
    }

    // Each set bit in mask replaces the matching argument with its default value
    public AppErrorRuntimeContext(String vpnRuntime, String allocationId, Integer allocationVersion, String routeMode, Map details, int mask) {
        // Bit values follow the full constructor's argument positions: 1 vpnRuntime, 4
        // allocationId, 8 allocationVersion, 32 routeMode and 128 details. Bits 2, 16 and 64 would
        // be activeProtocol, nodeFingerprint and networkMode, which this constructor always sets
        // to null. Mask 129 therefore yields a null vpnRuntime and u_2.d as details, while
        // allocationId, allocationVersion and routeMode come from the arguments.
        this((mask & 1) != 0 ? null : vpnRuntime, null, (mask & 4) != 0 ? null : allocationId, (mask & 8) != 0 ? null : allocationVersion, null, (mask & 32) != 0 ? null : routeMode, null, (mask & 128) != 0 ? u_2.d : details);
    }
}
