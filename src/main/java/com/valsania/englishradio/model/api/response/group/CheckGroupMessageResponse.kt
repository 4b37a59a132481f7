package com.valsania.englishradio.model.api.response.group

import com.google.common.reflect.TypeToken
import message.GroupMessage
import org.json.JSONException
import org.json.JSONObject
import response.BaseResponse

class CheckGroupMessageResponse : BaseResponse() {
    var messages: List<GroupMessage>? = null
        private set

    var unreadCount: Int? = null
        private set

    @Throws(JSONException::class)
    override fun loadFromJSON(json: JSONObject) {
        super.loadFromJSON(json)

        // If the response is not a success, both fields stay null.
        if (isSuccess()) {
            val arr = json.optJSONArray("a")
            messages = if (arr != null) {
                val listType = object : TypeToken<List<GroupMessage>>() {}.type
                L9.d_2().k(arr.toString(), listType)
            } else null

            // optInt gives 0 when "b" is missing, so after a success unreadCount is never null.
            unreadCount = json.optInt("b")
        }
    }
}
