package clock;

// The measurement service's clock; its callers read the system clocks directly.
public final class TimeSource {
}
