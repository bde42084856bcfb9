/*
 * Builder contract: withParams supplies form error info and returns a builder for chaining, then
 * build yields a ValueProvider.
 */
package ads.core.infra.di;

public interface ConsentRequestBuilder {
    ConsentRequestBuilder withParams(FormErrorInfo params);

    ValueProvider build();
}
