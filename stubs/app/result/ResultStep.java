package app.result;

/** Stand-in for one step a produced state's refresh walks. */
public class ResultStep {
}
