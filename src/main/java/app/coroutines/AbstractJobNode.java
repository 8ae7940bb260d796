/*
 * Abstract JobNode subtype that adds no members of its own; ChildHandleNode extends it.
 */
package app.coroutines;

public abstract class AbstractJobNode extends JobNode {}
