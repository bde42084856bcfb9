/*
 * Builder for ImageData messages whose setters write into the wrapped instance and return the
 * builder for chaining. Before writing, a setter that finds isBuilt set calls copyOnWrite and
 * clears the flag, so changes made after a build go to a copy.
 */
package app.ads.internal;

public final class ImageBlobBuilder extends GeneratedBuilder<ImageData, ImageBlobBuilder> implements MessageLiteOrBuilder {
    private ImageBlobBuilder() {
        super(ImageData.getDefaultInstance());
    }

    /**
     * Public constructor that takes a ConstructorMarker and starts from the same default ImageData
     * instance as the private one.
     */
    public ImageBlobBuilder(ConstructorMarker access) {
        super(ImageData.getDefaultInstance());
    }

    public final ImageBlobBuilder setImageCode(AdType adType) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ImageData.setImageCode((ImageData) this.instance, adType);
        return this;
    }

    // Always stores PNG; the argument is ignored.
    public final ImageBlobBuilder setMimeType(String str) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ImageData.setMimeType((ImageData) this.instance, "image/png");
        return this;
    }

    public final ImageBlobBuilder setImageBytes(ByteString2 byteString) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ImageData.setImageBytes((ImageData) this.instance, byteString);
        return this;
    }
}
