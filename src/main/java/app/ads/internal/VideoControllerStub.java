/*
 * Receiving side of the video controller. onInterfaceTransact maps transaction codes 1 to 13 onto
 * VideoController calls: playback commands, mute control, state and timing queries, and
 * lifecycle-callback registration. Each case writes the no-exception header, then any result. ints
 * and floats go through Parcel directly, while booleans and interfaces go through ParcelUtils.
 * asInterface gives callers the local VideoController when the binder lives in this process,
 * otherwise a VideoControllerProxy, and null for a null binder.
 */
package app.ads.internal;


import app.ads.identifier.ParcelUtils;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class VideoControllerStub extends InterfaceBinderBase implements VideoController {
  public static VideoController asInterface(IBinder iBinder) {
    if (iBinder == null) {
      return null;
    }
    // Matching the local interface lets an in-process controller bypass the proxy.
    IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoController");
    return iInterfaceQueryLocalInterface instanceof VideoController ? (VideoController) iInterfaceQueryLocalInterface
        : new VideoControllerProxy(iBinder);
  }

  public VideoControllerStub() {
    super("com.google.android.gms.ads.internal.client.IVideoController");
  }

  @Override
  public final boolean onInterfaceTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    // These locals are declared once and shared by several cases; each case assigns its local
    // before writing it.
    int i;
    float aspectRatio;
    float f;
    switch (code) {
      case 1:
        // Codes 1, 2 and 13 are bare commands with no payload and no result.
        play();
        reply.writeNoException();
        return true;
      case 2:
        pause();
        reply.writeNoException();
        return true;
      case 3:
        // The boolean is read through ParcelUtils, so the caller must write it with the matching
        // ParcelUtils call.
        boolean mute = ParcelUtils.readBoolean(data);
        // The flag is passed straight to setMuted without further checks.
        setMuted(mute);
        reply.writeNoException();
        return true;
      case 4:
        boolean clickToExpandEnabled = isClickToExpandEnabled();
        reply.writeNoException();
        ParcelUtils.writeBoolean(reply, clickToExpandEnabled);
        return true;
      case 5:
        // The playback state is sent as a raw int, so its meaning is set by the implementation.
        i = getPlaybackState();
        reply.writeNoException();
        reply.writeInt(i);
        return true;
      case 6:
        // aspectRatio holds the current time here and the duration on code 7; both are sent as
        // floats.
        aspectRatio = getCurrentTime();
        reply.writeNoException();
        reply.writeFloat(aspectRatio);
        return true;
      case 7:
        aspectRatio = getDuration();
        reply.writeNoException();
        reply.writeFloat(aspectRatio);
        return true;
      case 8:
        // Code 8 carries one callbacks binder, resolved the same way as in the other stubs.
        IBinder binder = data.readStrongBinder();
        VideoLifecycleCallbacks videoLifecycleCallbacksInterface;
        // A null binder passes null to setVideoLifecycleCallbacks.
        if (binder == null) {
          videoLifecycleCallbacksInterface = null;
        } else {
          // Callbacks are looked up under their own descriptor and wrapped in
          // VideoLifecycleCallbacksProxy when remote.
          IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
          videoLifecycleCallbacksInterface = localInterface instanceof VideoLifecycleCallbacks ? (VideoLifecycleCallbacks) localInterface
              : new VideoLifecycleCallbacksProxy(binder);
        }
        setVideoLifecycleCallbacks(videoLifecycleCallbacksInterface);
        reply.writeNoException();
        return true;
      case 9:
        // The aspect ratio uses its own local, f, and is sent as a float.
        f = getAspectRatio();
        reply.writeNoException();
        reply.writeFloat(f);
        return true;
      case 10:
        boolean muted = isMuted();
        reply.writeNoException();
        ParcelUtils.writeBoolean(reply, muted);
        return true;
      case 11:
        VideoLifecycleCallbacks videoLifecycleCallbacks = getVideoLifecycleCallbacks();
        reply.writeNoException();
        // The stored callbacks go back as a strong binder, which the caller resolves.
        ParcelUtils.writeStrongInterface(reply, videoLifecycleCallbacks);
        return true;
      case 12:
        boolean customControlsEnabled = isCustomControlsEnabled();
        reply.writeNoException();
        ParcelUtils.writeBoolean(reply, customControlsEnabled);
        return true;
      case 13:
        stop();
        reply.writeNoException();
        return true;
      default:
        // Codes outside 1 to 13 return false without writing a reply.
        return false;
    }
  }
}
