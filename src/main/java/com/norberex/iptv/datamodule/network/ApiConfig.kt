package com.norberex.iptv.datamodule.network

object ApiConfig {
    //change the HOST url
    var BASE_API = "http://203.0.113.19"

    var BASE_EPG = "http://203.0.113.25:8079/"

    //EPG local
    var BASE_EPG_LOCAL = "http://192.168.1.232:8075"

    //Authorisation API
    var BASE_API_LOGIN = "https://selfcare.operator.example"

    var BASE_API_LOGIN_LOCAL = "http://192.168.10.36:7090"

    var BASE_API_LOCAL = "http://192.168.1.232"

    var ANALYTICS_API = ""

    var API_KEY = "YOUR_API_KEY"
    var API_KEY_SMS = "YOUR_SMS_API_KEY"
	
    var BASE_API_USER = BASE_API + ":8000/"
    var BASE_API_EPG = BASE_API + ":8001/"
    var BASE_API_UPDATE = "http://203.0.113.19:3031"
    var MOCK_API = "https://mock.vendor.example/"
    var HEADER = "HEADER"
    var AUTHORISATION = "AUTHORISATION"
}
