package dispatch;

/** Stand-in for the activity library's edge-to-edge holder: the implementation chosen for this process. */
public final class EdgeToEdgeController {
    public static EdgeToEdgeImpl impl;

    private EdgeToEdgeController() {
    }
}
