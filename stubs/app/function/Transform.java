package app.function;

/** Stand-in for a one-argument function type under the name app.function.Transform; see functions.Transform. */
public interface Transform extends functions.Transform {
}
