// Stand-in for a Google Mobile Ads internal.
package ads;

public class Outcome {
    public Object result;
}
