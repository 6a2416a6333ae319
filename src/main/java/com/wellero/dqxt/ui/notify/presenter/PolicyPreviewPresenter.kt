/*
 * Drives the policy preview screen: when constructed, it asks the server for a preview URL, and
 * download fetches the file itself into the external Download folder. download builds a FileModel
 * and a target path from the FileBean and refuses paths that resolve outside that folder. It then
 * streams the response body to disk through the callback from getCallback, reporting progress,
 * completion or failure to the activity.
 */
package com.wellero.dqxt.ui.notify.presenter

import android.os.Environment
import android.view.View

import com.google.gson.JsonObject
import com.jiang.common.base.BasePresenter
import com.jiang.common.imgsel.ResponseInfo
import com.jiang.common.net.Api
import com.jiang.common.net.ApiType
import com.jiang.common.utils.LogUtils
import com.wellero.dqxt.entity.bean.FileBean
import com.wellero.dqxt.entity.model.FileModel
import com.wellero.dqxt.net.api.RetrofitCallback
import com.wellero.dqxt.net.service.DownLoadService
import com.wellero.dqxt.ui.notify.PolicyDetailPreviewActivity

import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import javax.inject.Inject

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PolicyPreviewPresenter @Inject constructor(mView: PolicyDetailPreviewActivity) : BasePresenter {

    internal var mView: PolicyDetailPreviewActivity = mView

    init {
        getPreview()
    }

    fun getPreview() {
        Api.getApi(ApiType.DOMAIN, DownLoadService::class.java).previewBypppid(mView.pppid)
                .enqueue(object : Callback<ResponseInfo<JsonObject>> {
                    override fun onResponse(call: Call<ResponseInfo<JsonObject>>, response: Response<ResponseInfo<JsonObject>>) {
                        // The view is updated only when the response body carries a previewURL
                        // field; any other reply is ignored without notice.
                        if (response.body()?.body?.has("previewURL") == true) {
                            mView.displayPreview(response.body()!!.body.get("previewURL").asString)
                        }
                    }

                    override fun onFailure(call: Call<ResponseInfo<JsonObject>>, t: Throwable) {
                        // Posted with runOnUiThread so the toast is shown on the activity's UI
                        // thread.
                        mView.runOnUiThread { mView.showShortToast("网络异常") }
                    }
                })
    }

    fun download(fileData: FileBean) {
        file = FileModel()
        file.dcsid = fileData.pppid
        file.name = fileData.name
        file.documenttype = fileData.fileType
        switchFileType(fileData)
        // Spaces in the name are stripped and dcsid is put in front, e.g. dcsid 12 and name "a
        // b.pdf" give .../Download/12ab.pdf.
        val filepath = Environment.getExternalStorageDirectory().toString() + "/Download/" + file.dcsid + file.name.replace(" ".toRegex(), "")
        // A rejected path reports an error through downOnErr, and no request is made.
        if (!isInsideDownloadDir(filepath)) {
            mView.downOnErr()
            return
        }
        val callback = getCallback(filepath)
        Api.getApi(ApiType.DOMAIN, DownLoadService::class.java).downloadBypppid(fileData.pppid)
                .enqueue(callback)
    }

    private fun isInsideDownloadDir(filepath: String): Boolean {
        return try {
            val baseDir = File(Environment.getExternalStorageDirectory(), "Download").canonicalPath
            // Canonical paths resolve ".." and links before the comparison; the trailing separator
            // stops a sibling such as Download2 from matching the prefix, and the Download folder
            // itself also fails the check.
            File(filepath).canonicalPath.startsWith(baseDir + File.separator)
        } catch (e: IOException) {
            // A path that cannot be resolved is treated as outside the folder.
            false
        }
    }

    fun getCallback(filepath: String): RetrofitCallback<ResponseBody> {
        return object : RetrofitCallback<ResponseBody>() {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                super.onFailure(call, t)
                mView.downOnErr()
            }

            override fun onLoading(total: Long, progress: Long) {
                super.onLoading(total, progress)
                // Turns bytes into a percentage, e.g. 512 of 2048 gives 25; the product is
                // computed as a Long before it is narrowed to Int.
                mView.progressDownload.progress = (progress * 100 / total).toInt()

            }

            override fun onSuccess(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                var fos: FileOutputStream? = null
                try {
                    LogUtils.loge("开始下载")
                    mView.progressDownload.visibility = View.VISIBLE
                    var inputStream = response.body()!!.byteStream()
                    val file = File(filepath)
                    fos = FileOutputStream(file)
                    val bis = BufferedInputStream(inputStream)
                    // The body is copied in 1024-byte chunks until read returns -1 at the end of
                    // the stream.
                    val buffer = ByteArray(1024)
                    var len = bis.read(buffer)
                    while (len != -1) {
                        fos.write(buffer, 0, len)
                        len = bis.read(buffer)
                    }
                    fos.flush()
                    fos.close()
                    bis.close()
                    inputStream.close()
                    mView.downloadFinished()
                    LogUtils.loge("下载完成")
                } catch (e: IOException) {
                    e.printStackTrace()
                    mView.downOnErr()
                } finally {
                    fos?.close()
                    response.body()?.close()
                }

            }
        }
    }

    /**
     * lateinit: it is set by download, and reading it before download has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var file: FileModel
    private var fileSuffix: String? = null

    /**
     * Maps fileType codes 1 to 7 to a suffix in fileSuffix; any other code leaves the previous
     * value unchanged.
     */
    fun switchFileType(fileData: FileBean) {
        when (fileData.fileType) {
            1 -> {
                fileSuffix = "pdf"
            }
            2 -> {
                fileSuffix = "docx"
            }
            3 -> {
                fileSuffix = "pptx"
            }
            4 -> {
                fileSuffix = "xlsx"
            }
            5 -> {
                fileSuffix = "jpg"
            }
            6 -> {
                fileSuffix = "png"
            }
            7 -> {
                fileSuffix = "txt"
            }
        }
    }
}
