/*
 * Holds one string, used three ways: as the label written into a report builder, as the context
 * passed with errors to the error reporter, and as "error_description" inside a "params" JSON
 * object. The no-argument constructor sets it to a fixed JS function name.
 */
package ads;

import android.util.JsonWriter;

import com.google.android.gms.ads.internal.zzt;

import java.io.IOException;

public final class ActiveViewReporter implements JsonWritable, ResultCallback, ProtoModifier {
    public final String jsFunction;

    public ActiveViewReporter(String jsFunction) {
        this.jsFunction = jsFunction;
    }

    @Override
    public void applyTo(ReportBuilder builder) {
        // copyOnWrite runs before builder.instance is changed, the same order
        // OffsetInput.saveState uses.
        builder.copyOnWrite();
        Report.setLabel((Report) builder.instance, jsFunction);
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onError(Throwable e) {
        zzt.zzo().reportError(e, jsFunction);
    }

    @Override
    public void writeJson(JsonWriter jsonWriter) throws IOException {
        jsonWriter.name("params").beginObject();
        // With a null string, "params" is still written, as an empty object.
        if (jsFunction != null) {
            jsonWriter.name("error_description").value(jsFunction);
        }
        jsonWriter.endObject();
    }

    public ActiveViewReporter() {
        this.jsFunction = "ActiveViewListener.callActiveViewJs";
    }
}
