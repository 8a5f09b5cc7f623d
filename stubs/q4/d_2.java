package q4;

/** Stand-in for a saved-state provider under its shortened name: a is the state to save. */
public interface d_2 {
    android.os.Bundle a();
}
