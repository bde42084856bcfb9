/*
 * Captures an obstruction view together with its FriendlyObstructionType and optional caller text;
 * none of its fields change after construction.
 */
package app.measurement.session;

import ad.session.FriendlyObstructionType;

import app.view.ref.ViewRef;

import android.view.View;

import androidx.annotation.Nullable;

public class ViewInfo {

    public ViewInfo(View view, FriendlyObstructionType partner, @Nullable String customerData) {
        // view must be non-null, since getClass is called on it.
        viewWrapper = new ViewRef(view);
        // Taken once here; getCanonicalName returns null for anonymous or local classes.
        viewClassName = view.getClass().getCanonicalName();
        this.partner = partner;
        this.customReferenceData = customerData;
    }

    private final ViewRef viewWrapper;

    public ViewRef getViewWrapper() {
        return viewWrapper;
    }

    private final String viewClassName;

    public String getViewClassName() {
        return viewClassName;
    }

    private final FriendlyObstructionType partner;

    public FriendlyObstructionType getPartner() {
        return partner;
    }


    private final String customReferenceData;

    public String getCustomReferenceData() {
        return customReferenceData;
    }
}
