package ads;

import com.google.android.gms.ads.internal.zzt;

import d3.*;

public final class TopicsErrorHandler implements qt1 {
    public static final TopicsErrorHandler INSTANCE = new TopicsErrorHandler();

    /**
     * throwable must be a Throwable. It is logged under the handler tag and then answered with
     * du1.O(...) instead of being rethrown.
     */
    @Override
    public final n4.a_2 zza(Object throwable) {
        zzt.zzo().g((Throwable) throwable, "GetTopicsApiWithRecordObservationActionHandler");
        oq1 topics = pr1.f;
        return du1.O(new z0.b_2(topics));
    }
}
