/*
 * Handles a bf1 response: stores it in state.b, then passes it to handler.a only when at least one
 * adapter name exists and every name in every ue1 config contains "FirstPartyRenderer"; otherwise
 * it answers du1.O(null).
 */
package ads;

import d3.*;

import java.util.Iterator;
import java.util.List;

public final class FirstPartyRendererHandler implements qt1 {

    public final fg1 state;
    public final lh0 handler;

    public FirstPartyRendererHandler(fd1 owner, fg1 state, lh0 handler) {
        this.state = state;
        this.handler = handler;
    }

    @Override
    public final n4.a_2 zza(Object obj) {
        bf1 response = (bf1) obj;
        // Stored before any check, so state.b holds the response even when the result is empty.
        state.b = response;
        Iterator configIterator = ((List) response.b.b)
                .iterator();

        // Every adapter name must be a first-party renderer; any other name yields an empty result.
        boolean found = false;
        while (configIterator.hasNext()) {
            Iterator nameIterator = ((ue1) configIterator.next()).a.iterator();
            while (nameIterator.hasNext()) {
                String adapterName = (String) nameIterator.next();
                if (!adapterName.contains("FirstPartyRenderer")) {
                    return du1.O(null);
                }
                found = true;
            }
        }

        // found stays false when no names exist, for example with an empty config list, which also
        // yields du1.O(null).
        if (found) {
            return handler.a(du1.O(response));
        }
        return du1.O(null);
    }
}
