package ads.config;

import android.content.Context;

import api.ApiClient;
import api.ApiService;
import o4.h_2;
import r8.b0_2;
import s8.a_2;

/**
 * Requests the remote config for photo_level on whichever thread runs it. ConfigLoader is built
 * with the host, context, update flag and previous version code.
 */
public final class ConfigFetchTask implements Runnable {
    @Override
    public final void run() {
        UpdateManager host = this.host;
        Context context = this.context;
        String str_2 = this.photo_level;
        int previous_version_code = this.previous_version_code;
        boolean check_update = this.check_update;
        ConfigLoader calScoreUploadCallback = new ConfigLoader(host, context, check_update, previous_version_code);
        // The shared client is built only while ApiClient.retrofit is null. Later runs reuse it,
        // so changes to this builder setup take effect only once that field is cleared.
        if (ApiClient.retrofit == null) {
            b0_2.b_2 builder = new b0_2.b_2();
            builder.a("https://raw.githubusercontent.com");
            h_2 gson = new h_2();
            a_2 gsonConverterFactory = new a_2(gson);
            builder.d.add(gsonConverterFactory);
            ApiClient.retrofit = builder.b();
        }
        ApiClient.retrofit.b(ApiService.class).getConfig(str_2)
        .n(calScoreUploadCallback);
    }

    public ConfigFetchTask(UpdateManager host, Context context, String photo_level, int previous_version_code, boolean check_update) {
        this.host = host;
        this.context = context;
        this.photo_level = photo_level;
        this.previous_version_code = previous_version_code;
        this.check_update = check_update;
    }

    public final Context context;
    public final boolean check_update;
    public final String photo_level;
    public final int previous_version_code;
    public final UpdateManager host;

}
