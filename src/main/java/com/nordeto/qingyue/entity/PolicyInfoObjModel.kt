/*
 * Holds channel and privacy-content fields, which default to empty strings or zero, and toString
 * shows only pageUrl.
 */
package com.nordeto.qingyue.entity

class PolicyInfoObjModel {

    var channelId: String = ""
    var channelName: String = ""
    var channelType: String = ""
    var createDate: String = ""
    var id: Int = 0
    var privContent: String = ""
    var privUid: String = ""
    var pageUrl: String = ""


    override fun toString(): String {
        return "PolicyInfoObjModel(pageUrl='$pageUrl')"
    }

}
