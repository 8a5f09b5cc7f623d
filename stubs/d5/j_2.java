package d5;

/** Stand-in for androidx.work.Operation (the operation tracker) under a renamed name. */
public class j_2 {
}
