package app.ads.internal;

public final class KeyTemplateBuilder3 extends GeneratedBuilder<KeyTemplateData, KeyTemplateBuilder3> implements MessageLiteOrBuilder {

    private KeyTemplateBuilder3() {
        super(KeyTemplateData.getDefaultInstance());
    }

    
    public final KeyTemplateBuilder3 setFirstValue(long value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        KeyTemplateData.setFirstValue((KeyTemplateData) instance, value);
        return this;
    }

    
    public final KeyTemplateBuilder3 setSecondValue(long value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        KeyTemplateData.setSecondValue((KeyTemplateData) instance, value);
        return this;
    }

    
    public final KeyTemplateBuilder3 setThirdValue(long value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        KeyTemplateData.setThirdValue((KeyTemplateData) instance, value);
        return this;
    }

    
    public final KeyTemplateBuilder3 setFourthValue(long value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        KeyTemplateData.setFourthValue((KeyTemplateData) instance, value);
        return this;
    }

    public KeyTemplateBuilder3(BuilderMarker marker) {
        super(KeyTemplateData.getDefaultInstance());
    }

}
