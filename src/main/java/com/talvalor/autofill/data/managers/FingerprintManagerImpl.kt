package com.talvalor.autofill.data.managers

import android.annotation.SuppressLint
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import java.security.MessageDigest
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate

class FingerprintManagerImpl(private val packageManager: PackageManager) : FingerprintManager {

    /**
     * Get certificate fingerprint
     *
     * @return the SHA256 of a single signing certificate
     * @throws SecurityException if there is not exactly one signature
     */
    fun getFingerprint(pkgInfo: PackageInfo, packageName: String): String {
        val sigs = pkgInfo.signatures

        // Zero or several signers are rejected, so the fingerprint always names exactly one
        // certificate.
        if (sigs.size != 1) {
            throw SecurityException("$packageName has ${sigs.size} signatures")
        }

        val certRaw = sigs[0].toByteArray()
        return certRaw.inputStream().use {
            val cf = CertificateFactory.getInstance("X509")
            val cert = cf.generateCertificate(it) as X509Certificate
            val md = MessageDigest.getInstance("SHA256")
            // Hashes the DER encoding of the parsed certificate: 32 bytes, giving 95 output
            // characters.
            val hash = md.digest(cert.encoded)
            toHexFormat(hash)
        }
    }

    /**
     * Get signing certificate fingerprint for a package
     *
     * @param packageName to get the signing cert fingerpint for
     * @return SHA256 of a single signing certificate
     * @throws SecurityException if there is not exactly one signature
     */
    @SuppressLint("PackageManagerGetSignatures")
    override fun getFingerprint(packageName: String): String {
        val pkgInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
        return getFingerprint(pkgInfo, packageName)
    }

    private fun toHexFormat(fingerprint: ByteArray): String {
        val sb = StringBuilder(fingerprint.size * 2)
        for (i in fingerprint.indices) {
            // Negative bytes sign-extend, e.g. -1 gives "ffffffff".
            var hex = Integer.toHexString(fingerprint[i].toInt())
            when (hex.length) {
                // Pads single digits, e.g. 10 gives "a", which becomes "0a".
                1 -> hex = "0${hex}"
            }

            // Keeps only the last two digits, so "ffffffff" becomes "ff".
            if (hex.length > 2) {
                val begin = hex.length - 2
                hex = hex.substring(begin, hex.length)
            }
            sb.append(hex.uppercase())
            // Colons go only between bytes, e.g. "0A:FF", with none trailing.
            if (i < fingerprint.size - 1) {
                sb.append(':')
            }
        }
        return sb.toString()
    }
}
