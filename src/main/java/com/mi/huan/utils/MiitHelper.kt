package com.mi.huan.utils

import android.content.Context
import device.oaid.OaidService

/**
 * 获取设备标识 (OAID) from the device-identifier service.
 */
class MiitHelper {

    interface AppIdsUpdater {
        fun OnIdsAvalid(ids: String)
    }

    fun getDeviceIds(context: Context, updater: AppIdsUpdater) {
        updater.OnIdsAvalid(OaidService.getOaid(context))
    }
}
