/*
 * Retrofit interface for the config request; the response body is parsed into a list of untyped
 * objects.
 */
package api;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface ApiService {
    /** path is resolved against the client's base URL; a full URL is used as it is. */
    @GET
    Call<ArrayList<Object>> getConfig(@Url String path);
}
