package textinput;

/** Stand-in for Compose's IME options under a renamed name. */
public class TextInputState {
}
