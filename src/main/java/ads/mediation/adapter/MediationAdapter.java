package ads.mediation.adapter;

import ads.mediation.listener.LegacyAdMarker;

import com.google.ads.mediation.MediationServerParameters;

/**
 * The oldest adapter kind, implemented by outside adapter libraries and loaded by class name
 * (AdapterLoader): it names the class of its server parameters (MediationAdapterBridge fills one
 * from the server's JSON) and of its network extras (AdapterLoader looks the extras up by it).
 */
@Deprecated
public interface MediationAdapter<NETWORK_EXTRAS extends LegacyAdMarker, SERVER_PARAMETERS extends MediationServerParameters> {
    void destroy();

    Class<NETWORK_EXTRAS> getAdditionalParametersType();

    Class<SERVER_PARAMETERS> getServerParametersType();
}
