// Stand-in for an exception that keyframes/BaseAnimatableValue declares in its merged key-check helpers (R8 class merging); a kind of CheckFailedException.
package ads;

public class MismatchException extends CheckFailedException {
}
