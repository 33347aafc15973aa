package time;

/**
 * Source of the current time handed to a settings parser; it declares no members.
 */
public interface Clock {
}
