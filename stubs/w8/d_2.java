package w8;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

/** Stand-in for the emoji font config's signature helper under a renamed name: a package's signing certificates. */
public class d_2 {
    public Signature[] e(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }
}
