/*
 * Declares a request type with no fields, so it carries no payload.
 */
package com.norberex.iptv.datamodule.model.request

class EmptyRequest
