/*
 * Implements the image engine on top of Glide. Plain requests go through loadUrl, which builds
 * RequestOptions from the request, registers a progress listener and pushes the placeholder,
 * result or error drawable into the target view. Requests that carry a url list go through
 * loadWithFallback, which starts the first url and then, after each timeout, tries later ones
 * until one has been shown. getCacheFile and preload run downloads on worker threads, and
 * getCacheFile hands results back through a Handler bound to the calling thread. fallbackTokens is
 * the shared state that lets only the latest fallback chain for a view set its image.
 */
package app.image.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutionException;

import imageloader.core.ImageConfig;
import imageloader.core.ImageEngine;
import imageloader.core.ImageLoader;
import imageloader.core.ImageRequest;
import progress.ProgressRegistry;
import app.image.url.WebSupportSuffix;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class GlideImageLoader implements ImageEngine {

  public final static String LOG_TAG = "GlideStrategy";

  /**
   * Holds the latest fallback token per view. A new loadWithFallback on the same view replaces it,
   * so callbacks from older chains see a different token and leave the view alone. Weak keys let
   * views be garbage-collected.
   */
  private final Map<ImageView, Object> fallbackTokens = new WeakHashMap<>();

  @Override
  public void init(final Context context) {

    // Clear the disk cache on a background thread
    new Thread() {
      @Override
      public void run() {
        super.run();
        Glide.get(context).clearDiskCache();
      }
    }.start();

    // Clear the memory cache on the main thread
    new Handler(Looper.getMainLooper()).post(new Runnable() {

      @Override
      public void run() {
        Glide.get(context).clearMemory();
      }
    });
  }

  @Override
  public void setConfig(ImageConfig config) {
    // Makes Glide's view targets keep their request under this resource id instead of the view's
    // plain tag. The config argument is not read.
    ViewTarget.setTagId(com.allfootball.news.imageloader.R.id.glide_tag);
  }

  @Override
  public void pause(Context context) {
    // Only clears Glide's memory cache, which must happen on the main thread.
    Glide.get(context).clearMemory();
  }

  @Override
  public void load2(Context context, ImageRequest request) {
    // A non-null headers array is treated as the list of urls to try in order, and priority
    // becomes the per-step timeout in milliseconds. Otherwise the single request.url is loaded
    // with full options.
    String[] urls = request.headers;
    if (urls != null) {
      loadWithFallback(context, request.target, request.priority, urls);
    } else {
      loadUrl(context, request);
    }
  }

  @Override
  public File getCacheFile(final Context context, final String url, final ImageLoader.EmptyLoadListener listener) {
    // Bound to the calling thread's Looper, so listener callbacks run on that thread. The caller's
    // thread must have a Looper, or this constructor throws.
    final Handler handler = new Handler();
    new Thread() {
      @Override
      public void run() {
        super.run();
        try {
          // Blocks this worker until Glide has the file in its disk cache. Integer.MIN_VALUE for
          // both sizes is Glide's original-size marker.
          File file = Glide.with(context).downloadOnly().load(url)
              .submit(Integer.MIN_VALUE, Integer.MIN_VALUE)
              .get();
          // The copy goes to a download folder beside the cache file and is named by the current
          // time in milliseconds, so calls made in different milliseconds get distinct files.
          String downloadPath = file.getParentFile().getAbsolutePath() + "/download";
          File f=new File(downloadPath);
          if(!f.exists()){
            f.mkdir();
          }

          final String filePath = f.getAbsolutePath() +"/"+System.currentTimeMillis()+".jpg";
          copyFile(file.getAbsolutePath(), filePath);
          // copyFile swallows its errors, so a length mismatch is the only sign of a failed copy.
          // Throwing here routes it to the IOException handler and onFail.
          if (new File(filePath).length() != file.length()) {
            throw new IOException("copy incomplete: " + filePath);
          }
          if (file != null && listener != null) {
            // onLoaded gets the cache path first and the copy's path second, delivered on the
            // caller's thread.
            handler.post(new Runnable() {
              @Override
              public void run() {
                listener.onLoaded(file.getAbsolutePath(), filePath);
              }
            });
            Log.e(LOG_TAG, "download file path:" + file.getAbsolutePath());
          }
        } catch (InterruptedException e) {
          // Each failure, whether an interruption, a failed download or an I/O error, is reported
          // once through onFail on the caller's thread.
          e.printStackTrace();
          postFail(handler, listener);
        } catch (ExecutionException e) {
          e.printStackTrace();
          postFail(handler, listener);
        } catch (IOException e) {
          e.printStackTrace();
          postFail(handler, listener);
        }
      }
    }.start();

    // Returns at once with null; the file only arrives through the listener.
    return null;
  }

  /**
   * Posts onFail to the handler's thread; with a null listener nothing is reported.
   */
  private void postFail(Handler handler, final ImageLoader.EmptyLoadListener listener) {
    if (listener != null) {
      handler.post(new Runnable() {
        @Override
        public void run() {
          listener.onFail();
        }
      });
    }
  }

  @Override
  public void download(final Context context, final String url, final ImageLoader.EmptyLoadListener listener) {
    // Loads the url as a drawable first, and only on success does getCacheFile start its own
    // download and copy. The listener therefore gets onFail from either stage, or onLoaded from
    // the second.
    Glide.with(context).load(url).into(new SimpleTarget<Drawable>() {
      @Override
      public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        getCacheFile(context, url, listener);
      }

      @Override
      public void onLoadFailed(@Nullable Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        if (listener != null) {
          listener.onFail();
        }
      }
    });
  }

  /**
   * Creates dest even when source is missing, leaving it empty. Errors are logged and swallowed,
   * so getCacheFile compares the copy's length with the source's.
   */
  private void copyFile(String source, String dest) {
    InputStream in = null;
    FileOutputStream out = null;
    try {
      File sourceFile = new File(source);
      File destFile = new File(dest);
      if (!destFile.exists()) {
        destFile.createNewFile();
      }
      if (sourceFile.exists()) {
        in = new FileInputStream(source);
        out = new FileOutputStream(dest);

        int len;
        byte[] buffer = new byte[1444];
        while ((len = in.read(buffer)) != -1) {
          out.write(buffer, 0, len);
        }
        in.close();
      }
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      try {
        if (in != null) {
          in.close();
        }
        if (out != null) {
          out.close();
        }
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Warms Glide's disk cache with the original-size file on a worker thread and returns null
   * without waiting. The downloaded file is discarded, and errors are only printed.
   */
  public File preload(final Context context, final String url) {
    new Thread() {
      @Override
      public void run() {
        super.run();
        try {
          File file = Glide.with(context).downloadOnly().load(url)
              .submit(Integer.MIN_VALUE, Integer.MIN_VALUE)
              .get();
        } catch (InterruptedException e) {
          e.printStackTrace();
        } catch (ExecutionException e) {
          e.printStackTrace();
        }
      }
    }.start();
    return null;
  }

  private void applyBorder(ImageRequest request) {
    // quality is both the stroke width and the padding on every side, so the image sits inside the
    // border; at 0 or below nothing changes. timeoutMs is passed as the stroke colour, and
    // centerCrop turns the border into an oval.
    if (request.quality > 0) {
      ImageView target = request.target;
      GradientDrawable gd = new GradientDrawable();
      gd.setStroke(request.quality, request.timeoutMs);//设置边框粗细和颜色
      if (request.centerCrop) {
        gd.setShape(GradientDrawable.OVAL);
      }
      target.setBackground(gd);
      target.setPadding(request.quality, request.quality, request.quality, request.quality);
    }
  }

  public class LoadHandler extends Handler {
    public boolean done = false;
    public ImageLoader.EmptyLoadListener callback;

    public LoadHandler(ImageLoader.EmptyLoadListener callback) {
      this.callback = callback;
    }
  }

  /**
   * Expects at least one url, since urls[0] is read unconditionally. A null tag at the view's id
   * means nothing has been shown yet. A success stores the gif flag there, which stops every
   * pending step of this chain from replacing the image.
   */
  public void loadWithFallback(Context context, ImageView target, int timeout, String... urls) {
    target.setTag(target.getId(), null);
    // A fresh token per call; comparing it with fallbackTokens later shows whether a newer call
    // has taken over this view.
    final Object token = new Object();
    fallbackTokens.put(target, token);
    final String[] mUrls = urls;
    final String firstUrl = urls[0];
    final ImageView mTarget = target;
    loadImage(context, urls[0], new ImageLoader.EmptyLoadListener() {
      @Override
      public void onSuccess(Drawable drawable, boolean gif) {
        super.onSuccess(drawable, gif);
        // Shows the drawable only while this chain still owns the view and nothing has been shown
        // yet, so the first success wins.
        if (fallbackTokens.get(mTarget) == token && mTarget.getTag(mTarget.getId()) == null) {
          mTarget.setTag(mTarget.getId(), gif);
          mTarget.setImageDrawable(drawable);
          mTarget.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        Log.e(LOG_TAG, "load url:" + firstUrl);
      }
    });

    final Context mContext = context;
    final Handler handler = new Handler();
    // While nothing has been shown yet, try the next url after each timeout
    handler.postDelayed(new Runnable() {

      // Index of the next url to try. Example: with three urls and a timeout of 2000, urls[0]
      // starts at once. At 2000, if nothing is shown, urls[1] starts, index becomes 2 and the step
      // is rescheduled. At 4000, urls[2] starts and no step follows. With one url neither branch
      // matches, so only urls[0] is tried.
      public int index = 1;

      @Override
      public void run() {
        // Removes any still-queued copy of this step, so at most one stays scheduled.
        handler.removeCallbacks(this);
        // A newer call on the view, or an image already shown, ends the chain here without
        // rescheduling.
        if (fallbackTokens.get(mTarget) == token && mTarget.getTag(mTarget.getId()) == null) {
          if (index < mUrls.length - 1) {
            final String url = mUrls[index];
            loadImage(mContext, mUrls[index++], new ImageLoader.EmptyLoadListener() {
              @Override
              public void onSuccess(Drawable drawable, boolean gif) {
                super.onSuccess(drawable, gif);
                if (fallbackTokens.get(mTarget) == token && mTarget.getTag(mTarget.getId()) == null) {
                  mTarget.setTag(mTarget.getId(), gif);
                  mTarget.setImageDrawable(drawable);
                  mTarget.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
                Log.e(LOG_TAG, "load url:" + url);
              }
            });
            // A timeout of zero or less becomes 10 seconds between later steps, but the first step
            // was scheduled with the raw timeout and so runs almost at once.
            int delay = timeout;
            if (delay <= 0) {
              delay = 10 * 1000;
            }
            handler.postDelayed(this, delay);
          } else if (index == mUrls.length - 1) {
            final String url = mUrls[index];
            // The last url is loaded without incrementing index and without rescheduling, which
            // ends the chain.
            loadImage(mContext, mUrls[index], new ImageLoader.EmptyLoadListener() {
              @Override
              public void onSuccess(Drawable drawable, boolean gif) {
                super.onSuccess(drawable, gif);
                if (fallbackTokens.get(mTarget) == token && mTarget.getTag(mTarget.getId()) == null) {
                  mTarget.setTag(mTarget.getId(), gif);
                  mTarget.setImageDrawable(drawable);
                  mTarget.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
                Log.e(LOG_TAG, "load url:" + url);
              }
            });
          }
        }
      }
    }, timeout);
  }

  /**
   * Reports the drawable with gif true only for a GifDrawable; with a null listener the load runs
   * with no callback.
   */
  public void loadImage(Context context, String url, final ImageLoader.EmptyLoadListener listener) {
    Glide.with(context).load(url).into(new SimpleTarget<Drawable>() {
      @Override
      public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        if (resource instanceof GifDrawable) {
          if (listener != null) {
            listener.onSuccess(resource, true);
          }
        } else {
          if (listener != null) {
            listener.onSuccess(resource, false);
          }
        }
      }

      @Override
      public void onLoadFailed(@Nullable Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        if (listener != null) {
          listener.onFail();
        }
      }
    });
  }

  /**
   * loadUrl passes request.width as width (used as the placeholder resource), centerCrop as
   * center, aspectRatio as cornerSize, placeholderRes as rounded, cacheInMemory as cache and
   * sampleSize as cornerPosition.
   */
  private RequestOptions buildOptions(Context context, int width, int error, boolean center, float cornerSize, int rounded, boolean cache, int cornerPosition) {
    RequestOptions options = new RequestOptions();
    // cornerSize is truncated, so 0.9 counts as no corner and falls through to the shape switch. A
    // positive cornerPosition goes to CornerTransform; otherwise the radius goes to RoundedCorners.
    if ((int) cornerSize > 0) {
      if (cornerPosition > 0) {
        CornerTransform cornerTransform = new CornerTransform(context, cornerSize, cornerPosition);
        options.transform(new CenterCrop(), cornerTransform);
      } else {
        // Example: cornerSize 8.7 with cornerPosition 0 gives CenterCrop followed by
        // RoundedCorners(8).
        options.transform(new CenterCrop(), new RoundedCorners((int) cornerSize));
      }
    } else {
      // shape type selects a single transformation
      switch (rounded) {
        // 2 is a circle, 5 is fit-centre and 6 is centre-crop; any other value adds no
        // transformation.
        case 2:
          options.transform(new CircleCrop());
          break;
        case 5:
          options.transform(new FitCenter());
          break;
        case 6:
          options.transform(new CenterCrop());
          break;
      }
    }
    // width is used as the placeholder resource and error as the error resource, whatever
    // transformation was chosen above.
    options.placeholder(width).error(error);
    if (!cache) {
      // Turns off Glide's animations when cache is false.
      options.dontAnimate();
    }
    if (center) {
      // A true center also applies Glide's circleCrop.
      options.circleCrop();
    }
    return options;
  }

  private void loadUrl(final Context context, final ImageRequest request) {

    String url = request.url;

    // key for the progress listener (websupport suffix removed)
    if (!TextUtils.isEmpty(url) && url.endsWith(WebSupportSuffix.WEBSUPPORT_SUFFIX)) {
      // For example, a.jpg?af_websupport=0 registers its progress under a.jpg, while the load
      // below still uses the full url.
      url = url.substring(0, url.length() - WebSupportSuffix.WEBSUPPORT_SUFFIX.length());
    }
    ProgressRegistry.registerListener(url, request.callback);

    RequestOptions options = buildOptions(context, request.width, request.errorResId, request.centerCrop, request.aspectRatio, request.placeholderRes, request.cacheInMemory, request.sampleSize);

    Glide.with(context).load(request.url).apply(options).into(new SimpleTarget<Drawable>() {
      @Override
      public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        if (resource instanceof GifDrawable) {
          GifDrawable gifDrawable = (GifDrawable) resource;
          if (request.target != null) {
            // The gif is started only when cacheInMemory is set. If it still isn't running and its
            // frame index is above -1, it is restarted from the first frame.
            if (request.cacheInMemory) {
              gifDrawable.start();
              Log.i(LOG_TAG, "gif frame index:" + gifDrawable.getFrameIndex());
              Log.i(LOG_TAG, "gif frame is running:" + gifDrawable.isRunning());
              if (!gifDrawable.isRunning() && gifDrawable.getFrameIndex() > -1) {
                gifDrawable.startFromFirstFrame();
              }
            }
            // The target gets the drawable and its border before the listener hears of success.
            request.target.setImageDrawable(gifDrawable);
            applyBorder(request);

          }
          ImageLoader.EmptyLoadListener loadListener = request.loadListener;
          if (loadListener != null) {
            loadListener.onSuccess(resource, true);
          }
        } else {
          if (request.target != null) {
            request.target.setImageDrawable(resource);
            applyBorder(request);
          }
          ImageLoader.EmptyLoadListener loadListener = request.loadListener;
          if (loadListener != null) {
            loadListener.onSuccess(resource, false);
          }
        }
      }

      @Override
      public void onLoadStarted(@Nullable Drawable placeholder) {
        // Shows the placeholder, possibly null, as soon as the load begins.
        super.onLoadStarted(placeholder);
        if (request.target != null) {
          request.target.setImageDrawable(placeholder);
        }
      }

      @Override
      public void onLoadFailed(@Nullable Drawable errorDrawable) {
        // On failure the target shows the error drawable, possibly null, and the listener gets
        // onFail.
        super.onLoadFailed(errorDrawable);
        if (request.target != null) {
          request.target.setImageDrawable(errorDrawable);
        }
        ImageLoader.EmptyLoadListener loadListener = request.loadListener;
        if (loadListener != null) {
          loadListener.onFail();
        }
      }
    });

      }
}
