// Stand-in for a Google Mobile Ads provider factory.
package ads;

import androidx.appcompat.widget.y_2;

public class StorageFlow extends NullProvider {
    public StorageFlow(y_2 p0) {
    }
}
