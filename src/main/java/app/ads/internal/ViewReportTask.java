/*
 * SignalTask that, given a view, calls a reflected static method with that view, the display
 * metrics and a detail flag. It parses the returned string into ViewSignalResult fields, builds a
 * ViewSignalMessage from them and sets it on the signal builder.
 */
package app.ads.internal;

import android.util.DisplayMetrics;
import android.view.View;

import com.google.android.gms.internal.ads.zzge;

import java.lang.reflect.InvocationTargetException;

public final class ViewReportTask extends SignalTask {

    private final View anchorView;

    public ViewReportTask(zzge zzgeVar, String str, String str1, EventBuilder3 eventBuilder3, int i, int i2, View anchorView) {
        // The str, str1 and i2 arguments are not passed on; the superclass receives fixed values
        // instead.
        super(zzgeVar, "/nUAVD6E5149sZYPq78F0SxtCINb4d4P8HJ52kECSRArxECTN1q26bJ2wQ4rH1F5", "ToWTu5sR1jYEliR/iVXRogiAAmKJy3kOi4U3O1i9Y2M=", eventBuilder3, i, 57);
        this.anchorView = anchorView;
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        View view = this.anchorView;
        // With a null view, the task adds no view signals.
        if (view != null) {
            Boolean resolvedFlag = ConfigManager.getInstance().get(SignalKeyConstants.viewSignalDetailEnabled);
            DisplayMetrics displayMetrics = this.byProvider.OooO0O0().getResources().getDisplayMetrics();
            // A null receiver means a static method is invoked. Reflection failures propagate
            // through the throws clause.
            String str = (String) this.method.invoke(null, new Object[]{view, displayMetrics, resolvedFlag});
            ViewSignalResult result = new ViewSignalResult(str);
            KeyTemplateBuilder3 keyTemplateBuilder3 = ViewSignalMessage.newBuilder();
            keyTemplateBuilder3.setFirstValue(result.firstValue);
            keyTemplateBuilder3.setSecondValue(result.secondValue);
            keyTemplateBuilder3.setThirdValue(result.thirdValue);
            // The fourth value is added only when the same flag given to the reflected call is
            // true.
            if (resolvedFlag.booleanValue()) {
                keyTemplateBuilder3.setFourthValue(result.fourthValue);
            }
            ViewSignalMessage message = (ViewSignalMessage) keyTemplateBuilder3.build();
            this.signalBuilder.setViewSignals(message);
        }
    }

}
