package app.ads.internal;

public class ReservedBase {
}
