package com.norberex.iptv.datamodule.network

object ApiConfig {
    /**
     * When set (e.g. "http://127.0.0.1:18080"), every server address the app calls is read with
     * this scheme, host and port in place of its own, paths kept. Null keeps them as written.
     */
    var HOST: String? = null

    fun host(url: String): String =
        HOST?.let { url.replaceFirst(Regex("^[a-z]+://[^/]*"), it.trimEnd('/')) } ?: url

    //change the HOST url
    var BASE_API = "https://203.0.113.19"
        get() = host(field)

    var BASE_EPG = "https://203.0.113.25:8079/"
        get() = host(field)

    //EPG local
    var BASE_EPG_LOCAL = "http://192.168.1.232:8075"

    //Authorisation API
    var BASE_API_LOGIN = "https://selfcare.operator.example"
        get() = host(field)

    var BASE_API_LOGIN_LOCAL = "http://192.168.10.36:7090"

    var BASE_API_LOCAL = "http://192.168.1.232"

    var ANALYTICS_API = ""

    var API_KEY = "YOUR_API_KEY"
    var API_KEY_SMS = "YOUR_SMS_API_KEY"
	
    var BASE_API_USER = BASE_API + ":8000/"
        get() = host(field)
    var BASE_API_EPG = BASE_API + ":8001/"
        get() = host(field)
    var BASE_API_UPDATE = "http://203.0.113.19:3031"
        get() = host(field)
    var MOCK_API = "https://mock.vendor.example/"
        get() = host(field)
    var HEADER = "HEADER"
    var AUTHORISATION = "AUTHORISATION"
}
