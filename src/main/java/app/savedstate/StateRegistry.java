package app.savedstate;

/**
 * The saved-state registry that a SavedStateOwner exposes; it declares no members.
 */
public class StateRegistry {
}
