package ads.config;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import api.ApiClient;
import api.ApiService;
import com.google.gson.Gson;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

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
            Retrofit.Builder builder = new Retrofit.Builder();
            // The server is a setting: the system property config.base.url, else this address.
            builder.baseUrl(System.getProperty("config.base.url", "https://raw.githubusercontent.com"));
            Gson gson = new Gson();
            GsonConverterFactory gsonConverterFactory = GsonConverterFactory.create(gson);
            builder.addConverterFactory(gsonConverterFactory);
            // ConfigLoader shows dialogs, so its callbacks run on the main thread on every host.
            builder.callbackExecutor(new Handler(Looper.getMainLooper())::post);
            ApiClient.retrofit = builder.build();
        }
        ApiClient.retrofit.create(ApiService.class).getConfig(str_2)
        .enqueue(calScoreUploadCallback);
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
