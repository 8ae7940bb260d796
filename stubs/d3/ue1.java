// Stand-in for a Google Mobile Ads internal.
package d3;

import java.util.List;

public class ue1 {
    public static List a;
}
