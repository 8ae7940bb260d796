// Stand-in for a Google Mobile Ads provider factory.
package ads;

import androidx.appcompat.widget.y_2;

public class IntentProvider extends NullProvider {
    public IntentProvider(y_2 p0) {
    }
}
