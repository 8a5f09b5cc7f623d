package w8;

/** Stand-in for the heartbeat library's HeartBeatInfo under a renamed name. */
public interface f_2 {
}
