/*
 * Holds the database file name, schema version and four table names as shared compile-time
 * constants.
 */
package com.norberex.iptv.datamodule.database.utils

object DatabaseConstants {

    const val DATABASE_NAME = "iptv_db"

    const val DATABASE_VERSION = 1

    const val DB_TABLE_CATEGORY_MEDIA = "categorymedia"

    const val DB_TABLE_EPG_MEDIA = "epgmedia"

    const val DB_TABLE_LANGUAGE_MEDIA = "languagemedia"

    const val DB_TABLE_ECM = "ecm"

}
