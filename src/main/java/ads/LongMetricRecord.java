/*
 * Holds up to five Long values read from a JSON string through MetricRecord.parse, and toMap
 * writes them back under the Integer keys 0 to 4, the same keys the constructor reads.
 */
package ads;

import java.util.HashMap;

/**
 * Metric record with 5 Long-typed metric slots, keyed 0 to 4.
 */
public final class LongMetricRecord extends MetricRecord {

    public Long firstValue;
    public Long secondValue;
    public Long thirdValue;
    public Long fourthValue;
    public Long fifthValue;

    public LongMetricRecord(String jsonString) {
        HashMap variant = MetricRecord.parse(jsonString);
        // When parse returns null, all five fields stay null and toMap maps every key to null; a
        // value that is not a Long fails its cast with a ClassCastException.
        if (variant != null) {
            firstValue = (Long) variant.get(0);
            secondValue = (Long) variant.get(1);
            thirdValue = (Long) variant.get(2);
            fourthValue = (Long) variant.get(3);
            fifthValue = (Long) variant.get(4);
        }
    }

    @Override
    public final HashMap toMap() {
        HashMap map = new HashMap();
        map.put(0, firstValue);
        map.put(1, secondValue);
        map.put(2, thirdValue);
        map.put(3, fourthValue);
        map.put(4, fifthValue);
        return map;
    }
}
