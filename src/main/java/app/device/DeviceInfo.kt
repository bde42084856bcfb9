/*
 * Collects device facts: memory, screen metrics, OS release, brand, carrier, battery level, and
 * emulator and root heuristics. Most members read Android framework values directly. totalRAM
 * parses /proc/meminfo through readPropertyValue, and getAvailableMemoryPercent divides
 * ActivityManager's available memory by that total. isRooted consults isEmulator first, so
 * emulators skip the build-tag and su checks. The object holds no mutable state, and every
 * property is recomputed on each access.
 */
package app.device

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.util.Locale
import java.util.regex.Pattern

object DeviceInfo {
    /**
     * Splits on a colon with optional surrounding whitespace, so "MemTotal:   3867516 kB" becomes
     * "MemTotal" and "3867516 kB".
     */
    private val SPLIT_PATTERN = Pattern.compile("\\s*:\\s*")

    private const val CMCC_ISP = "46000" // 中国移动

    private const val CU_ISP = "46001" // 中国联通

    private const val CMCC2_ISP = "46002" // 中国移动

    private const val CT_ISP = "46003" // 中国电信

    private fun getAvailableMemory(context: Context): Long {
        val activityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        return memoryInfo.availMem
    }

    /**
     * 读取文件中 "key : value" 形式的行，返回第一个 key 等于 filter 的值
     */
    private fun readPropertyValue(file: File, filter: String): String? {
        // A missing file yields null without opening a reader.
        if (!file.exists()) return null
        var ret: String? = null
        var bufferedReader: BufferedReader? = null
        try {
            bufferedReader = BufferedReader(FileReader(file), 1024)
            var value: String?
            var tmp: Array<String>
            while (bufferedReader.readLine().also { value = it } != null) {
                // A limit of 2 keeps any later colons inside the value; lines without a colon
                // produce one element and are skipped.
                tmp = SPLIT_PATTERN.split(value, 2)
                // The key must match exactly, and the first matching line wins.
                if (tmp.size > 1 && tmp[0] == filter) {
                    ret = tmp[1]
                    break
                }
            }
        } catch (e: Exception) {
            // Read errors are swallowed, and ret stays null unless a match was assigned before the
            // error.
            e.printStackTrace()
        } finally {
            // The reader is closed on both the success and the error paths.
            bufferedReader?.close()
        }
        return ret
    }

    val totalRAM: Long
        /**
         * 获取往设备RAM总容量，以byte为单位
         * @return
         */
        get() {
            var RAM: Long = -1
            val value = readPropertyValue(File("/proc/meminfo"), "MemTotal")!!
            var base = 1
            if (!TextUtils.isEmpty(value)) {
                // Uppercasing lets the kernel's "kB" match the "KB" suffix check.
                val result = value.uppercase(Locale.getDefault())
                if (result.endsWith("KB")) {
                    base = 1024
                    val kbArray =
                        result.split("KB").toTypedArray()
                    val kb: String = kbArray[0]
                    // Worked example: "3867516 KB" splits to "3867516 ", which is trimmed and
                    // multiplied by 1024, giving 3960336384 bytes.
                    RAM = kb.trim { it <= ' ' }.toLong() * base
                } else if (result.endsWith("MB")) {
                    base = 1024 * 1024
                    val MBArray =
                        result.split("MB").toTypedArray()
                    val mb: String = MBArray[0]
                    RAM = mb.trim { it <= ' ' }.toLong() * base
                } else if (result.endsWith("GB")) {
                    base = 1024 * 1024 * 1024
                    val GBArray =
                        result.split("GB").toTypedArray()
                    val gb: String = GBArray[0]
                    RAM = gb.trim { it <= ' ' }.toLong() * base
                }
            } else {
                RAM = 0
            }
            return RAM
        }

    /**
     * 像素密度
     * @return
     */
    fun getDensity(application: Application): Float {
        return application.resources.displayMetrics.density
    }

