/*
 * Maps the build's channel string resource to a numeric channel id. getValue returns null when
 * that string is not one of the listed keys.
 */
package com.nordeto.qingyue.entity

import com.nordeto.qingyue.App
import com.nordeto.qingyue.R

object ChannelIdConfig {
    private val values = hashMapOf(
        "huawei" to 8,
        "vivo" to 9,
        "xiaomi" to 11,
        "oppo" to 12,
        "tecent" to 13,
        "wandoujia" to 14,
        "three" to 15,
        "baidu" to 16,
        "honor" to 21,
        "meizu" to 17
    )

    @JvmStatic
    fun getValue(): Int? {
        return values[App.getContext().getString(R.string.channel)]
    }
}
