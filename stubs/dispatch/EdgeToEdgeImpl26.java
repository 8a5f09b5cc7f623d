package dispatch;

import android.view.Window;

/** Stand-in for the activity library's edge-to-edge implementation from API 26. */
public class EdgeToEdgeImpl26 extends EdgeToEdgeImplBase {}
