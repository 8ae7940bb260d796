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
 * Requests the remote config at path on whichever thread runs it. ConfigLoader is built with the
 * update manager, context, settings flag and running version code.
 */
public final class ConfigFetchTask implements Runnable {
    @Override
    public final void run() {
        ConfigLoader configLoader = new ConfigLoader(updateManager, context, applyPackageSettings, versionCode);
        // The shared client is built only while ApiClient.retrofit is null. Later runs reuse it,
        // so changes to this builder setup take effect only once that field is cleared.
        if (ApiClient.retrofit == null) {
            Retrofit.Builder builder = new Retrofit.Builder();
            // The server is a setting: the system property config.base.url, else this address.
            builder.baseUrl(System.getProperty("config.base.url", "https://raw.githubusercontent.com"));
            builder.addConverterFactory(GsonConverterFactory.create(new Gson()));
            // ConfigLoader shows dialogs, so its callbacks run on the main thread on every host.
            builder.callbackExecutor(new Handler(Looper.getMainLooper())::post);
            ApiClient.retrofit = builder.build();
        }
        ApiClient.retrofit.create(ApiService.class).getConfig(path)
        .enqueue(configLoader);
    }

    public ConfigFetchTask(UpdateManager updateManager, Context context, String path, int versionCode, boolean applyPackageSettings) {
        this.updateManager = updateManager;
        this.context = context;
        this.path = path;
        this.versionCode = versionCode;
        this.applyPackageSettings = applyPackageSettings;
    }

    public final Context context;
    public final boolean applyPackageSettings;
    public final String path;
    public final int versionCode;
    public final UpdateManager updateManager;

}
