package app.ads.internal;

/** Makes the data-encapsulation primitive of a hybrid key (EcdsaSignerKey keeps one; RegistryDemHelper builds one from a template); nothing calls a member yet. */
public interface DemHelper {
}
