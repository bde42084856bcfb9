/*
 * Carries image-loading settings made through a fluent Builder; build copies the pool size into a
 * new config that ImageLoader.setConfig passes on.
 */
package imageloader.core;

public class ImageConfig {

    public int poolSize;

    private ImageConfig(Builder builder) {
        this.poolSize = builder.poolSize;
    }

    public static class Builder {
        public int poolSize;

        public Builder setPoolSize(int poolSize) {
            this.poolSize = poolSize;
            return this;
        }

        public ImageConfig build(){
            return new ImageConfig(this);
        }
    }
}
