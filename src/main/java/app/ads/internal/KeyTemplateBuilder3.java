/*
 * Builder for ViewSignalMessage that sets four long values through chainable setters. Each setter
 * runs the same guard before writing: if the builder is marked built, it calls copyOnWrite and
 * clears the mark, then writes into the current instance.
 */
package app.ads.internal;

public final class KeyTemplateBuilder3 extends GeneratedBuilder<ViewSignalMessage, KeyTemplateBuilder3> implements MessageLiteOrBuilder {

    private KeyTemplateBuilder3() {
        super(ViewSignalMessage.getDefaultInstance());
    }

    
    public final KeyTemplateBuilder3 setFirstValue(long value) {
        // Once isBuilt is set, copyOnWrite runs once, before the first write that follows; later
        // setters skip it until the builder is marked built again.
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ViewSignalMessage.setFirstValue((ViewSignalMessage) instance, value);
        // Returning this lets calls be chained, for example setFirstValue(1).setSecondValue(2).
        return this;
    }

    
    public final KeyTemplateBuilder3 setSecondValue(long value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ViewSignalMessage.setSecondValue((ViewSignalMessage) instance, value);
        return this;
    }

    
    public final KeyTemplateBuilder3 setThirdValue(long value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ViewSignalMessage.setThirdValue((ViewSignalMessage) instance, value);
        return this;
    }

    
    public final KeyTemplateBuilder3 setFourthValue(long value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ViewSignalMessage.setFourthValue((ViewSignalMessage) instance, value);
        return this;
    }

    /**
     * The marker argument is ignored; it only gives the class a public constructor alongside the
     * private one.
     */
    public KeyTemplateBuilder3(ConstructorMarker marker) {
        super(ViewSignalMessage.getDefaultInstance());
    }

}
