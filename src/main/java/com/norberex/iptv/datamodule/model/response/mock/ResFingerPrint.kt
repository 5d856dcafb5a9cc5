/*
 * Response body whose data field holds a list of EcmEntity records.
 */
package com.norberex.iptv.datamodule.model.response.mock

import com.norberex.iptv.datamodule.database.modules.fingerprint.EcmEntity

data class ResFingerPrint(
    val data: List<EcmEntity>
)
