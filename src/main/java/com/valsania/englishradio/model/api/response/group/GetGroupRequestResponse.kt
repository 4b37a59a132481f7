package com.valsania.englishradio.model.api.response.group

import com.google.common.reflect.TypeToken
import group.GroupInfo
import group.GroupRequest
import org.json.JSONException
import org.json.JSONObject
import response.BaseResponse

class GetGroupRequestResponse : BaseResponse() {
    var requests: List<GroupRequest>? = null
        private set

    var invites: List<GroupInfo>? = null
        private set

    var total: Int? = null
        private set

    @Throws(JSONException::class)
    override fun loadFromJSON(json: JSONObject) {
        super.loadFromJSON(json)

        // If the response is not a success, all three fields stay null.
        if (isSuccess()) {
            val arr = json.optJSONArray("a")
            // A missing "a" gives null rather than an empty list.
            requests = if (arr != null) {
                val listType = object : TypeToken<List<GroupRequest>>() {}.type
                L9.d_2().k(arr.toString(), listType)
            } else null

            val invitesArr = json.optJSONArray("b")
            invites = if (invitesArr != null) {
                val listType = object : TypeToken<List<GroupInfo>>() {}.type
                L9.d_2().k(invitesArr.toString(), listType)
            } else null

            // The has() check keeps total null when "c" is absent, so a missing count can be told
            // apart from 0.
            total = if (json.has("c")) json.optInt("c") else null
        }
    }
}
