/*
 * Declares an empty class with no members or behaviour.
 */
package com.norberex.iptv.datamodule.database.modules

class Test
