/*
 * Holds one Retrofit instance in a static field shared by all callers.
 */
package api;

import retrofit2.Retrofit;

/**
 * The shared Retrofit client of the remote config; ConfigFetchTask builds it on first use.
 */
public class ApiClient {
    public static Retrofit retrofit;
}
