/*
 * Receiving side of the ISignalGenerator Binder interface. asInterface returns the in-process
 * implementation when the binder has one, or else a SignalGeneratorProxy. dispatchTransaction
 * reads each transaction code's arguments from the Parcel in a fixed order, calls
 * ParcelHelper.checkNoData, then calls the matching abstract method and writes an empty exception
 * header to the reply. Codes outside 1 to 10 return false.
 */
package ads;

import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import wrapper.IRemoteAdService;

import java.util.ArrayList;

public abstract class SignalGeneratorStub extends BinderStub implements SignalGenerator {

    /**
     * A null binder gives null and not a proxy.
     */
    public static SignalGenerator asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        } else {

            SignalGeneratorProxy remote;
            // queryLocalInterface finds a local object only when this binder is in this process
            // under the same descriptor, so no proxy is created then.
            IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.signals.ISignalGenerator");
            if (local instanceof SignalGenerator) {
                return (SignalGenerator) local;
            }

            remote = new SignalGeneratorProxy(binder);
            return remote;
        }
    }

    public SignalGeneratorStub() {
        super("com.google.android.gms.ads.internal.signals.ISignalGenerator");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Each case must read its arguments in the same order the sending side wrote them, or the
        // Parcel is misread.
        switch (code) {
            case 1: {

                // Case 1 reads a service binder, then SignalParams, then a callback binder that
                // may be null, the last resolved the same way asInterface does.
                IRemoteAdService adService = IRemoteAdService.Stub.asInterface(data.readStrongBinder());
                SignalParams params = (SignalParams) ParcelHelper.readParcelable(data, SignalParams.CREATOR);

                IInterface callback = null;
                // The callback is optional. A null binder leaves callback as null.
                IBinder callbackBinder = data.readStrongBinder();
                if (callbackBinder != null) {
                    IInterface localCallback = callbackBinder.queryLocalInterface("com.google.android.gms.ads.internal.signals.ISignalCallback");
                    if (localCallback instanceof SignalCallback) {
                        callback = (SignalCallback) localCallback;
                    } else {
                        callback = new SignalCallbackProxy(callbackBinder);
                    }

                }
                ParcelHelper.checkNoData(data);
                generateSignals(adService, params, (SignalCallback) callback);

                break;
            }
            case 2: {

                IRemoteAdService adService = IRemoteAdService.Stub.asInterface(data.readStrongBinder());
                ParcelHelper.checkNoData(data);

                releaseView(adService);

                break;
            }
            case 3: {
                // Reads one extra binder, then continues with the handling of case 4.
                IRemoteAdService.Stub.asInterface(data.readStrongBinder());
            }
            case 4: {
                // Codes 3 and 4 discard the services they decode, call no abstract method and
                // reply with a null interface. They return early, so the shared reply write at the
                // end is skipped.
                IRemoteAdService.Stub.asInterface(data.readStrongBinder());
                ParcelHelper.checkNoData(data);

                reply.writeNoException();
                ParcelHelper.writeInterface(reply, null);
                return true;
            }
            case 5: {
                // Codes 5, 6, 9 and 10 share one layout: a typed Uri list, a service binder, then
                // a UriCallback binder. Only the method called differs.
                ArrayList uris = data.createTypedArrayList(Uri.CREATOR);
                IRemoteAdService adService = IRemoteAdService.Stub.asInterface(data.readStrongBinder());
                UriCallback callback = UriCallbackStub.asInterface(data.readStrongBinder());
                ParcelHelper.checkNoData(data);

                transformUris(uris, adService, callback);

                break;
            }
            case 6: {
                ArrayList uris = data.createTypedArrayList(Uri.CREATOR);
                IRemoteAdService adService = IRemoteAdService.Stub.asInterface(data.readStrongBinder());
                UriCallback callback = UriCallbackStub.asInterface(data.readStrongBinder());
                ParcelHelper.checkNoData(data);

                updateUris(uris, adService, callback);

                break;
            }
            case 7: {
                // Code 7 reads only a SignalConfig and no binder.
                SignalConfig signalConfig = (SignalConfig) ParcelHelper.readParcelable(data, SignalConfig.CREATOR);
                ParcelHelper.checkNoData(data);

                configure(signalConfig);

                break;
            }
            case 8: {
                IRemoteAdService adService = IRemoteAdService.Stub.asInterface(data.readStrongBinder());
                ParcelHelper.checkNoData(data);

                setView(adService);

                break;
            }
            case 9: {
                ArrayList uris = data.createTypedArrayList(Uri.CREATOR);
                IRemoteAdService adService = IRemoteAdService.Stub.asInterface(data.readStrongBinder());
                UriCallback callback = UriCallbackStub.asInterface(data.readStrongBinder());
                ParcelHelper.checkNoData(data);

                processUris(uris, adService, callback);

                break;
            }
            case 10: {
                ArrayList uris = data.createTypedArrayList(Uri.CREATOR);
                IRemoteAdService adService = IRemoteAdService.Stub.asInterface(data.readStrongBinder());
                UriCallback callback = UriCallbackStub.asInterface(data.readStrongBinder());
                ParcelHelper.checkNoData(data);

                handleUris(uris, adService, callback);

                break;
            }
            default: {
                // The reply is left untouched for an unknown code.
                return false;
            }
        }

        // Runs after the method returns normally for codes 1, 2 and 5 to 10; an exception thrown
        // there skips it.
        reply.writeNoException();
        return true;
    }
}
