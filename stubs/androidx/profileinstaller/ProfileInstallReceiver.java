package androidx.profileinstaller;

/** Stand-in for the profile installer library's receiver: it only reports result codes, which no test reads. */
public class ProfileInstallReceiver extends android.content.BroadcastReceiver {
    @Override
    public void onReceive(android.content.Context context, android.content.Intent intent) {
    }
}
