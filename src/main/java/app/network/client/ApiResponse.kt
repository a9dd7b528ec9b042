package app.network.client

import com.google.gson.annotations.SerializedName

/** The time server's answer: its [data] holds the server time. */
class ApiResponse {
    @SerializedName("data")
    var data: AuthToken = AuthToken()
        private set
}
