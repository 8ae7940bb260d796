// Stand-in for a type that keyframes/BaseAnimatableValue names in its merged memory and key-check helpers (R8 class merging); only the type is used.
package ads;

public class Record {
}
