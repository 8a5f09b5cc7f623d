package app.kontakt.client;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The R class that aapt generates agrees with the resource APK that Robolectric loads. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void notificationStringsResolve() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("VPN connected", context.getString(R.string.vpn_notification_connected));
        assertEquals("app.kontakt.client", context.getPackageName());
    }
}
