package com.google.ads.mediation.customevent;

import com.google.ads.mediation.MediationServerParameters;

/** The server parameters of a custom event: the class to create and the parameter it gets. */
@Deprecated
public final class CustomEventServerParameters extends MediationServerParameters {
    /** Chosen: the keys (the tree names none); the same as the newer CustomEventAdapter's. */
    private static final String CLASS_NAME = "class_name";
    private static final String PARAMETER = "parameter";

    public String getClassName() {
        return getParameters().get(CLASS_NAME);
    }

    public String getParameter() {
        return getParameters().get(PARAMETER);
    }
}
