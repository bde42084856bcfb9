/*
 * Fills an EventInfo message one field at a time through chained setters, each returning this
 * builder. Two styles sit side by side: the first group hands each value to a static EventInfo
 * setter, and the later group writes EventInfo fields directly through edit(). Both groups share
 * the instance and isBuilt flag inherited from GeneratedBuilder, and both run the same guard
 * first. So after a build, the first setter call, of either group, makes the builder work on a
 * copy, and later calls keep editing that copy without copying again.
 */
package app.ads.internal;

/**
 * Builder for {@link EventInfo}. Each setter first copies the message if it has already been
 * built.
 */
public final class EventBuilder3 extends GeneratedBuilder<EventInfo, EventBuilder3>
         implements MessageLiteOrBuilder {

    /**
     * Starts from EventInfo's default instance, so any field that no setter touches keeps its
     * default. This constructor is private, so outside code gets a builder through the
     * ConstructorMarker constructor at the end.
     */
    private EventBuilder3() {
      super(EventInfo.getDefaultInstance());
    }

    /**
     * Clearing isBuilt right after copyOnWrite means a run of setters after one build pays for a
     * single copy. If the flag stayed true, every following setter would call copyOnWrite again.
     */
    public EventBuilder3 setLongField1(long value) {
      // This guard must come before the write. The write below targets instance as it stands after
      // the guard, so putting the write first would change the instance that was current when the
      // message was built.
      if (isBuilt) {
        copyOnWrite();
        isBuilt = false;
      }
      // The cast is needed because instance is typed by GeneratedBuilder. Both constructors seed
      // it with EventInfo.getDefaultInstance().
      EventInfo.setLongField1((EventInfo) instance, value);
      return this;
    }

    /**
     * Same guard-then-write pattern as setLongField1, for the first string field. A null value is
     * not checked here; it is passed straight on to EventInfo.setStringField1.
     */
    public EventBuilder3 setStringField1(String value) {
      if (isBuilt) {
        copyOnWrite();
        isBuilt = false;
      }
      EventInfo.setStringField1((EventInfo) instance, value);
      return this;
    }

    public EventBuilder3 setLongField2(long value) {
      if (isBuilt) {
        copyOnWrite();
        isBuilt = false;
      }
      EventInfo.setLongField2((EventInfo) instance, value);
      return this;
    }

    public EventBuilder3 setLongField3(long value) {
      if (isBuilt) {
        copyOnWrite();
        isBuilt = false;
      }
      EventInfo.setLongField3((EventInfo) instance, value);
      return this;
    }

    public EventBuilder3 setStringField2(String value) {
      if (isBuilt) {
        copyOnWrite();
        isBuilt = false;
      }
      EventInfo.setStringField2((EventInfo) instance, value);
      return this;
    }

    /**
     * Takes a ByteString2 rather than a byte array and hands it as it is to
     * EventInfo.setBytesField1, after the usual guard.
     */
    public EventBuilder3 setBytesField1(ByteString2 value) {
      if (isBuilt) {
        copyOnWrite();
        isBuilt = false;
      }
      EventInfo.setBytesField1((EventInfo) instance, value);
      return this;
    }

    public EventBuilder3 setBytesField2(ByteString2 value) {
      if (isBuilt) {
        copyOnWrite();
        isBuilt = false;
      }
      EventInfo.setBytesField2((EventInfo) instance, value);
      return this;
    }

    // Chosen: GassClient's flags take the fourth long; the tree pairs no field with them.
    public EventBuilder3 setFlags(long value) {
      if (isBuilt) {
        copyOnWrite();
        isBuilt = false;
      }
      // This builder has no setLongField4, so this call is the only setter that writes the fourth
      // long field.
      EventInfo.setLongField4((EventInfo) instance, value);
      return this;
    }

    public EventBuilder3 setLongField5(long value) {
      if (isBuilt) {
        copyOnWrite();
        isBuilt = false;
      }
      EventInfo.setLongField5((EventInfo) instance, value);
      return this;
    }

    public EventBuilder3 setLongField6(long value) {
      if (isBuilt) {
        copyOnWrite();
        isBuilt = false;
      }
      EventInfo.setLongField6((EventInfo) instance, value);
      return this;
    }

    public EventBuilder3 setBytesField3(ByteString2 value) {
      if (isBuilt) {
        copyOnWrite();
        isBuilt = false;
      }
      EventInfo.setBytesField3((EventInfo) instance, value);
      return this;
    }

    public EventBuilder3 setLongField7(long value) {
      if (isBuilt) {
        copyOnWrite();
        isBuilt = false;
      }
      EventInfo.setLongField7((EventInfo) instance, value);
      return this;
    }

    /**
     * Clearing counts as a write, so it runs the same guard first. A built message is detached the
     * same way as for a setter.
     */
    public EventBuilder3 clearField1() {
      if (isBuilt) {
        copyOnWrite();
        isBuilt = false;
      }
      EventInfo.clearField1((EventInfo) instance);
      return this;
    }

    /**
     * Sets the first MessageValue field. setMessageField2 takes the same type for a second field,
     * so swapping the two calls swaps which field gets which value.
     */
    public EventBuilder3 setMessageField1(MessageValue value) {
      if (isBuilt) {
        copyOnWrite();
        isBuilt = false;
      }
      EventInfo.setMessageField1((EventInfo) instance, value);
      return this;
    }

    public EventBuilder3 setMessageField2(MessageValue value) {
      if (isBuilt) {
        copyOnWrite();
        isBuilt = false;
      }
      EventInfo.setMessageField2((EventInfo) instance, value);
      return this;
    }

    /**
     * Passes the EventKind enum itself to EventInfo. By contrast, setStatus, setState and
     * setLimitAdTracking further down store getNumber() of a FieldTypes value.
     */
    public EventBuilder3 setEnumField1(EventKind value) {
      if (isBuilt) {
        copyOnWrite();
        isBuilt = false;
      }
      EventInfo.setEnumField1((EventInfo) instance, value);
      return this;
    }

    public EventBuilder3 setLongField8(long value) {
      if (isBuilt) {
        copyOnWrite();
        isBuilt = false;
      }
      EventInfo.setLongField8((EventInfo) instance, value);
      return this;
    }

    public EventBuilder3 setLongField9(long value) {
      if (isBuilt) {
        copyOnWrite();
        isBuilt = false;
      }
      EventInfo.setLongField9((EventInfo) instance, value);
      return this;
    }

    public EventBuilder3 setLongField10(long value) {
      if (isBuilt) {
        copyOnWrite();
        isBuilt = false;
      }
      EventInfo.setLongField10((EventInfo) instance, value);
      return this;
    }

    public EventBuilder3 setLongField11(long value) {
      if (isBuilt) {
        copyOnWrite();
        isBuilt = false;
      }
      EventInfo.setLongField11((EventInfo) instance, value);
      return this;
    }

    public EventBuilder3 setStringField3(String value) {
      if (isBuilt) {
        copyOnWrite();
        isBuilt = false;
      }
      EventInfo.setStringField3((EventInfo) instance, value);
      return this;
    }

    public EventBuilder3 setBytesField4(ByteString2 value) {
      if (isBuilt) {
        copyOnWrite();
        isBuilt = false;
      }
      EventInfo.setBytesField4((EventInfo) instance, value);
      return this;
    }

    public EventBuilder3 setStringField4(String value) {
      if (isBuilt) {
        copyOnWrite();
        isBuilt = false;
      }
      EventInfo.setStringField4((EventInfo) instance, value);
      return this;
    }

    /**
     * Takes a NestedMessage, not a MessageValue like the first two message setters, so the
     * compiler rejects mixing them up.
     */
    public EventBuilder3 setMessageField3(NestedMessage value) {
      if (isBuilt) {
        copyOnWrite();
        isBuilt = false;
      }
      EventInfo.setMessageField3((EventInfo) instance, value);
      return this;
    }

    /**
     * Takes a primitive boolean, so this field can only be true or false here, never null.
     */
    public EventBuilder3 setBooleanField1(boolean value) {
      if (isBuilt) {
        copyOnWrite();
        isBuilt = false;
      }
      EventInfo.setBooleanField1((EventInfo) instance, value);
      return this;
    }

    public EventBuilder3 setStringField5(String value) {
      if (isBuilt) {
        copyOnWrite();
        isBuilt = false;
      }
      EventInfo.setStringField5((EventInfo) instance, value);
      return this;
    }

    public EventBuilder3 setLongField12(long value) {
      if (isBuilt) {
        copyOnWrite();
        isBuilt = false;
      }
      EventInfo.setLongField12((EventInfo) instance, value);
      return this;
    }

    public EventBuilder3 setStringField6(String value) {
      if (isBuilt) {
        copyOnWrite();
        isBuilt = false;
      }
      EventInfo.setStringField6((EventInfo) instance, value);
      return this;
    }

    public EventBuilder3 setLongField13(long value) {
      if (isBuilt) {
        copyOnWrite();
        isBuilt = false;
      }
      EventInfo.setLongField13((EventInfo) instance, value);
      return this;
    }

    public EventBuilder3 setLongField14(long value) {
      if (isBuilt) {
        copyOnWrite();
        isBuilt = false;
      }
      EventInfo.setLongField14((EventInfo) instance, value);
      return this;
    }

    public EventBuilder3 setLongField15(long value) {
      if (isBuilt) {
        copyOnWrite();
        isBuilt = false;
      }
      EventInfo.setLongField15((EventInfo) instance, value);
      return this;
    }

    public EventBuilder3 setLongField16(long value) {
      if (isBuilt) {
        copyOnWrite();
        isBuilt = false;
      }
      EventInfo.setLongField16((EventInfo) instance, value);
      return this;
    }

    public EventBuilder3 setLongField17(long value) {
      if (isBuilt) {
        copyOnWrite();
        isBuilt = false;
      }
      EventInfo.setLongField17((EventInfo) instance, value);
      return this;
    }

    public EventBuilder3 setLongField18(long value) {
      if (isBuilt) {
        copyOnWrite();
        isBuilt = false;
      }
      EventInfo.setLongField18((EventInfo) instance, value);
      return this;
    }

    public EventBuilder3 setBytesField5(ByteString2 value) {
      if (isBuilt) {
        copyOnWrite();
        isBuilt = false;
      }
      EventInfo.setBytesField5((EventInfo) instance, value);
      return this;
    }

    public EventBuilder3 setLongField19(long value) {
      if (isBuilt) {
        copyOnWrite();
        isBuilt = false;
      }
      EventInfo.setLongField19((EventInfo) instance, value);
      return this;
    }

    public EventBuilder3 setLongField20(long value) {
      if (isBuilt) {
        copyOnWrite();
        isBuilt = false;
      }
      EventInfo.setLongField20((EventInfo) instance, value);
      return this;
    }

    public EventBuilder3 setLongField21(long value) {
      if (isBuilt) {
        copyOnWrite();
        isBuilt = false;
      }
      EventInfo.setLongField21((EventInfo) instance, value);
      return this;
    }

    public EventBuilder3 setLongField22(long value) {
      if (isBuilt) {
        copyOnWrite();
        isBuilt = false;
      }
      EventInfo.setLongField22((EventInfo) instance, value);
      return this;
    }

    public EventBuilder3 setLongField23(long value) {
      if (isBuilt) {
        copyOnWrite();
        isBuilt = false;
      }
      EventInfo.setLongField23((EventInfo) instance, value);
      return this;
    }

    public EventBuilder3 setStringField7(String value) {
      if (isBuilt) {
        copyOnWrite();
        isBuilt = false;
      }
      EventInfo.setStringField7((EventInfo) instance, value);
      return this;
    }

    public EventBuilder3 setLongField24(long value) {
      if (isBuilt) {
        copyOnWrite();
        isBuilt = false;
      }
      EventInfo.setLongField24((EventInfo) instance, value);
      return this;
    }

    public EventBuilder3 setLongField25(long value) {
      if (isBuilt) {
        copyOnWrite();
        isBuilt = false;
      }
      EventInfo.setLongField25((EventInfo) instance, value);
      return this;
    }

    public EventBuilder3 setLongField26(long value) {
      if (isBuilt) {
        copyOnWrite();
        isBuilt = false;
      }
      EventInfo.setLongField26((EventInfo) instance, value);
      return this;
    }

    public EventBuilder3 setLongField27(long value) {
      if (isBuilt) {
        copyOnWrite();
        isBuilt = false;
      }
      EventInfo.setLongField27((EventInfo) instance, value);
      return this;
    }

    /**
     * The annotation only gives callers a compile-time warning. At run time this setter runs the
     * same guard and write as its neighbours.
     */
    @Deprecated
    public EventBuilder3 setLongField28(long value) {
      if (isBuilt) {
        copyOnWrite();
        isBuilt = false;
      }
      EventInfo.setLongField28((EventInfo) instance, value);
      return this;
    }

    public EventBuilder3 setLongField29(long value) {
      if (isBuilt) {
        copyOnWrite();
        isBuilt = false;
      }
      EventInfo.setLongField29((EventInfo) instance, value);
      return this;
    }

    public EventBuilder3 setLongField30(long value) {
      if (isBuilt) {
        copyOnWrite();
        isBuilt = false;
      }
      EventInfo.setLongField30((EventInfo) instance, value);
      return this;
    }

    public EventBuilder3 setLongField31(long value) {
      if (isBuilt) {
        copyOnWrite();
        isBuilt = false;
      }
      EventInfo.setLongField31((EventInfo) instance, value);
      return this;
    }

    public EventBuilder3 setStringField8(String value) {
      if (isBuilt) {
        copyOnWrite();
        isBuilt = false;
      }
      EventInfo.setStringField8((EventInfo) instance, value);
      return this;
    }

    public EventBuilder3 setStringField9(String value) {
      if (isBuilt) {
        copyOnWrite();
        isBuilt = false;
      }
      EventInfo.setStringField9((EventInfo) instance, value);
      return this;
    }

    public EventBuilder3 setLongField32(long value) {
      if (isBuilt) {
        copyOnWrite();
        isBuilt = false;
      }
      EventInfo.setLongField32((EventInfo) instance, value);
      return this;
    }

    public EventBuilder3 setLongField33(long value) {
      if (isBuilt) {
        copyOnWrite();
        isBuilt = false;
      }
      EventInfo.setLongField33((EventInfo) instance, value);
      return this;
    }

    /** The signal tasks' setters (fields chosen in EventInfo): copy a built message once, then write on it. */
    private EventInfo edit() {
      // Uses the same isBuilt flag as the static-setter group. So after a build, mixing calls from
      // both groups still copies only once.
      if (isBuilt) {
        copyOnWrite();
        isBuilt = false;
      }
      // Hands back the instance only after the guard has run. Setters must write through this
      // return value, not through a reference to instance taken earlier.
      return (EventInfo) instance;
    }

    public EventBuilder3 setLimitAdTracking(FieldTypes value) {
      // Stores the enum's number, not the enum. Java evaluates edit() before value.getNumber(), so
      // a null value throws NullPointerException after any copy has already been made, and the
      // field stays unchanged.
      edit().limitAdTracking = value.getNumber();
      return this;
    }

    public EventBuilder3 setFirstValue(long value) {
      edit().firstValue = value;
      return this;
    }

    public EventBuilder3 setSecondValue(long value) {
      edit().secondValue = value;
      return this;
    }

    public EventBuilder3 setPrimary(long value) {
      edit().primary = value;
      return this;
    }

    public EventBuilder3 setSecondary(long value) {
      edit().secondary = value;
      return this;
    }

    /**
     * Assigns the ViewSignalMessage reference straight into the field. At this point the message
     * holds that same object, so later changes to the object show through it.
     */
    public EventBuilder3 setViewSignals(ViewSignalMessage value) {
      edit().viewSignals = value;
      return this;
    }

    public EventBuilder3 setLongValue1(long value) {
      edit().longValue1 = value;
      return this;
    }

    public EventBuilder3 setLongValue2(long value) {
      edit().longValue2 = value;
      return this;
    }

    public EventBuilder3 setStringValue(String value) {
      edit().stringValue = value;
      return this;
    }

    public EventBuilder3 setSignal(String value) {
      edit().signal = value;
      return this;
    }

    /**
     * The two setValue overloads write different fields. A call with 5 fills value, a call with
     * "5" fills valueText, and neither call clears the other field.
     */
    public EventBuilder3 setValue(long value) {
      edit().value = value;
      return this;
    }

    /**
     * Overload resolution picks this one for any String argument, including a null typed as
     * String.
     */
    public EventBuilder3 setValue(String value) {
      edit().valueText = value;
      return this;
    }

    /**
     * Like setLimitAdTracking, this keeps only the number of the FieldTypes constant, so reading
     * it back yields an int, not the enum.
     */
    public EventBuilder3 setStatus(FieldTypes value) {
      edit().status = value.getNumber();
      return this;
    }

    public EventBuilder3 setResult(long value) {
      edit().result = value;
      return this;
    }

    public EventBuilder3 setConsent(long value) {
      edit().consent = value;
      return this;
    }

    /**
     * Same number-only storage as setStatus, written into the separate state field.
     */
    public EventBuilder3 setState(FieldTypes value) {
      edit().state = value.getNumber();
      return this;
    }

    public EventBuilder3 setTimestamp(long value) {
      edit().timestamp = value;
      return this;
    }

    public EventBuilder3 setAppId(long value) {
      edit().appId = value;
      return this;
    }

    /**
     * This and the setters after it (size, mime type, file path, etag) assign their argument
     * straight into the field, with no check on the value.
     */
    public EventBuilder3 setCacheKey(String value) {
      edit().cacheKey = value;
      return this;
    }

    public EventBuilder3 setSizeBytes(long value) {
      edit().sizeBytes = value;
      return this;
    }

    public EventBuilder3 setMimeType(String value) {
      edit().mimeType = value;
      return this;
    }

    public EventBuilder3 setFilePath(String value) {
      edit().filePath = value;
      return this;
    }

    public EventBuilder3 setEtag(String value) {
      edit().etag = value;
      return this;
    }

    /**
     * Public entry point. The ConstructorMarker argument is never read; it only gives this
     * constructor a signature distinct from the private no-argument one. Like that one, it starts
     * from EventInfo's default instance.
     */
    public EventBuilder3(ConstructorMarker access) {
      super(EventInfo.getDefaultInstance());
    }
}
