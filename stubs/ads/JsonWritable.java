// Stand-in for a Google Mobile Ads interface.
package ads;

import android.util.JsonWriter;
import java.io.IOException;

public interface JsonWritable {
    void writeJson(JsonWriter p0) throws IOException;
}
