package h0;

/**
 * Stand-in for a text input service under its shortened name: b its view. Built with a session it
 * is also the content-capture session wrapper.
 */
public class n_2 {
    public final android.view.View b;

    public n_2(android.view.View view) {
        this.b = view;
    }

    public android.view.contentcapture.ContentCaptureSession session;

    public n_2(android.view.contentcapture.ContentCaptureSession session, android.view.View view) {
        this(view);
        this.session = session;
    }
}
