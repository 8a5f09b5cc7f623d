package c1;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** Stand-in for the messaging library's Metadata under a renamed name: package versions, a caches the Play services version. */
public class l_2 {
    public int a;
    private final Context context;

    public l_2(Context context) {
        this.context = context;
    }

    /** The installed package's info, or null when it is not installed. */
    public PackageInfo e(String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** This app's version code. */
    public String b() {
        PackageInfo info = e(context.getPackageName());
        return info == null ? "0" : Integer.toString(info.versionCode);
    }

    /** This app's version name. */
    public String c() {
        PackageInfo info = e(context.getPackageName());
        return info == null ? "" : String.valueOf(info.versionName);
    }
}
