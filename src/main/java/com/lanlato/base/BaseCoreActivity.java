/*
 * Records the concrete class name when the activity is built, and sends every runtime permission
 * request to one callback, onPermissionResult, which subclasses override. Requests go to the
 * system only on API 23 and above, and only for permissions not yet granted. In all other cases
 * the callback fires at once with true. The system's answer comes back through
 * onRequestPermissionsResult, which reduces the grant array to one boolean and passes it on under
 * the same request code.
 */
package com.lanlato.base;

import android.content.pm.PackageManager;
import android.os.Build;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class BaseCoreActivity extends AppCompatActivity {

    public String className;

    public BaseCoreActivity() {
        // getClass returns the runtime subclass, so each subclass instance stores its own fully
        // qualified name rather than this base class's.
        this.className = this.getClass().getName();
    }


    /**
     * 请求运行时权限
     */
    public void requestPermissionsIfNeeded(int requestCode, String ... permissions) {
        // 1、>= 6.0才去动态进行权限请求
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 2、判断是否已经全部授权
            SparseArray<String> needRequestPermissions = new SparseArray<>();
            // Keys are the caller's argument positions, and SparseArray iterates keys in ascending
            // order, so the compacted array keeps the caller's order. E.g. of three permissions
            // with indexes 0 and 2 missing, the request carries those two in that order.
            for(int i=0; i<permissions.length; i++) {
                if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                    needRequestPermissions.append(i, permissions[i]);
                }

            }
            if (needRequestPermissions.size() > 0) {
                // 3、开始权限请求
                String[] needRequestArray = new String[needRequestPermissions.size()];
                for (int i = 0; i < needRequestPermissions.size(); i++) {
                    needRequestArray[i] = needRequestPermissions.get(needRequestPermissions.keyAt(i));
                }
                // The outcome arrives later in onRequestPermissionsResult with this same
                // requestCode.
                ActivityCompat.requestPermissions(this, needRequestArray, requestCode);
            }else {
                // 已经全部授权，调用成功回调
                onPermissionResult(requestCode, true);
            }
        }else {
            //  < 6.0不需要动态进行权限请求，调用成功回调
            onPermissionResult(requestCode, true);
        }
    }

    /**
     * 请求单个权限
     */
    public void requestPermission(String permission, int requestCode) {
        // 1、>= 6.0才去动态进行权限请求
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 2、判断是否已经全部授权
            if (ContextCompat.checkSelfPermission(this, permission) !=
                    PackageManager.PERMISSION_GRANTED) {
                // 3、开始权限请求
                ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
            }else {
                // 已经全部授权，调用成功回调
                onPermissionResult(requestCode, true);
            }
        }else {
            //  < 6.0不需要动态进行权限请求，调用成功回调
            onPermissionResult(requestCode, true);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Starting at false makes an empty grant array, which the system delivers when a request
        // is interrupted, report a denial.
        boolean isAllGranted = false;
        // 2、判断是否所有的权限都已经授予了
        if (grantResults != null && grantResults.length > 0) {
            // The loop stops at the first denied entry, so the result is true only when every
            // entry is granted; e.g. [GRANTED, DENIED] gives false.
            for (int grant : grantResults) {
                if (grant != PackageManager.PERMISSION_GRANTED) {
                    isAllGranted = false;
                    break;
                }else {
                    isAllGranted = true;
                }
            }
        }

        if (isAllGranted) {
            // 3、授权成功回调
            onPermissionResult(requestCode, true);
        }else {
            // 4、授权失败回调
            onPermissionResult(requestCode, false);
        }
    }


    /**
     * 权限请求回调
     */
    public void onPermissionResult(int requestCode, boolean isGranted) {
    }


}
