/*
 * Finds the packaged proxy engine binary for this device and prepares a working directory for it:
 * sing-box for kind 0 and X-Ray otherwise. The constructor captures the supported ABIs. install()
 * matches them against the packaged specs, checks that the native binary exists and is executable,
 * and creates the directory. It then returns an InstalledRuntimeBinary of engine name, version,
 * binary and directory.
 */
package app.kontakt.vpn;

import android.content.Context;
import android.os.Build;

import common.AnalyticsTracker;
import storage.TextUnits;
import text.StringTemplates;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public final class RuntimeInstaller {
    public final int kind;
    public final Context context;
    public final List abis;

    public RuntimeInstaller(Context context, int i) {
        this.kind = i;
        // Both branches store identical values; only install() consults kind, to pick the engine.
        switch (i) {
            case 1:
                String[] strArr = Build.SUPPORTED_ABIS;
                strArr.getClass();
                // Build.SUPPORTED_ABIS lists the device's ABIs most preferred first, and install()
                // searches them in that order.
                List abiList = k9.l_2.s0(strArr);
                this.context = context;
                this.abis = abiList;
                return;
            default:
                String[] strArr2 = Build.SUPPORTED_ABIS;
                strArr2.getClass();
                List abiList2 = k9.l_2.s0(strArr2);
                this.context = context;
                this.abis = abiList2;
                return;
        }
    }

    public final InstalledRuntimeBinary install() throws IOException {
        int i = this.kind;
        Context context = this.context;
        Iterable iterable = this.abis;
        // Kind 0 installs sing-box and any other kind installs X-Ray.
        switch (i) {
            case 0:
                iterable.getClass();
                Iterator it = iterable.iterator();
                SingBoxRuntimeSpec singBoxRuntimeSpec;
                // Each pass takes the next device ABI. When that ABI is arm64-v8a, the inner loop
                // returns the first packaged spec; otherwise it runs out with null and the search
                // continues. With ABIs [arm64-v8a, armeabi-v7a] the first pass succeeds, and with
                // [x86_64] alone both loops end with null.
                do {
                    if (!it.hasNext()) {
                        singBoxRuntimeSpec = null;
                        break;
                    }
                    String str = (String) it.next();
                    Iterator it2 = VpnDefaults.DEFAULT_ITEMS.iterator();
                    Object next;
                    // Every packaged spec targets arm64-v8a.
                    do {
                        if (!it2.hasNext()) {
                            next = null;
                            break;
                        }
                        next = it2.next();
                        ((SingBoxRuntimeSpec) next).getClass();
                    } while (!"arm64-v8a".equals(str));
                    singBoxRuntimeSpec = (SingBoxRuntimeSpec) next;
                } while (singBoxRuntimeSpec == null);
                // Reached when no device ABI is arm64-v8a or the spec list is empty. This is the
                // only case that throws instead of returning null.
                if (singBoxRuntimeSpec == null) {
                    throw new IllegalStateException("No packaged sing-box runtime for supported ABIs: ".concat(k9.m_2.n0(this.abis, null, null, null, null, 63)).toString());
                }
                String str2 = singBoxRuntimeSpec.engineName;
                // Looks for the binary in the app's native library directory under a fixed file
                // name, not one taken from the spec.
                File file2 = new File(context.getApplicationInfo().nativeLibraryDir, "libsingbox.so");
                // A missing or non-executable binary ends install() with null, so callers must
                // handle a null result.
                if (!file2.isFile()) {
                    androidx.lifecycle.x0_2.h(str2, " runtime is missing: ", file2.getAbsolutePath());
                    return null;
                }
                if (!file2.canExecute()) {
                    androidx.lifecycle.x0_2.h(str2, " runtime is not executable: ", file2.getAbsolutePath());
                    return null;
                }
                // The per-engine directory sits under no-backup storage, which Android leaves out
                // of backups, and is keyed by engine, version and ABI.
                File file3 = new File(context.getNoBackupFilesDir(), AnalyticsTracker.concat("kontakt-runtime/", str2, "/1.13.12/arm64-v8a"));
                // An existing directory is reused, and mkdirs also creates any missing parent
                // folders. Only a failed creation returns null.
                if (!file3.exists() && !file3.mkdirs()) {
                    androidx.lifecycle.x0_2.g(StringTemplates.concat("Failed to create runtime directory: ", file3.getAbsolutePath()));
                    return null;
                }
                TextUnits.prepareDirectory(context, file3);
                // The version passed here must stay equal to the one in the directory path above,
                // because the two are written out separately.
                return new InstalledRuntimeBinary(str2, "1.13.12", file2, file3);
            // Mirrors the sing-box branch, using RuntimeSpecs.SPECS, libxray.so and the X-Ray
            // version.
            default:
                iterable.getClass();
                Iterator it3 = iterable.iterator();
                XrayRuntimeSpec xrayRuntimeSpec;
                do {
                    if (!it3.hasNext()) {
                        xrayRuntimeSpec = null;
                        break;
                    }
                    String str3 = (String) it3.next();
                    Iterator it4 = RuntimeSpecs.SPECS.iterator();
                    Object next2;
                    // Every packaged spec targets arm64-v8a.
                    do {
                        if (!it4.hasNext()) {
                            next2 = null;
                            break;
                        }
                        next2 = it4.next();
                        ((XrayRuntimeSpec) next2).getClass();
                    } while (!"arm64-v8a".equals(str3));
                    xrayRuntimeSpec = (XrayRuntimeSpec) next2;
                } while (xrayRuntimeSpec == null);
                if (xrayRuntimeSpec == null) {
                    throw new IllegalStateException("No packaged X-Ray runtime for supported ABIs: ".concat(k9.m_2.n0(this.abis, null, null, null, null, 63)).toString());
                }
                String str4 = xrayRuntimeSpec.engineName;
                File file4 = new File(context.getApplicationInfo().nativeLibraryDir, "libxray.so");
                if (!file4.isFile()) {
                    androidx.lifecycle.x0_2.h(str4, " runtime is missing: ", file4.getAbsolutePath());
                    return null;
                }
                if (!file4.canExecute()) {
                    androidx.lifecycle.x0_2.h(str4, " runtime is not executable: ", file4.getAbsolutePath());
                    return null;
                }
                // With engine name "xray" this gives
                // kontakt-runtime/xray/v1.260206.0-kontakt-vless-slim/arm64-v8a.
                File file5 = new File(context.getNoBackupFilesDir(), AnalyticsTracker.concat("kontakt-runtime/", str4, "/v1.260206.0-kontakt-vless-slim/arm64-v8a"));
                if (!file5.exists() && !file5.mkdirs()) {
                    androidx.lifecycle.x0_2.g(StringTemplates.concat("Failed to create runtime directory: ", file5.getAbsolutePath()));
                    return null;
                }
                TextUnits.prepareDirectory(context, file5);
                return new InstalledRuntimeBinary(str4, "v1.260206.0-kontakt-vless-slim", file4, file5);
        }
    }
}
