package app.ads.internal;

/** The request a JsonResponseHandler answers for; it keeps it, nothing reads a member of it (an interface: chosen). */
public interface JsonRequest {
}
