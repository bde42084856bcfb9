/*
 * Turns a server consent response into an ActionRecord and applies its side effects to the shared
 * ConsentFormHolder. handleResponse maps the response signal to a status and sub-status pair,
 * replaces the holder's stored info keys with the response's keys, and then runs each write or
 * clear action through the holder's form request. Error signals throw zzk before the holder is
 * touched.
 */
package ads.core.infra.di;

import com.google.android.gms.internal.consent_sdk.zzk;

import java.util.HashSet;

/**
 * 处理 ConsentFormResponse（协议响应） 的工具
 * <p>
 * 将 ConsentFormResponse 转换 为 ConsentResponseResult
 */
public final class ConsentResponseHandler {

    // private data
    private final ConsentFormResponse response;
    private final ConsentFormHolder consentStore;
    // status & subStatus
    private int formStatus = 0;
    /**
     * Both fields start at 0 and are overwritten by each handleResponse call.
     */
    private int formSubStatus = 0;

    // 构造对象 传入 consentStore & ConsentResponse
    public ConsentResponseHandler(
            final ConsentFormHolder consentStore, final ConsentFormResponse response) {
        this.consentStore = consentStore;
        this.response = response;
    }

    /**
     * 处理 协议 响应
     *
     * @return ConsentResponseResult
     */
    public final ActionRecord handleResponse() throws zzk {

        // consentSignal is treated as 1-based, so a signal of 1 reads index 0 and a signal of 0
        // would index out of bounds. For example, a mapped value of 4 yields status 3 with
        // sub-status 1.
        switch (ConsentOrdinalMap.statusIndexes[response.consentSignal - 1]) {
            case 1:
                formStatus = 1;
                formSubStatus = 0;
                break;
            case 2:
                formStatus = 2;
                formSubStatus = 0;
                break;
            case 3:
                formStatus = 3;
                formSubStatus = 2;
                break;
            case 4:
                formStatus = 3;
                formSubStatus = 1;
                break;
            case 5:
                formStatus = 3;
                formSubStatus = 0;
                break;
            case 6:
                throw new zzk(
                        1,
                        "Invalid response from server: " + response.errorMessage);
            // A mapped value of 7 is reported with code 3 rather than 1 and carries the server's
            // message.
            case 7:
                final String message = response.errorMessage;
                throw new zzk(
                        3,
                        "Publisher misconfiguration: " + message);
            default:
                throw new zzk(1, "Invalid response from server.");
        }
        // A null formPayload leaves the record with null info; otherwise the base URL and the
        // payload become the info's code and message.
        final FormErrorInfo errorInfo
                = ((response.formPayload == null)
                ? null : new FormErrorInfo(response.formBaseUrl, response.formPayload));

        // 存储信息
        ConsentFormHolder.getConsentInfo(consentStore).setStoredInfo(new HashSet<String>(response.requestInfoKeys));

        // 执行 actions
        for (SdkOptions consentAction : response.actions) {
            String consentKey = null;

            // Only mapped values 2 and 3 produce a task, and every other action type is skipped.
            // Each task uses its own action's message.
            switch (ConsentOrdinalMap.typeIndexes[consentAction.status - 1]) {
                case 2:
                    consentKey = "write";
                    break;
                case 3:
                    consentKey = "clear";
                    break;
                default:
                    break;
            }

            // check notNull & execute task
            if (consentKey != null) {
                ConsentFormHolder.getFormRequest(consentStore).executeTask(consentKey, consentAction.message, ConsentFormHolder.getFormState(consentStore));
            }
        }

        // build 返回
        return new ActionRecord(
                formStatus, formSubStatus, errorInfo,
                null
        );
    }
}
