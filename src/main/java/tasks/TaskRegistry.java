package tasks;

// What kinds 23 and 25 hold; none of its members is used yet.
public final class TaskRegistry {
}
