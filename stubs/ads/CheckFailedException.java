// Stand-in for an exception that keyframes/BaseAnimatableValue declares in its merged key-check helpers (R8 class merging).
package ads;

public class CheckFailedException extends Exception {
}
