package cn.soltalia.zoqlantv.utils

import android.util.Base64

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object ChapterSignUtil {
    /**
     * 解密播放地址：AES/CBC/PKCS5Padding, key = key[0, 16), IV = key[16, 32) (UTF-8 bytes),
     * cipherText in standard Base64. Returns the UTF-8 plain text.
     */
    fun aesDecrypt(cipherText: String, key: String): String {
        val keySpec = SecretKeySpec(key.substring(0, 16).toByteArray(Charsets.UTF_8), "AES")
        val ivSpec = IvParameterSpec(key.substring(16, 32).toByteArray(Charsets.UTF_8))
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec)
        val plain = cipher.doFinal(Base64.decode(cipherText, Base64.DEFAULT))
        return String(plain, Charsets.UTF_8)
    }
}
