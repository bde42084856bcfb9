/*
 * Confirms a JavaScript prompt with the text typed into the dialog's input field when a dialog
 * button is clicked.
 */
package app.ads.internal;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.widget.EditText;

public final class PromptClickListener implements DialogInterface.OnClickListener {
  public final JsPromptResult promptResult;
  public final EditText input;

  @Override public final void onClick(DialogInterface dialog, int which) {
    // The button index is ignored, so any button confirms.
    promptResult.confirm(input.getText().toString());
  }

  public PromptClickListener(JsPromptResult promptResult, EditText input) {
    this.promptResult = promptResult;
    this.input = input;
  }
}
