/*
 * Holds a code, a message and one PolicyInfoObjModel payload, and toString prints all three.
 */
package com.nordeto.qingyue.entity

class PolicyInfoModel {

    var msg: String = ""
    var obj: PolicyInfoObjModel = PolicyInfoObjModel()
    var code: Int = 0

    override fun toString(): String {
        return "PolicyInfoModel(code=$code, msg='$msg', obj=$obj)"
    }

}
