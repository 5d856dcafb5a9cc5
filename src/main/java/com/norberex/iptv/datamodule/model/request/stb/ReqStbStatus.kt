/*
 * Carries one Ethernet MAC address string, with the property name in snake_case exactly as
 * written.
 */
package com.norberex.iptv.datamodule.model.request.stb

data class ReqStbStatus(val ethernet_mac_address: String)
