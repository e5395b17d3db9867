/*
 * Computes MD5 and SHA-1 digests of files and strings and renders them as Base64 or lowercase hex
 * text. Everything sits in the companion object, so callers use the class name without an
 * instance. Some file methods read the whole file into one buffer through readFileBytes and pass
 * it to md5Bytes or md5Hex. getFileMD5 instead streams the file in 1024-byte chunks. Most failures
 * are caught and turned into null or an empty string, and the verify methods treat those as a
 * mismatch.
 */
package unnamed

import android.text.TextUtils
import android.util.Base64

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.math.BigInteger
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * 加密工具类
 */
public class HashUtils {


    companion object {

        private val tag = HashUtils::class.java.simpleName

        /**
         * 计算文件内容的MD5，返回字符表示形式为base64
         */
        fun fileMd5Base64(file: File): String? {
            // When the file cannot be opened, readFileBytes returns null, md5Bytes passes it
            // through as null, and this method returns null instead of throwing.
            val buffer = readFileBytes(file)
            val md5Bytes = md5Bytes(buffer)
            // Base64.DEFAULT wraps lines, so the 16-byte digest becomes 24 characters followed by
            // a trailing newline.
            if (md5Bytes != null) return Base64.encodeToString(md5Bytes, Base64.DEFAULT)
            return null
        }

        /**
         * 计算文件内容的MD5，返回字符表示形式为十六进制
         */
        fun fileMd5Hex(file: File): String? {
            val buffer = readFileBytes(file)
            return md5Hex(buffer)
        }

        /**
         * Returns the raw 16-byte MD5 digest of buffer, or null when buffer is null or the digest
         * lookup throws.
         */
        private fun md5Bytes(buffer: ByteArray?): ByteArray? {
            if (buffer == null) return null
            try {
                val mdInst = MessageDigest.getInstance("MD5")
                mdInst.update(buffer)
                return mdInst.digest()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return null
        }

        private fun md5Hex(buffer: ByteArray?): String? {
            // Lookup table indexed by a nibble value from 0 to 15.
            val hexDigits = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')
            try {
                val mdTemp = MessageDigest.getInstance("MD5")
                mdTemp.update(buffer)
                val md = mdTemp.digest()
                val j = md.size
                val str = CharArray(j * 2)
                var k = 0
                for (i in 0 until j) {
                    val byte0 = md[i]
                    // The high nibble is written first. For byte 0xA5 (-91), ushr 4 then and 0xf
                    // gives 10 ('a'), and the low nibble gives 5, so it writes "a5". The mask
                    // removes the sign bits that toInt extends.
                    str[k++] = hexDigits[(byte0.toInt() ushr 4) and 0xf]
                    str[k++] = hexDigits[byte0.toInt() and 0xf]
                }
                // For MD5 the result is always 32 characters, because every byte yields two digits
                // including leading zeros.
                return String(str)
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }

        }

        private fun readFileBytes(file: File): ByteArray? {
            // The buffer is sized from file.length() before the stream is opened. A missing file
            // therefore gets a zero-length array here and then returns null below.
            val buffer = ByteArray(file.length().toInt())
            var `is`: FileInputStream
            try {
                `is` = FileInputStream(file)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                return null
            }

            try {
                // One read call fills the buffer. An IOException is printed, and null is
                // returned.
                `is`.read(buffer)
            } catch (e: IOException) {
                e.printStackTrace()
                return null
            } finally {
                try {
                    `is`.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            return buffer
        }


        fun verifyStringMd5(str: String, md5: String): Boolean {
            val md5Str = getMD5(str)
            // Both strings must be non-empty. The comparison is exact and case-sensitive, so md5
            // must be lowercase hex in the form getMD5 produces.
            return !(TextUtils.isEmpty(md5Str) || TextUtils.isEmpty(md5)) && md5Str == md5
        }

        @Throws(IOException::class)
        fun verifyFileMd5(filePath: String, md5: String): Boolean {
            val md5Str = getFileMD5(filePath)
            // Same rule as verifyStringMd5. An IOException thrown while getFileMD5 closes its
            // stream propagates out of here.
            return !(TextUtils.isEmpty(md5Str) || TextUtils.isEmpty(md5)) && md5Str == md5
        }


        // 生成MD5
        fun getMD5(str: String): String {
            // The hex comes from BigInteger(1, digest), which treats the digest as positive, padded
            // with leading zeros to 32 characters. Any exception yields an empty string.
            var md5: String
            try {
                // 获得MD5摘要算法的 MessageDigest 对象
                val md = MessageDigest.getInstance("MD5")
                // 使用指定的字节更新摘要
                md.update(str.toByteArray(Charsets.UTF_8))
                // 获得摘要
                val mdbytes = md.digest()
                // 把摘要转换成十六进制的字符串形式
                md5 = String.format("%032x", BigInteger(1, mdbytes))
            } catch (e: Exception) {
                Logger2.log(tag, "getMD5 " + e.message)
                md5 = ""
            }

            return md5
        }

        @Throws(IOException::class)
        fun getFileMD5(filePath: String): String {
            // The result stays an empty string when opening, reading or hashing fails, because
            // those exceptions are only logged.
            var md5 = ""
            var fis: FileInputStream? = null
            try {
                fis = FileInputStream(File(filePath))
                val md = MessageDigest.getInstance("MD5")
                val buffer = ByteArray(1024)
                // Each read takes up to 1024 bytes, and exactly len bytes go to the digest until
                // read returns -1. Memory use stays bounded for large files.
                var len = fis.read(buffer, 0, 1024)
                while (len != -1) {
                    md.update(buffer, 0, len)
                    len = fis.read(buffer, 0, 1024)
                }
                val mdbytes = md.digest()
                // Uses the same padded BigInteger hex rendering as getMD5.
                md5 = String.format("%032x", BigInteger(1, mdbytes))
            } catch (e: NoSuchAlgorithmException) {
                Logger2.log(tag, "getFileMD5 " + e.message)
            } catch (e: IOException) {
                Logger2.log(tag, "getFileMD5 " + e.message)
            } finally {
                // The close runs even after a caught failure. An exception from close itself
                // leaves the method, matching the @Throws declaration.
                if (fis != null) {
                    fis.close()
                }
            }
            return md5
        }


        /**
         * 计算md5
         */
        fun md5Text(inputText: String): String? {
            // Like getMD5, the result keeps leading zeros, here because it goes through
            // bytesToHex, and blank input throws.
            return digestWithAlgorithm(inputText, "md5")
        }

        /**
         * sha1加密
         */
        fun sha1Text(inputText: String): String? {
            return digestWithAlgorithm(inputText, "sha-1")
        }

        private fun digestWithAlgorithm(
            inputText: String,
            algorithmName: String?
        ): String? {

            inputText.let {
                // Trimming every char up to the space code point means input made only of
                // whitespace or control characters is rejected with IllegalArgumentException.
                if (it.trim { it <= ' ' } == "") {
                    throw IllegalArgumentException("请输入要加密的内容")
                }
            }
            val tempStr: String?
            val algorithmName1 = algorithmName?.let {
                // A null or blank algorithm name falls back to "md5". Any other value is passed
                // through unchanged.
                if (it.trim { it <= ' ' } == "") {
                    "md5"
                }else algorithmName
            }?: "md5"

            try {
                // An unknown algorithm name throws NoSuchAlgorithmException, which is printed and
                // leads to the null return.
                val md = MessageDigest.getInstance(algorithmName1)
                val uft8 = Charset.forName("UTF8")
                md.update(inputText.toByteArray(uft8))
                tempStr = bytesToHex(md.digest())
                return tempStr
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }

            return null
        }

        private fun bytesToHex(arr: ByteArray): String {
            val md5StrBuff = StringBuffer()

            for (i in arr.indices) {
                // OR-ing with 0x100 forces three hex digits, so substring(1, 3) keeps exactly two.
                // Byte 0x0A becomes 0x10A, then "10a", then "0a". Byte -1 becomes 0x1FF, then
                // "1ff", then "ff".
                md5StrBuff.append(Integer.toHexString(arr[i].toInt() and 0xFF or 0x100).substring(1, 3))
            }

            return md5StrBuff.toString()
        }
    }

}
