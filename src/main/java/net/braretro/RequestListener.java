/*
 * NetManager installs one implementation, and RequestViewModel calls onSuccess with its tag when
 * it is cleared.
 */
package net.braretro;

public interface RequestListener {

    void onStart(Request request);

    void onSuccess(Object tag);

    void onError(NetClient netClient);
}
