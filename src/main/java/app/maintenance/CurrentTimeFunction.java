/*
 * Method-reference-style function object that takes no arguments and returns the current
 * wall-clock time in milliseconds, boxed as a Long. The shared CURRENT_TIME_MILLIS instance lets
 * callers pass the clock as a function.
 */
package app.maintenance;

import functions.NoArgFunction;
import runtime.MethodReference;

public final class CurrentTimeFunction extends MethodReference implements NoArgFunction {

  public static final CurrentTimeFunction CURRENT_TIME_MILLIS =
      new CurrentTimeFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

  public CurrentTimeFunction(int arity, Class owner, String name, String signature, int arity_) {
    super(arity, owner, name, signature, arity_);
  }

  @Override
  public final Object invoke() {
    return Long.valueOf(System.currentTimeMillis());
  }
}
