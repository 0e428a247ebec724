/*
 * Encrypts and decrypts strings with a key kept in the Android keystore under one alias, and turns
 * the resulting byte maps into JSON text and back. The constructor checks any stored key and
 * creates a new one when none fits the running API level, so encrypt and decrypt work right after
 * construction. On API 23 and up the key is a keystore AES key used with GCM, and each map carries
 * its IV beside the ciphertext. Below 23 an RSA pair wraps a random AES key that keyStorage holds
 * as Base64, and loadSecretKey unwraps it on every call.
 */
package app.client.core.data.crypto

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.security.KeyPairGeneratorSpec
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64

import f.c.a.a.c

import kotlinx.serialization.builtins.ByteArraySerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.math.BigInteger
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.KeyStore.PrivateKeyEntry
import java.security.KeyStore.SecretKeyEntry
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.Calendar

import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.CipherOutputStream
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.security.auth.x500.X500Principal

private const val ANDROID_KEY_STORE = "AndroidKeyStore"
private const val KEY_ALIAS = "ONELOGIN_PORTAL"
/**
 * Map keys shared by encrypt and decrypt; the IV entry exists only in maps made on API 23 and up.
 */
private const val KEY_IV = "iv"
private const val KEY_PAYLOAD = "data"
private const val TRANSFORMATION_WIN = "AES/GCM/NoPadding"
private const val TRANSFORMATION_LEGACY = "AES/ECB/PKCS7Padding"
private const val ALGORITHM_AES = "AES"

