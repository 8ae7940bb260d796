/*
 * Base for Lottie animatable values that keeps either a keyframe list (mode 0) or a weak view
 * reference (mode 2) in one values field and casts it to match. Subclasses pass their keyframe
 * list with mode 0, and getKeyframes, isStatic and toString then read that list.
 * getViewTreeObserver casts to WeakReference, so it only works on instances built from a view. The
 * record and memory methods give fixed results here: false, zero, null or no action.
 */
package keyframes;

import android.view.View;
import android.view.ViewTreeObserver;

import ads.Allocator;
import ads.CheckFailedException;
import ads.MemoryBlock;
import ads.MismatchException;
import ads.Record;

import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.value.Keyframe;

import java.lang.ref.WeakReference;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class BaseAnimatableValue implements AnimatableValue {
    // 0: values holds a keyframe list, 2: values holds a weak reference to a view
    public int mode = 2;
    /**
     * Cast to List in mode 0 and to WeakReference in mode 2; since it is final, one instance never
     * switches between the two.
     */
    public final Object values;

    /**
     * Leaves mode at 2, so getKeyframes and isStatic would throw ClassCastException on such an
     * instance.
     */
    public BaseAnimatableValue(View view) {
        values = new WeakReference(view);
    }

    public BaseAnimatableValue(Object values, int mode) {
        this.mode = mode;
        this.values = values;
    }

    /**
     * Wraps one value in a single-element keyframe list that Lottie reports as static, as
     * FloatKeyframes() does with 0.0F.
     */
    public BaseAnimatableValue(Object obj) {
        this(Collections.singletonList(new Keyframe(obj)), 0);
    }

    @Override
    public List<Keyframe> getKeyframes() {
        return (List) values;
    }

    @Override
    public boolean isStatic() {
        // An empty list counts as static; otherwise only a single keyframe that is itself static
        // qualifies, so two identical keyframes still give false.
        if (!((List) values).isEmpty()) {
            return ((List) values).size() == 1 && ((Keyframe) ((List) values).get(0)).isStatic();
        } else {
            return true;
        }

    }

    @Override
    public String toString() {
        switch (mode){
            case 0:
                StringBuilder sb = new StringBuilder();
                // An empty list yields an empty string rather than values=[].
                if (!((List)this.values).isEmpty()) {
                    sb.append("values=");
                    sb.append(Arrays.toString(((List)this.values).toArray()));
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    public ViewTreeObserver getViewTreeObserver() {
        View view = (View) ((WeakReference) this.values).get();
        // Returns null once the view has been collected or its observer is no longer alive, so
        // callers must check before registering listeners.
        if (view == null) {
            return null;
        } else {
            ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
            return viewTreeObserver != null && viewTreeObserver.isAlive() ? viewTreeObserver : null;
        }
    }

    public boolean matchesKey(Record record) throws MismatchException {
        return false;
    }

    public boolean checkEntry(Record record, long position) throws CheckFailedException {
        return false;
    }

    public boolean matchesAndChecks(Record record, long position) throws CheckFailedException {
        // Short-circuits, so checkEntry runs only when matchesKey returned true; with the base
        // versions both give false.
        return matchesKey(record) && checkEntry(record, position);
    }

    public MemoryBlock wrapMemory(MemoryBlock block) {
        return null;
    }

    public MemoryBlock allocate(Allocator allocator) {
        return null;
    }

    public void writeMemory(MemoryBlock block) throws GeneralSecurityException {
    }

    public boolean readBoolean(Object target, long offset) {
        return false;
    }

    public void writeBoolean(Object target, long offset, boolean value) {
    }

    public byte readByte(long address) {
        return 0;
    }

    public void writeByte(Object target, long offset, byte value) {
    }

    public float readFloat(Object target, long offset) {
        return 0.0F;
    }

    public void writeFloat(Object target, long offset, float value) {
    }

    public double readDouble(Object target, long offset) {
        return 0.0D;
    }

    public void writeDouble(Object target, long offset, double value) {
    }

    public void copyMemory(long address, byte[] buffer, long bufferOffset, long length) {
    }



}
