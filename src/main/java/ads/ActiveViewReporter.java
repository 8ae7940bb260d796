package ads;

import android.util.JsonWriter;

import com.google.android.gms.ads.internal.zzt;

import java.io.IOException;

/**
 * jsFunction is used in three places: as the report label, as the context for error reports, and
 * as error_description in JSON.
 */
public final class ActiveViewReporter implements JsonWritable, ResultCallback, ProtoModifier {
    public final String jsFunction;

    public ActiveViewReporter(String jsFunction) {
        this.jsFunction = jsFunction;
    }

    @Override
    public void applyTo(ReportBuilder builder) {
        String jsFunction = this.jsFunction;
        builder.copyOnWrite();
        Report.setLabel((Report) builder.instance, jsFunction);
    }

    /**
     * Success is ignored, and only errors are reported.
     */
    @Override
    public void onSuccess(Object s) {
    }

    @Override
    public void onError(Throwable e) {
        String jsFunction = this.jsFunction;
        zzt.zzo().reportError(e, jsFunction);
    }

    @Override
    public void writeJson(JsonWriter jsonWriter) throws IOException {
        Object helper = JsonHelper.instance;
        jsonWriter.name("params").beginObject();
        String str = this.jsFunction;
        // When jsFunction is null, an empty params object is still written.
        if (str != null) {
            jsonWriter.name("error_description").value(str);
        }
        jsonWriter.endObject();
    }

    public ActiveViewReporter() {
        // The default is the active-view JS entry point.
        this.jsFunction = "ActiveViewListener.callActiveViewJs";
    }
}