class KeyStoreCipher constructor(
    private val context: Context,
    private val keyStorage: c<String>
) {

    /**
     * The IV is read after init because the keystore picks a fresh random one on each GCM init,
     * and decrypt needs it back. Below API 23 the cipher has no IV, so the map holds only the
     * payload.
     */
    fun encrypt(dataToEncrypt: String): Map<String, ByteArray> {
        val data = dataToEncrypt.toByteArray()
        val cipher = createCipher()
        cipher.init(Cipher.ENCRYPT_MODE, loadSecretKey())
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val iv = cipher.iv
            mapOf(KEY_IV to iv, KEY_PAYLOAD to cipher.doFinal(data))
        } else mapOf(KEY_PAYLOAD to cipher.doFinal(data))
    }

    /**
     * The map must come from encrypt on the same API level. On 23 and up, doFinal checks the
     * 128-bit GCM tag, so altered ciphertext or a wrong IV throws instead of returning text.
     */
    fun decrypt(map: Map<String, ByteArray>): String {
        val data = map[KEY_PAYLOAD]
        val cipher= createCipher()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            cipher.init(Cipher.DECRYPT_MODE, loadSecretKey(), GCMParameterSpec(128, map[KEY_IV]))
        } else {
            cipher.init(Cipher.DECRYPT_MODE, loadSecretKey())
        }
        return String(cipher.doFinal(data))
    }

    /**
     * Uses the same map serializer as deserialize, so its output reads back; each ByteArray
     * becomes a JSON array of numbers.
     */
    fun serialize(encrypted: Map<String, ByteArray>): String =
        Json.stringify(MapSerializer(String.serializer(), ByteArraySerializer()), encrypted)

    fun deserialize(data: String): Map<String, ByteArray> =
        Json.parse(MapSerializer(String.serializer(), ByteArraySerializer()), data)

    /**
     * Any failure here, including keystore errors, is rethrown as a RuntimeException, so
     * construction fails instead of leaving an object without a key.
     */
    init {
        try {
            val keyStore = KeyStore.getInstance(ANDROID_KEY_STORE)
            keyStore.load(null)
            var hasUsableKey = false
            if (keyStore.containsAlias(KEY_ALIAS)) {
                val loadedKeyStore = KeyStore.getInstance(ANDROID_KEY_STORE)
                loadedKeyStore.load(null)
                val keyEntry = loadedKeyStore.getEntry(KEY_ALIAS, null)
                // A stored key is kept only if its kind matches what this API level uses
                val hasAESKey = (keyEntry is SecretKeyEntry) && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                val hasRSAWrappedAESKey = (keyEntry is PrivateKeyEntry)
                        && (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
                        && (keyStorage.a())
                // For example, a device that moved from API 22 to 23 finds a PrivateKeyEntry:
                // neither check passes, so that entry is deleted and an AES key is made.
                hasUsableKey = hasAESKey || hasRSAWrappedAESKey
                if (!hasUsableKey) {
                    keyStorage.b()
                    loadedKeyStore.deleteEntry(KEY_ALIAS)
                }
            }
            if (!hasUsableKey) {
                // A wrapped key kept from a lost key pair can't be unwrapped by a new one.
                keyStorage.b()
                createKey()
            }
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    /**
     * GCM without padding matches the only block mode and padding createKey allows for the
     * keystore AES key. Below 23, ECB with PKCS7 comes from the "BC" provider and runs with the
     * in-memory SecretKeySpec from loadSecretKey.
     */
    @SuppressLint("GetInstance")
    fun createCipher(): Cipher {
        try {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Cipher.getInstance(TRANSFORMATION_WIN)
            } else {
                Cipher.getInstance(TRANSFORMATION_LEGACY, "BC")
            }
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        } catch (e: NoSuchPaddingException) {
            throw RuntimeException(e)
        }
    }

    /**
     * Requiring randomized encryption makes the keystore refuse IVs supplied by the caller, which
     * is why encrypt reads cipher.iv after init.
     */
    fun createKey() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val keyGen =  KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE)
            val keyGenSpec = KeyGenParameterSpec.Builder(KEY_ALIAS, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT).apply {
                setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                setRandomizedEncryptionRequired(true)
            }.build()
            keyGen.init(keyGenSpec)
            keyGen.generateKey()
        } else {
            // The keystore has no AES keys below API 23, so an RSA pair is made with a self-signed
            // certificate valid from now for 20 years.
            val keyGen = KeyPairGenerator.getInstance("RSA", ANDROID_KEY_STORE)
            val startCal = Calendar.getInstance()
            val endCal = Calendar.getInstance()
            endCal.add(Calendar.YEAR, 20)

            keyGen.initialize(KeyPairGeneratorSpec.Builder(context)
                .setAlias(KEY_ALIAS)
                .setSubject(X500Principal("CN=$KEY_ALIAS"))
                .setSerialNumber(BigInteger.TEN)
                .setStartDate(startCal.time)
                .setEndDate(endCal.time)
                .build())

            keyGen.generateKeyPair()

            // Below API 23 a random AES key is wrapped with the RSA key pair and stored
            if (!keyStorage.a()) {
                // 16 random bytes make a 128-bit AES key. close() on the CipherOutputStream writes
                // the final RSA block into outputStream before it is read.
                val randomKey = ByteArray(16)
                SecureRandom().nextBytes(randomKey)
                val ks = KeyStore.getInstance(ANDROID_KEY_STORE).apply { load(null) }
                @Suppress("INACCESSIBLE_TYPE")
                val rsaEntry = ks.getEntry(KEY_ALIAS, null) as PrivateKeyEntry
                val inCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding", "AndroidOpenSSL")
                inCipher.init(Cipher.ENCRYPT_MODE, rsaEntry.certificate.publicKey)
                val outputStream = ByteArrayOutputStream()
                CipherOutputStream(outputStream, inCipher).apply {
                    write(randomKey)
                    close()
                }
                val wrappedBase64Key = Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT)
                keyStorage.set(wrappedBase64Key)
            }
        }
    }

    /**
     * Below API 23 it decodes the Base64 string, decrypts it with the RSA private key and builds
     * an AES key from the bytes it gets back. From 23 it returns the keystore's own AES key. Both
     * casts rely on the constructor having left an entry of the right type under the alias.
     */
    fun loadSecretKey(): SecretKey {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            val encryptedKey = keyStorage.get()
            val wrappedKey = Base64.decode(encryptedKey, Base64.DEFAULT)
            val ks = KeyStore.getInstance(ANDROID_KEY_STORE).apply { load(null) }
            @Suppress("INACCESSIBLE_TYPE")
            val rsaEntry = ks.getEntry(KEY_ALIAS, null) as PrivateKeyEntry
            val output = Cipher.getInstance("RSA/ECB/PKCS1Padding", "AndroidOpenSSL").apply {
                init(Cipher.DECRYPT_MODE, rsaEntry.privateKey)
            }
            val cipherInputStream = CipherInputStream(ByteArrayInputStream(wrappedKey), output)
            val bytes = cipherInputStream.readBytes()

            return SecretKeySpec(bytes, ALGORITHM_AES)
        } else {
            val ks = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
            val aesEntry = ks.getEntry(KEY_ALIAS, null) as KeyStore.SecretKeyEntry
            return aesEntry.secretKey
        }
    }

}
