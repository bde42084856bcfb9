package app.ads.internal;

import android.os.RemoteException;

// A parser that is used to convert a Bundleable to an instance of the type specified by the generics
public interface RemoteParser<T> {
    T parse(Bundleable reader) throws RemoteException;
}
