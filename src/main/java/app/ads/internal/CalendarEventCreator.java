/*
 * Handles a web view's createCalendarEvent request: the constructor reads description, summary,
 * location and start and end ticks from the parameter map once, show() asks the user for consent
 * in a dialog, and createIntent() builds the calendar edit intent from the stored values. Errors
 * go back through dispatchError when there is no activity context or the device check fails.
 */
package app.ads.internal;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.provider.CalendarContract;
import android.text.TextUtils;

import com.google.android.gms.ads.impl.R;
import com.google.android.gms.internal.ads.zzaeb;

import java.util.Map;

import ads.client.api.loader.ServiceLocator;

public final class CalendarEventCreator extends WebEventDispatcher {
  private final Map<String, String> params;
  private final String description;
  private final String location;
  private final String summary;
  private final long startTicks;
  private final long endTicks;
  private final Context context;

  public CalendarEventCreator(AdWebView2 webView, Map<String, String> params) {
    super(webView, "createCalendarEvent");
    this.params = params;
    this.context = webView.getActivityContext();
    description = getStringParam("description");
    summary = getStringParam("summary");
    startTicks = getLongParam("start_ticks");
    endTicks = getLongParam("end_ticks");
    location = getStringParam("location");
  }

  private final String getStringParam(String key) {
    // Missing and empty values both become an empty string, so the stored text fields are never
    // null.
    return TextUtils.isEmpty(params.get(key)) ? "" : params.get(key);
  }

  /**
   * Returns -1 when the key is absent or not a valid long; for example "1500" gives 1500 and "abc"
   * gives -1.
   */
  private final long getLongParam(String key) {
    String value = params.get(key);
    if (value == null) {
      return -1L;
    }
    try {
      return Long.parseLong(value);
    } catch (NumberFormatException e) {
      return -1L;
    }
  }

  @TargetApi(14)
  public final Intent createIntent() {
    Intent intent = new Intent("android.intent.action.EDIT").setData(CalendarContract.Events.CONTENT_URI);
    intent.putExtra("title", description);
    intent.putExtra("eventLocation", location);
    intent.putExtra("description", summary);
    // Only values above -1 are added, so a missing time is left out; "0" is kept, while a parsed
    // negative such as -5 is dropped like a missing one.
    if (startTicks > -1L) {
      intent.putExtra("beginTime", startTicks);
    }
    if (endTicks > -1L) {
      intent.putExtra("endTime", endTicks);
    }
    intent.setFlags(268435456);
    return intent;
  }

  public final void show() {
    if (context != null) {
      ServiceLocator.getConfigReader();
      // If this check returns false the dialog is never shown.
      if (!new zzaeb(context).OooO0O0()) {
        dispatchError("This feature is not available on the device.");
        return;
      }
      ServiceLocator.getConfigReader();
      AlertDialog.Builder builder = new AlertDialog.Builder(context);
      Resources resources = ServiceLocator.getDateFormatter().getAppResources();
      // When app resources are unavailable each dialog string falls back to its English literal.
      builder.setTitle(resources != null ? resources.getString(R.string.s5) : "Create calendar event");
      builder.setMessage(resources != null ? resources.getString(R.string.s6) : "Allow Ad to create a calendar event?");
      builder.setPositiveButton(resources != null ? resources.getString(R.string.s3) : "Accept", new CalendarEventAcceptListener(this));
      builder.setNegativeButton(resources != null ? resources.getString(R.string.s4) : "Decline", new DialogDenyListener(this));
      builder.create().show();
    } else {
      dispatchError("Activity context is not available.");
    }
  }

  public static Context contextOf(CalendarEventCreator creator) {
    return creator.context;
  }
}
