/*
 * STAND-IN for ExoPlayer's extension-okhttp OkHttpDataSourceFactory, which no registry here serves:
 * just the constructor MyExoPlayerUtil calls. Its data sources really fetch through the given OkHttp
 * Call.Factory (method and body, request headers, byte ranges; HTTP errors reported as ExoPlayer's own).
 */
package com.google.android.exoplayer2.ext.okhttp

import android.net.Uri
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.upstream.BaseDataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource.HttpDataSourceException
import java.io.IOException
import okhttp3.Call
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.BufferedSource

class OkHttpDataSourceFactory(private val callFactory: Call.Factory) : HttpDataSource.BaseFactory() {
    override fun createDataSourceInternal(defaultRequestProperties: HttpDataSource.RequestProperties): HttpDataSource =
        OkHttpDataSource(callFactory, defaultRequestProperties)
}

private const val UNSET = C.LENGTH_UNSET.toLong()

private class OkHttpDataSource(
    private val callFactory: Call.Factory,
    private val defaults: HttpDataSource.RequestProperties
) : BaseDataSource(true), HttpDataSource {
    private val properties = HttpDataSource.RequestProperties()
    private var dataSpec: DataSpec? = null
    private var response: Response? = null
    private var source: BufferedSource? = null
    private var bytesLeft = UNSET
    private var opened = false

    override fun open(dataSpec: DataSpec): Long {
        this.dataSpec = dataSpec
        transferInitializing(dataSpec)
        // Unlike ExoPlayer's OkHttpDataSource, which adds Accept-Encoding: identity unless the
        // DataSpec sets FLAG_ALLOW_GZIP, this stub sets no Accept-Encoding header of its own.
        val request = Request.Builder().url(dataSpec.uri.toString())
        (defaults.snapshot + properties.snapshot + dataSpec.httpRequestHeaders).forEach { (k, v) -> request.header(k, v) }
        if (dataSpec.position != 0L || dataSpec.length != UNSET) {
            val end = if (dataSpec.length == UNSET) "" else (dataSpec.position + dataSpec.length - 1).toString()
            request.header("Range", "bytes=${dataSpec.position}-$end")
        }
        val body = dataSpec.httpBody
            ?: if (dataSpec.httpMethod == DataSpec.HTTP_METHOD_POST) ByteArray(0) else null
        request.method(dataSpec.httpMethodString, body?.toRequestBody())
        val response = try {
            callFactory.newCall(request.build()).execute()
        } catch (e: IOException) {
            throw HttpDataSourceException.createForIOException(e, dataSpec, HttpDataSourceException.TYPE_OPEN)
        }
        this.response = response
        if (!response.isSuccessful) {
            val errorBody = response.body?.bytes() ?: ByteArray(0)
            close()
            throw HttpDataSource.InvalidResponseCodeException(
                response.code, response.message, null, response.headers.toMultimap(), dataSpec, errorBody
            )
        }
        val source = response.body!!.source()
        // A server that ignores the range answers 200 from the start: skip to the position asked for.
        val skip = if (response.code == 200) dataSpec.position else 0L
        try {
            source.skip(skip)
        } catch (e: IOException) {
            close()
            throw HttpDataSourceException.createForIOException(e, dataSpec, HttpDataSourceException.TYPE_OPEN)
        }
        this.source = source
        val contentLength = response.body!!.contentLength()
        bytesLeft = if (dataSpec.length != UNSET) dataSpec.length
            else if (contentLength == -1L) UNSET else contentLength - skip
        opened = true
        transferStarted(dataSpec)
        return bytesLeft
    }

    override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
        if (length == 0) return 0
        if (bytesLeft == 0L) return C.RESULT_END_OF_INPUT
        val max = if (bytesLeft == UNSET) length else minOf(length.toLong(), bytesLeft).toInt()
        val read = try {
            source!!.read(buffer, offset, max)
        } catch (e: IOException) {
            throw HttpDataSourceException.createForIOException(e, dataSpec!!, HttpDataSourceException.TYPE_READ)
        }
        if (read == -1) return C.RESULT_END_OF_INPUT
        if (bytesLeft != UNSET) bytesLeft -= read
        bytesTransferred(read)
        return read
    }

    override fun close() {
        response?.close()
        response = null
        source = null
        if (opened) {
            opened = false
            transferEnded()
        }
    }

    override fun getUri(): Uri? = response?.request?.url?.let { Uri.parse(it.toString()) } ?: dataSpec?.uri

    override fun getResponseCode(): Int = response?.code ?: -1

    override fun getResponseHeaders(): Map<String, List<String>> = response?.headers?.toMultimap() ?: emptyMap()

    override fun setRequestProperty(name: String, value: String) = properties.set(name, value)

    override fun clearRequestProperty(name: String) = properties.remove(name)

    override fun clearAllRequestProperties() = properties.clear()
}
