package textinput;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for Compose's text input service under a renamed name: its session and the current job. */
public class TextInputHolder {
    public final TextInputSession session = new TextInputSession();
    public final AtomicReference<TextInputJob> current = new AtomicReference<>();
}