    /**
     * 获取屏高
     */
    fun getScreenHeight(context: Context): Int {
        return context.resources.displayMetrics.heightPixels
    }

    /**
     * 获取屏宽
     */
    fun getScreenWidth(application: Application): Int {
        return application.resources.displayMetrics.widthPixels
    }

    val systemVersion: String
        /**
         * 获取设备系统版本
         * @return
         */
        get() = android.os.Build.VERSION.RELEASE
    val deviceName: String
        /**
         * 获取设备名称
         *
         * @return
         */
        get() = android.os.Build.BRAND

    /**
     * 获取运营商
     *
     * @param context 上下文环境
     * @return 运营商名称
     */
    fun getOperatorName(context: Context?): String {
        if (context == null) return ""
        var opeName = ""
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // networkOperator is the MCC+MNC code string of the registered network.
        val operator = telephonyManager.networkOperator
        if (operator != null) {
            // The two mobile codes are compared exactly, while the other carriers match by prefix;
            // any other code leaves the result empty.
            if (operator == CMCC_ISP || operator == CMCC2_ISP) {
                opeName = "中国移动"
            } else if (operator.startsWith(CU_ISP)) {
                opeName = "中国联通"
            } else if (operator.startsWith(CT_ISP)) {
                opeName = "中国电信"
            }
        }

        return opeName
    }

    /**
     * 获取电量
     */
    fun getBatteryLevel(context: Context): Int {
        // Passing a null receiver for the sticky ACTION_BATTERY_CHANGED broadcast returns the last
        // battery intent without registering anything.
        val batteryInfo = context.registerReceiver(
            null,
            IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        )
        if (batteryInfo != null) {
            val level = batteryInfo.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val scale = batteryInfo.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
            if (scale != -1) {
                // Integer division truncates: level 3 with scale 5 gives 60, and level 45 with
                // scale 100 gives 45.
                return level * 100 / scale
            }
        }
        return -1
    }

    /**
     * 获取可用内存比
     *
     * @param context
     * @return
     */
    fun getAvailableMemoryPercent(context: Context): Float {
        val totalRAM = totalRAM
        val availableMemory = getAvailableMemory(context)
        // A total of -1 (unparsed unit) returns -1. Otherwise, for example, 1000000000 available
        // over 4000000000 total gives 25.0.
        return if (totalRAM < 0) {
            -1f
        } else availableMemory * 100 / totalRAM.toFloat()
    }

    val isEmulator: Boolean
        /**
         * 简单判断是否是模拟器
         */
        get() {
            // The three substring checks are independent, so any single match makes the result
            // true.
            var result = false
            // 获取手机型号
            val model = android.os.Build.MODEL
            if (!TextUtils.isEmpty(model)) {
                if (model.lowercase(Locale.getDefault()).contains("sdk")) {
                    result = true
                }
            }
            // 获取设备厂商
            val manufacturer = android.os.Build.MANUFACTURER
            if (!TextUtils.isEmpty(manufacturer)) {
                if (manufacturer.lowercase(Locale.getDefault()).contains("unknown")) {
                    result = true
                }
            }
            // 获取设备信息
            val device = android.os.Build.DEVICE
            if (!TextUtils.isEmpty(device)) {
                if (device.lowercase(Locale.getDefault()).contains("generic")) {
                    result = true
                }
            }
            return result
        }

    val isRooted: Boolean
        /**
         * 是否已root
         */
        get() {
            var result = false
            val emulator = isEmulator
            val buildTags = android.os.Build.TAGS
            // Test-keys builds count as rooted only off emulators.
            if (!emulator && null != buildTags && buildTags.contains("test-keys")) {
                result = true
            }
            if (!result) {
                // The Superuser.apk path is checked on every device, while the su binary counts
                // only off emulators.
                if (File("system/app/Superuser.apk").exists()) {
                    result = true
                } else if (!emulator && File("/system/xbin/su").exists()) {
                    result = true
                }
            }
            return result
        }
}
