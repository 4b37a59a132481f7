package com.valsania.englishradio.model.api.response.group

import com.google.common.reflect.TypeToken
import group.GroupInfo
import org.json.JSONException
import org.json.JSONObject
import response.BaseResponse

class GetUserGroupListResponse : BaseResponse() {
    var groups: List<GroupInfo>? = null
        private set

    @Throws(JSONException::class)
    override fun loadFromJSON(json: JSONObject) {
        super.loadFromJSON(json)

        if (isSuccess()) {
            val arr = json.optJSONArray("a")
            // A missing "a" leaves groups as it was instead of setting it to null.
            if (arr != null) {
                val listType = object : TypeToken<List<GroupInfo>>() {}.type
                val list: List<GroupInfo>? = L9.d_2().k(arr.toString(), listType)
                groups = list
                // onLoaded() runs on each parsed GroupInfo after the list is assigned.
                list?.forEach { it.onLoaded() }
            }
        }
    }
}
