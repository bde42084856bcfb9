/*
 * Produces a device identifier string. getDeviceId2 asks the telephony service for the device ID.
 * When that ID is empty, or when any step throws, it falls back to generateUuid. generateUuid
 * derives a UUID from the hash of the Android ID, which it reads through the App's application
 * context.
 */
package app.device

import android.app.Application
import android.content.Context
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import cn.dorrivio.vod.App
import java.util.UUID

class DeviceIdentifier {

    companion object {

        /**
         * 获取Android ID
         *
         * @return Android ID
         */
        private val androidId: String
            get() {
                val application: Application = App.getApplication()
                return Settings.Secure.getString(
                    application.contentResolver,
                    Settings.Secure.ANDROID_ID
                ) ?: ""
            }


        /**
         * 获取设备ID，获取不到或出现异常时使用UUID
         */
        fun getDeviceId2(): String {
            // Any exception from the service lookup, the cast or the ID read lands in the catch,
            // so callers still receive a string.
            return try {
                val tm =
                    App.getApplication().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                val deviceId = tm.deviceId

                if (!TextUtils.isEmpty(deviceId)) deviceId else generateUuid()
            } catch (e: Exception) {
                generateUuid()
            }
        }

        /**
         * 获取当前设备的UUID
         *
         * @return UUID
         */
        fun generateUuid(): String {
            val androidId = androidId
            // The most significant 64 bits are the hash widened to Long, and the least significant
            // bits are that same value shifted left by 32, so a given Android ID always maps to
            // the same UUID.
            return UUID(androidId.hashCode().toLong(), androidId.hashCode()
                .toLong() shl 32).toString()
        }
    }
}
